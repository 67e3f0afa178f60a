// Play Games stand-in.
package com.google.android.gms.games.achievement;

/**
 * Play Games declares Achievement as an interface; this stub is a plain class.
 */
public class Achievement {
	public static final int STATE_UNLOCKED = 0;
	final String id;
	final int state;

	Achievement(String id, int state) {
		this.id = id;
		this.state = state;
	}

	public String getAchievementId() { return id; }

	public int getState() { return state; }
}
