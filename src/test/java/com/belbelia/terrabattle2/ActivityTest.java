/*
 * Robolectric tests that drive Activity through its lifecycle, Play Games sign-in and GrowthPush
 * setup, and check the engine callbacks that ShadowEngine records. Each test gets a fresh activity
 * from open() in the field initializer, which saves the launch callbacks in start. heard() then
 * drains the shared list, and answer() replies to a screen the activity started.
 */
package com.belbelia.terrabattle2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static quarovo.growthpush.GrowthPush.*;

import com.growthpush.GrowthPush;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityTest {
	ActivityController<Activity> c;
	String start;
	Activity a = open();
	GrowthPush p = GrowthPush.getInstance();

	Activity open() {
		c = Robolectric.buildActivity(Activity.class).setup();
		start = heard();
		return c.get();
	}

	String heard() {
		// Stripping the affixes makes "StoreGameLoginCallback[]" read "Login[]". Clearing the
		// static list limits each check to calls made since the previous one.
		String s = String.join(" ", ShadowEngine.heard).replaceAll("StoreGame|Callback", "");
		ShadowEngine.heard.clear();
		return s;
	}

	/**
	 * Takes the next screen started for result, answers it with the given result code, and returns
	 * its request code, such as 9001 for sign-in.
	 */
	int answer(int code) {
		var i = shadowOf(a).getNextStartedActivityForResult();
		shadowOf(a).receiveResult(i.intent, code, null);
		return i.requestCode;
	}

	String signIn() {
		answer(-1);
		return heard();
	}

	String pushed() {
		return p.applicationId + " " + p.credentialId + " " + p.environment + " " + p.senderId + " " + p.adInfo + " " + p.channelId + p.events + p.tags;
	}

	@Test
	public void launch() {
		assertEquals("Create[] Resume[]", start);
		assertTrue(pushed().startsWith("YOUR_GROWTHPUSH_APPLICATION_ID YOUR_GROWTHPUSH_CREDENTIAL_ID production YOUR_GCM_SENDER_ID"));
		a.onBackPressed();
		assertFalse(a.isFinishing());
		a.onActivityResult(1, 2, null);
		c.pause().stop().destroy();
		assertEquals("Back[] ActivityResult[1, 2, null] Pause[] Destroy[]", heard());
	}

	@Test
	public void signInAndAgainAfterSignOut() {
		assertEquals("Login[] AchievementLoad[[]] SigninError[0] ActivityResult[9001, -1, null]", signIn());
		a.StoreGameSignOut();
		a.StoreGameSignIn();
		assertTrue(signIn().startsWith("Logout[] Login[]"));
	}

	@Test
	public void signInFailure() {
		// Each pair is a result code and the error number the engine should get. A second value of
		// -1 means no SigninError is expected, as for a cancel (0).
		for (int[] k : new int[][] { { 10002, 2 }, { 10003, 3 }, { 10004, 1 }, { 10077, 4 }, { 0, -1 } }) {
			a = open();
			answer(k[0]);
			assertEquals("Logout[] " + (k[1] < 0 ? "" : "SigninError[" + k[1] + "] ") + "ActivityResult[9001, " + k[0] + ", null]", heard());
		}
	}

	@Test
	public void signOut() {
		signIn();
		a.StoreGameSignOut();
		a.AchievementUnlock("a");
		a.AchievementLoad();
		a.LeaderboardSubmitScore("m", 1);
		a.ShowAchievement();
		assertEquals("Logout[] Logout[] Logout[] Logout[]", heard());
		assertNull(shadowOf(a).getNextStartedActivityForResult());
	}

	@Test
	public void achievements() {
		signIn();
		a.AchievementUnlock("a");
		a.AchievementUnlock("b");
		// Puts c in the stub client directly with state 1, which is not STATE_UNLOCKED, and the
		// expected load still lists only a and b.
		a.mHelper.mClient.achievements.put("c", 1);
		a.AchievementLoad();
		assertEquals("AchievementLoad[[\"a\"]] AchievementLoad[[\"a\",\"b\"]] AchievementLoad[[\"a\",\"b\"]]", heard());
	}

	@Test
	public void leaderboard() {
		signIn();
		a.LeaderboardSubmitScore("m", 7);
		assertEquals("{m=7}", a.mHelper.mClient.scores.toString());
	}

	@Test
	public void achievementsScreen() {
		signIn();
		a.ShowAchievement();
		assertEquals(5963, answer(10001));
		c.pause().stop().start().resume();
		assertEquals("Logout[] ActivityResult[5963, 10001, null] Pause[] Resume[]", heard());
		assertNull(shadowOf(a).getNextStartedActivityForResult());
	}

	@Test
	public void growthPushEngineCalls() {
		Initialize(a, "p", "c", "s", 1, 1);
		assertEquals("p c production s true 5963[]{}", pushed());
		Initialize(a, "p", "c", "t", 0, 0);
		TrackEvent("e");
		TrackEventValue("f", "1");
		SetTag("t");
		SetTagValue("u", "2");
		SetTagValue("u", "3");
		// Between the two Initialize calls only the sender and the two flags change. TrackEvent
		// and SetTag without a value record null, and the second SetTagValue replaces u's value.
		assertEquals("p c development t false 5963[e=null, f=1]{t=null, u=3}", pushed());
	}
}
