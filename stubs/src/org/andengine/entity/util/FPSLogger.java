/* Stand-in for AndEngine (GLES2 branch), written for this game from its callers; nothing is drawn. */
package org.andengine.entity.util;

import org.andengine.engine.handler.IUpdateHandler;

import android.util.Log;

/**
 * Logs the frames per second every few seconds.
 */
public class FPSLogger implements IUpdateHandler {

	private static final float LOG_INTERVAL_SECONDS = 5;

	private float mSecondsElapsed;
	private int mFrames;

	@Override
	public void onUpdate(float pSecondsElapsed) {
		mSecondsElapsed += pSecondsElapsed;
		mFrames++;
		if (mSecondsElapsed >= LOG_INTERVAL_SECONDS) {
			Log.d("AndEngine", "FPS: " + mFrames / mSecondsElapsed);
			reset();
		}
	}

	@Override
	public void reset() {
		mSecondsElapsed = 0;
		mFrames = 0;
	}
}
