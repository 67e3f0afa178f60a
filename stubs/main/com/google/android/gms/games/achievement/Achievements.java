// Play Games stand-in.
package com.google.android.gms.games.achievement;

import android.content.Intent;

import com.google.android.gms.common.api.*;

import java.util.*;

public class Achievements {
	public interface UpdateAchievementResult {}

	public interface LoadAchievementsResult {
		Iterable<Achievement> getAchievements();
	}

	public PendingResult<LoadAchievementsResult> load(GoogleApiClient client, boolean forceReload) {
		List<Achievement> list = new ArrayList<>();
		client.achievements.forEach((id, state) -> list.add(new Achievement(id, state)));
		// Delivers the result at once inside setResultCallback, whereas Play services delivers it
		// later.
		return callback -> callback.onResult(() -> list);
	}

	public PendingResult<UpdateAchievementResult> unlockImmediate(GoogleApiClient client, String id) {
		client.achievements.put(id, Achievement.STATE_UNLOCKED);
		return callback -> callback.onResult(new UpdateAchievementResult() {});
	}

	public Intent getAchievementsIntent(GoogleApiClient client) {
		return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
	}
}
