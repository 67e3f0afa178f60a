// Native engine stand-in: a Robolectric shadow that prints and keeps each native callback it hears.
package com.belbelia.terrabattle2;

import android.content.Intent;

import java.util.*;

import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowActivity;

@Implements(Activity.class)
public class ShadowEngine extends ShadowActivity {
	public static final List<String> heard = new ArrayList<>();

	static void hear(String name, Object... args) {
		String call = name + Arrays.asList(args);
		System.out.println(call);
		heard.add(call);
	}

	@Implementation public void CreateCallback() { hear("CreateCallback"); }
	@Implementation public void ResumeCallback() { hear("ResumeCallback"); }
	@Implementation public void PauseCallback() { hear("PauseCallback"); }
	@Implementation public void DestroyCallback() { hear("DestroyCallback"); }
	@Implementation public void BackCallback() { hear("BackCallback"); }
	@Implementation public void ActivityResultCallback(int request, int result, Intent data) { hear("ActivityResultCallback", request, result, data); }
	@Implementation public void StoreGameLoginCallback() { hear("StoreGameLoginCallback"); }
	@Implementation public void StoreGameLogoutCallback() { hear("StoreGameLogoutCallback"); }
	@Implementation public void StoreGameAchievementLoadCallback(String ach) { hear("StoreGameAchievementLoadCallback", ach); }
	@Implementation public void StoreGameSigninError(int error) { hear("StoreGameSigninError", error); }
}
