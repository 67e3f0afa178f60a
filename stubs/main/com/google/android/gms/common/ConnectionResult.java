// Play Games stand-in: the resolution is a sign-in screen.
package com.google.android.gms.common;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public class ConnectionResult {
	public static final int SIGN_IN_REQUIRED = 4;
	final int code;
	final GoogleApiClient client;

	public ConnectionResult(int code, GoogleApiClient client) {
		this.code = code;
		this.client = client;
	}

	public boolean hasResolution() { return code == SIGN_IN_REQUIRED; }

	public void startResolutionForResult(Activity activity, int requestCode) {
		// Unlike Play services, this marks the account signed in before the screen answers.
		client.signedIn = true;
		activity.startActivityForResult(new Intent("com.google.android.gms.SIGN_IN"), requestCode);
	}
}
