// GrowthPush SDK stand-in: bookkeeping only, no server.
package com.growthpush;

import android.content.Context;

import com.growthpush.model.Environment;

import java.util.*;

public class GrowthPush {
	static final GrowthPush instance = new GrowthPush();
	public String applicationId, credentialId, channelId, senderId;
	public Environment environment;
	public boolean adInfo;
	public final List<String> events = new ArrayList<>();
	public final Map<String, String> tags = new LinkedHashMap<>();

	public static GrowthPush getInstance() { return instance; }

	public void initialize(Context context, String applicationId, String credentialId, Environment environment) {
		initialize(context, applicationId, credentialId, environment, false, null);
	}

	public void initialize(Context context, String applicationId, String credentialId, Environment environment,
			boolean adInfo, String channelId) {
		this.applicationId = applicationId;
		this.credentialId = credentialId;
		this.environment = environment;
		this.adInfo = adInfo;
		this.channelId = channelId;
	}

	/**
	 * Only stores the sender ID; unlike the SDK, it asks for no push registration token.
	 */
	public void requestRegistrationId(String senderId) { this.senderId = senderId; }
	public void trackEvent(String name) { trackEvent(name, null); }
	/**
	 * Records just a "name=value" string, so a missing value is kept as the text "null".
	 */
	public void trackEvent(String name, String value) { events.add(name + "=" + value); }
	public void setTag(String name) { setTag(name, null); }
	public void setTag(String name, String value) { tags.put(name, value); }
}
