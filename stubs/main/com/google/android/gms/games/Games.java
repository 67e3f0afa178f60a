// Play Games stand-in.
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.achievement.Achievements;

public final class Games {
	public static final Achievements Achievements = new Achievements();
	public static final Leaderboards Leaderboards = new Leaderboards();

	public static class Leaderboards {
		public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
			// Always keeps the highest score, unlike Play Games, which follows each leaderboard's
			// own order.
			client.scores.merge(leaderboardId, score, Math::max);
		}
	}

	public static void signOut(GoogleApiClient client) {
		client.signedIn = false;
	}
}
