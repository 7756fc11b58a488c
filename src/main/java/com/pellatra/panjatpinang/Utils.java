package com.pellatra.panjatpinang;

import java.util.Random;

import android.util.Log;

public class Utils {

	private static final String TAG = "PanjatPinang";
	private static final Random RANDOM = new Random();

	/**
	 * The game's screen size follows GAME_RES_USE. Set here, before Define's positions are first
	 * computed through getRatioW and getRatioH.
	 */
	static {
		switch (Config.GAME_RES_USE) {
			case Config.GAME_RES_MINI:
				Config.GAME_SCREEN_WIDTH = Define.GAME_SCREEN_WIDTH_SMALL;
				Config.GAME_SCREEN_HEIGHT = Define.GAME_SCREEN_HEIGHT_SMALL;
				break;
			case Config.GAME_RES_MID:
				Config.GAME_SCREEN_WIDTH = Define.GAME_SCREEN_WIDTH_NORMAL;
				Config.GAME_SCREEN_HEIGHT = Define.GAME_SCREEN_HEIGHT_NORMAL;
				break;
			case Config.GAME_RES_HD:
				Config.GAME_SCREEN_WIDTH = Define.GAME_SCREEN_WIDTH_LARGE;
				Config.GAME_SCREEN_HEIGHT = Define.GAME_SCREEN_HEIGHT_LARGE;
				break;
			case Config.GAME_RES_XLARGE:
				Config.GAME_SCREEN_WIDTH = Define.GAME_SCREEN_WIDTH_XLARGE;
				Config.GAME_SCREEN_HEIGHT = Define.GAME_SCREEN_HEIGHT_XLARGE;
				break;
		}
	}

	public static void TRACE(String msg) {
		if (Config.DEBUG) {
			Log.d(TAG, msg);
		}
	}

	public static void TRACE(Exception e) {
		if (Config.DEBUG) {
			Log.e(TAG, e.toString(), e);
		}
	}

	/**
	 * Maps an x of the 320x480 design onto the game's screen width.
	 */
	public static int getRatioW(int w) {
		return w * Config.GAME_SCREEN_WIDTH / Define.GAME_RATIO_SCREEN_WIDTH;
	}

	public static int getRatioH(int h) {
		return h * Config.GAME_SCREEN_HEIGHT / Define.GAME_RATIO_SCREEN_HEIGHT;
	}

	/**
	 * A random value from min to max, both included.
	 */
	public static int getRandomValue(int min, int max) {
		return min + RANDOM.nextInt(max - min + 1);
	}

	public static int getRandomValue(int max) {
		return getRandomValue(0, max);
	}

	/**
	 * True when the point lies in the rectangle, its edges included.
	 */
	public static boolean isInRect(float px, float py, float x, float y, float w, float h) {
		return px >= x && px <= x + w && py >= y && py <= y + h;
	}
}
