package com.pellatra.panjatpinang;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.pellatra.panjatpinang.states.State_Logo;

/**
 * Starts the game as a phone does, with Robolectric as the host: the launcher activity, then each
 * activity that the current one starts, while the engine's clock runs on the main looper. Ends
 * once no new screen has opened for a while. Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	private static final int QUIET_SECONDS = 8;

	@Test
	public void start() {
		ActivityController<? extends Activity> current = Robolectric.buildActivity(State_Logo.class).setup();
		System.out.println(State_Logo.class.getSimpleName());
		for (int quiet = 0; quiet < QUIET_SECONDS; quiet++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			Intent next = shadowOf(current.get()).getNextStartedActivity();
			if (next != null) {
				current.pause();
				if (current.get().isFinishing()) {
					current.stop().destroy();
				}
				current = Robolectric.buildActivity(activityClass(next), next).setup();
				System.out.println(next.getComponent().getShortClassName().replaceFirst(".*\\.", ""));
				quiet = -1;
			}
		}
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> activityClass(Intent intent) {
		try {
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
