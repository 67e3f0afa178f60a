// Play Games stand-in: holds the account, connection and game state.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.*;

public class GoogleApiClient {
	public interface ConnectionCallbacks { void onConnected(Bundle hint); }

	public interface OnConnectionFailedListener { void onConnectionFailed(ConnectionResult result); }

	public static class Builder {
		final GoogleApiClient client = new GoogleApiClient();

		public Builder(Context context, ConnectionCallbacks callbacks, OnConnectionFailedListener failed) {
			client.callbacks = callbacks;
			client.failed = failed;
		}

		public GoogleApiClient build() { return client; }
	}

	ConnectionCallbacks callbacks;
	OnConnectionFailedListener failed;
	public boolean signedIn, connected;
	public final Map<String, Integer> achievements = new LinkedHashMap<>();
	public final Map<String, Long> scores = new HashMap<>();

	public void connect() {
		if (connected)
			return;
		// Calls back at once inside connect, whereas Play services connects asynchronously and
		// calls back later.
		if (signedIn) {
			connected = true;
			callbacks.onConnected(null);
		} else
			failed.onConnectionFailed(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED, this));
	}

	public void disconnect() { connected = false; }

	public boolean isConnected() { return connected; }
}
