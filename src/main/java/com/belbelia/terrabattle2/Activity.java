/*
 * Forwards Android activity lifecycle events and Google Play Games sign-in, achievement and
 * leaderboard events to a native library through JNI callbacks. onCreate loads that library before
 * making its first native call, and each later lifecycle hook calls super before its native
 * counterpart. The public store methods are called from the native side. Those that need a
 * signed-in player report a logout instead when nobody is signed in, except ShowAchievement, which
 * then does nothing.
 */
package com.belbelia.terrabattle2;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.achievement.Achievement;
import com.google.android.gms.games.achievement.Achievements;
import com.growthpush.GrowthPush;
import com.growthpush.model.Environment;

public class Activity extends BaseGameActivity {
	// ゲームストアAPI
	protected static final int GAMES_STORE_SERVICES_ERROR_NONE = 0;
	/**
	 * These codes, with NONE (0), are the only values sent to StoreGameSigninError: onSignInFailed
	 * picks codes 1 to 4 from the failure's activity result code, and onSignInSucceeded sends NONE
	 * to clear a previous error.
	 */
	protected static final int GAMES_STORE_SERVICES_ERROR_MISCONFIGURED = 1;
	protected static final int GAMES_STORE_SERVICES_ERROR_SIGN_IN_FAILED = 2;
	protected static final int GAMES_STORE_SERVICES_ERROR_LICENSE_FAILED = 3;
	protected static final int GAMES_STORE_SERVICES_ERROR_OTHER = 4;
	/**
	 * The achievements screen is started with this request code so that onActivityResult can
	 * recognise the result it returns.
	 */
	protected static final int REQUEST_ACHIEVEMENTS = 5963;

	// ネイティブ側関数
	native void CreateCallback();

	native void ResumeCallback();

	native void PauseCallback();

	native void DestroyCallback();

	native void BackCallback();

	native void ActivityResultCallback(int requestCode, int resultCode,
			Intent data);

	native void StoreGameLoginCallback();

	native void StoreGameLogoutCallback();

	native void StoreGameAchievementLoadCallback(String ach);

	native void StoreGameSigninError(int error);

	// 起動時
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// GrowthPush
		GrowthPush.getInstance().initialize(this, "YOUR_GROWTHPUSH_APPLICATION_ID",
				"YOUR_GROWTHPUSH_CREDENTIAL_ID",
				Environment.production);
		GrowthPush.getInstance().requestRegistrationId("YOUR_GCM_SENDER_ID");

		// ネイティブライブラリのロード
		System.loadLibrary("NemesisTemplate");

		// The library must be loaded before this first native call, otherwise the JNI method has
		// no implementation and throws UnsatisfiedLinkError.
		CreateCallback();
	}

	// 再開時
	@Override
	public void onResume() {
		super.onResume();

		ResumeCallback();
	}

	// 中断時
	@Override
	public void onPause() {
		super.onPause();

		PauseCallback();
	}

	// 終了時
	@Override
	public void onDestroy() {
		super.onDestroy();

		DestroyCallback();
	}

	// バックボタンが押された時
	@Override
	public void onBackPressed() {
		// super is not called, so Back does not finish the activity by default; the native side
		// decides what happens.
		BackCallback();
	}

	// アクティビティ結果
	@Override
	public void onActivityResult(int request, int response, Intent data) {
		super.onActivityResult(request, response, data);
		// 実績画面から再接続が必要（10001）で戻った場合
		if ((REQUEST_ACHIEVEMENTS == request) && (10001 == response)) {
			// ユーザーログアウト
			mHelper.setConnectOnStart(false);
			mHelper.signOut(0);
			StoreGameLogoutCallback();
		}
		// Every result is forwarded, including the achievements case above, so the native side
		// receives the logout before this call.
		ActivityResultCallback(request, response, data);
	}

	// ゲームストア

	// サインイン
	public void StoreGameSignIn() {
		// ユーザーログイン
		beginUserInitiatedSignIn();
	}

	// サインアウト
	public void StoreGameSignOut() {
		// ユーザーログアウト
		signOut();
		// The logout is reported immediately after signOut, without waiting for any sign-in
		// callback.
		StoreGameLogoutCallback();
	}

	// サインイン成功処理
	@Override
	public void onSignInSucceeded() {
		// The helper's state is checked again, so a disconnected helper still yields a logout; in
		// both cases the error is reset to NONE afterwards.
		if (mHelper.isSignedIn() == true) {
			// ログイン
			StoreGameLoginCallback();

			// 実績の最新読み込み
			AchievementLoad();
		} else {
			// ログアウト
			StoreGameLogoutCallback();
		}

		// エラーを解除
		StoreGameSigninError(GAMES_STORE_SERVICES_ERROR_NONE);
	}

	// サインイン失敗時処理
	@Override
	public void onSignInFailed() {
		if (mHelper.isSignedIn() == true) {
			// ログイン
			StoreGameLoginCallback();
		} else {
			// ログアウト
			StoreGameLogoutCallback();
		}

		// エラー処理
		if (mHelper.hasSignInError() == true) {
			// This point is reached only when the helper recorded an error, so a plain failure
			// sends no error code. The mapping is 10002 to SIGN_IN_FAILED, 10003 to
			// LICENSE_FAILED, 10004 to MISCONFIGURED and anything else to OTHER.
			GameHelper.SignInFailureReason failure = mHelper.getSignInError();
			int response = failure.getActivityResultCode();
			switch (response) {
			case 10002:
				// サインイン失敗
				StoreGameSigninError(GAMES_STORE_SERVICES_ERROR_SIGN_IN_FAILED);
				break;
			case 10003:
				// ライセンス無効
				StoreGameSigninError(GAMES_STORE_SERVICES_ERROR_LICENSE_FAILED);
				break;
			case 10004:
				// アプリ設定エラー
				StoreGameSigninError(GAMES_STORE_SERVICES_ERROR_MISCONFIGURED);
				break;
			default:
				// その他
				StoreGameSigninError(GAMES_STORE_SERVICES_ERROR_OTHER);
				break;
			}
		}
	}

	// 実績解除コールバック
	@Override
	protected void onAchievementUnlock(
			Achievements.UpdateAchievementResult unlock) {
		// After an unlock the full list is reloaded, so the native side receives the whole updated
		// set of unlocked IDs.
		AchievementLoad();
	}

	// 実績読み込みコールバック
	@Override
	protected void onAchievementLoad(Achievements.LoadAchievementsResult result) {
		// add stays false until the first ID is appended, so commas appear only between entries.
		// For example, with "a" and "c" unlocked out of a, b and c, the result is ["a","c"]; with
		// none unlocked it is [].
		boolean add = false;
		String unlock = "[";
		for (Achievement ach : result.getAchievements()) {
			if (ach.getState() == Achievement.STATE_UNLOCKED) {
				if (add == true)
					unlock = unlock + ",";
				add = true;
				unlock = unlock + "\"" + ach.getAchievementId() + "\"";
			}
		}
		unlock = unlock + "]";
		StoreGameAchievementLoadCallback(unlock);
	}

	// 実績の最新読み込み
	public void AchievementLoad() {
		// The result is delivered asynchronously to mLoadHandler; when nobody is signed in, a
		// logout callback lets the native state resynchronise.
		if (mHelper.isSignedIn() == true) {
			// 最新読み込み
			Games.Achievements.load(mHelper.getApiClient(), false)
					.setResultCallback(mLoadHandler);
		} else {
			// ログアウト
			StoreGameLogoutCallback();
		}
	}

	// 実績解除
	public void AchievementUnlock(String achid) {
		// The unlock result is handed to mUnlockHandler.
		if (mHelper.isSignedIn() == true) {
			// 実績を解除
			Games.Achievements
					.unlockImmediate(mHelper.getApiClient(), achid)
					.setResultCallback(mUnlockHandler);
		} else {
			// ログアウト
			StoreGameLogoutCallback();
		}
	}

	// ランキング登録
	public void LeaderboardSubmitScore(String mode, int score) {
		// No result callback is attached, so a failed submission is never reported back.
		if (mHelper.isSignedIn() == true) {
			// スコア登録
			Games.Leaderboards.submitScore(mHelper.getApiClient(), mode, score);
		} else {
			// ログアウト
			StoreGameLogoutCallback();
		}
	}

	// 実績表示
	public void ShowAchievement() {
		// When nobody is signed in, neither a screen nor a callback follows, unlike the other
		// store methods.
		if (mHelper.isSignedIn() == true) {
			startActivityForResult(
					Games.Achievements.getAchievementsIntent(mHelper
							.getApiClient()), REQUEST_ACHIEVEMENTS);
		}
	}
}
