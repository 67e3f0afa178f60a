/*
 * Provides static wrappers that accept plain strings and ints and pass them to the GrowthPush SDK
 * singleton. Initialize configures the SDK with the activity's application and requests a push
 * registration ID. The tracking and tag methods forward each name, with or without a value,
 * unchanged.
 */
package quarovo.growthpush;

import android.app.Activity;

import com.growthpush.model.Environment;

public class GrowthPush {
	
	public static void Initialize(Activity activity, String applicationId, String credentialId,
			String senderId, int environment, int automaticSendAdvertisingIdentifier) {
		// Any positive int counts as true: environment 1 selects production, while 0 or a negative
		// value selects development. The same rule turns automaticSendAdvertisingIdentifier into a
		// boolean.
		com.growthpush.GrowthPush.getInstance().initialize(activity.getApplication(), applicationId, credentialId,
				environment > 0 ? Environment.production : Environment.development,
				automaticSendAdvertisingIdentifier > 0,
				"5963");
		com.growthpush.GrowthPush.getInstance().requestRegistrationId(senderId);
	}
	
	public static void TrackEvent(String name) {
		com.growthpush.GrowthPush.getInstance().trackEvent(name);
	}
	public static void TrackEventValue(String name, String value) {
		com.growthpush.GrowthPush.getInstance().trackEvent(name, value);
	}
	
	public static void SetTag(String name) {
		com.growthpush.GrowthPush.getInstance().setTag(name);
	}
	public static void SetTagValue(String name, String value) {
		com.growthpush.GrowthPush.getInstance().setTag(name, value);
	}
}
