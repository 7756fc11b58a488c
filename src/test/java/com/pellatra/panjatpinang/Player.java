package com.pellatra.panjatpinang;

import static org.robolectric.Shadows.shadowOf;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.andengine.entity.Entity;
import org.andengine.entity.text.Text;
import org.robolectric.Robolectric;

import com.sun.net.httpserver.HttpServer;

import scoreservice.ScoreService;

/**
 * What a player does: opens a screen as the host does, lets the engine's clock run, taps the
 * screen at a place of the 320x480 camera, presses Back.
 */
public final class Player {

	private static final String SCORE_URL = "panjatpinang.score.url";
	private static final String NO_SCORE_SERVICE = System.getProperty(SCORE_URL);

	private Player() {
	}

	/** Starts the score service stand-in on a free port and points the score client at it. */
	public static HttpServer startScoreService() throws IOException {
		HttpServer service = ScoreService.start(0);
		pointScoreClientAt(service);
		return service;
	}

	public static void pointScoreClientAt(HttpServer service) {
		System.setProperty(SCORE_URL, "http://127.0.0.1:" + service.getAddress().getPort() + "/ppWebService.php");
	}

	public static void stopScoreService(HttpServer service) {
		service.stop(0);
		System.setProperty(SCORE_URL, NO_SCORE_SERVICE);
	}

	public static <T extends Activity> T open(Class<T> activityClass) {
		return Robolectric.buildActivity(activityClass).setup().get();
	}

	public static void play(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** Waits out the buttons' cooldown, which runs on real time. */
	public static void rest() {
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	public static void tap(Activity activity, float x, float y) {
		touch(activity, MotionEvent.ACTION_DOWN, x, y);
		touch(activity, MotionEvent.ACTION_UP, x, y);
	}

	public static void touch(Activity activity, int action, float x, float y) {
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		int[] origin = new int[2];
		view.getLocationInWindow(origin);
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, origin[0] + x * view.getWidth() / Define.GAME_SCREEN_WIDTH,
				origin[1] + y * view.getHeight() / Define.GAME_SCREEN_HEIGHT, 0);
		activity.dispatchTouchEvent(event);
		event.recycle();
	}

	/** What the entity's visible texts say, in the order they were attached. */
	public static List<String> shownTexts(Entity parent) {
		List<String> shown = new ArrayList<>();
		for (int i = 0; i < parent.getChildCount(); i++) {
			Entity child = parent.getChildByIndex(i);
			if (child.isVisible() && child instanceof Text) {
				shown.add(((Text) child).getText().toString());
			}
		}
		return shown;
	}

	public static void back(Activity activity) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/** The screen that the activity has opened, or null. */
	public static Class<?> opened(Activity activity) throws ClassNotFoundException {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : Class.forName(intent.getComponent().getClassName());
	}
}
