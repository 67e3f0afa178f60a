// The start: takes Activity from create to destroy under Robolectric.
package com.belbelia.terrabattle2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class Launcher {
	@Test
	public void run() {
		Robolectric.buildActivity(Activity.class).setup().pause().stop().destroy();
	}
}
