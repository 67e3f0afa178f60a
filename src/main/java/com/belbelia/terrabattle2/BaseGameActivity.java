/*
 * Ties an activity's lifecycle to a GameHelper: onCreate builds it, onStart and onStop connect and
 * disconnect its client, and the sign-in screen's answer passes through onActivityResult.
 * Achievement results reach subclasses through the two handler fields, which forward to the empty
 * methods at the end.
 */
package com.belbelia.terrabattle2;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.achievement.Achievements;

/** An activity signed in to Play Games by a GameHelper. */
public abstract class BaseGameActivity extends android.app.Activity implements GameHelper.GameHelperListener {
	protected GameHelper mHelper;
	protected ResultCallback<Achievements.LoadAchievementsResult> mLoadHandler = this::onAchievementLoad;
	protected ResultCallback<Achievements.UpdateAchievementResult> mUnlockHandler = this::onAchievementUnlock;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mHelper = new GameHelper(this, this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		mHelper.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		mHelper.onStop();
	}

	@Override
	protected void onActivityResult(int request, int response, Intent data) {
		super.onActivityResult(request, response, data);
		// Only the request and result codes are passed on, and GameHelper ignores every request
		// code but its own RC_RESOLVE.
		mHelper.onActivityResult(request, response);
	}

	public void beginUserInitiatedSignIn() { mHelper.beginUserInitiatedSignIn(); }

	public void signOut() {
		// Clearing connect-on-start keeps later onStart calls from reconnecting, so the user stays
		// signed out until beginUserInitiatedSignIn.
		mHelper.setConnectOnStart(false);
		mHelper.signOut(GameHelper.CLIENT_GAMES);
	}

	protected void onAchievementUnlock(Achievements.UpdateAchievementResult result) {}
	protected void onAchievementLoad(Achievements.LoadAchievementsResult result) {}
}
