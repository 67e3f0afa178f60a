/*
 * Drives Play Games sign-in over one GoogleApiClient and reports the outcome to a listener. A
 * connect ends in one of two ways. In onConnected, the stored failure is cleared and the listener
 * hears of success. In onConnectionFailed, the resolution screen opens under RC_RESOLVE when there
 * is one, and its answer comes back through onActivityResult, which either reconnects or records a
 * failure. The last failure stays in mSignInFailureReason until a later connection succeeds.
 */
package com.belbelia.terrabattle2;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

/** Play Games sign-in. */
public class GameHelper implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
	public static final int CLIENT_GAMES = 1;
	static final int RC_RESOLVE = 9001;

	public interface GameHelperListener {
		void onSignInFailed();
		void onSignInSucceeded();
	}

	// -100: no sign-in screen
	public static class SignInFailureReason {
		final int mActivityResultCode;
		SignInFailureReason(int code) { mActivityResultCode = code; }
		public int getActivityResultCode() { return mActivityResultCode; }
	}

	final Activity mActivity;
	final GameHelperListener mListener;
	final GoogleApiClient mClient;
	boolean mConnectOnStart = true;
	SignInFailureReason mSignInFailureReason;

	public GameHelper(Activity activity, GameHelperListener listener) {
		mActivity = activity;
		mListener = listener;
		mClient = new GoogleApiClient.Builder(activity, this, this).build();
	}

	public GoogleApiClient getApiClient() { return mClient; }
	public boolean isSignedIn() { return mClient.isConnected(); }
	public void setConnectOnStart(boolean connect) { mConnectOnStart = connect; }
	public boolean hasSignInError() { return mSignInFailureReason != null; }
	public SignInFailureReason getSignInError() { return mSignInFailureReason; }
	public void onStop() { mClient.disconnect(); }

	public void onStart() {
		if (mConnectOnStart)
			mClient.connect();
	}

	public void beginUserInitiatedSignIn() { mClient.connect(); }

	// clients: a mask; 0 only disconnects
	public void signOut(int clients) {
		if ((clients & CLIENT_GAMES) != 0)
			Games.signOut(mClient);
		mClient.disconnect();
	}

	public void onActivityResult(int request, int response) {
		if (request != RC_RESOLVE)
			return;
		// RESULT_OK (-1) and 10001 both retry connect. A cancel (0) fails with a null reason, so
		// hasSignInError is false afterwards. Any other code, such as 10002, is kept as the
		// reason's activity result code.
		if (response == Activity.RESULT_OK || response == 10001)
			mClient.connect();
		else
			fail(response == Activity.RESULT_CANCELED ? null : new SignInFailureReason(response));
	}

	@Override
	public void onConnected(Bundle hint) {
		mSignInFailureReason = null;
		mListener.onSignInSucceeded();
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
		// With a resolution, the outcome waits for the screen's answer under RC_RESOLVE; without
		// one, the listener hears of the failure now.
		if (result.hasResolution())
			result.startResolutionForResult(mActivity, RC_RESOLVE);
		else
			fail(new SignInFailureReason(-100));
	}

	void fail(SignInFailureReason reason) {
		mSignInFailureReason = reason;
		mListener.onSignInFailed();
	}
}
