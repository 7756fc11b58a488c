/* Stand-in for AndEngine (GLES2 branch), written for this game from its callers; nothing is drawn. */
package org.andengine.input.touch;

import android.view.MotionEvent;

/**
 * A touch in the camera's coordinates.
 */
public class TouchEvent {

	private final int mAction;
	private final float mX;
	private final float mY;

	public TouchEvent(int pAction, float pX, float pY) {
		mAction = pAction;
		mX = pX;
		mY = pY;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public boolean isActionDown() {
		return mAction == MotionEvent.ACTION_DOWN;
	}

	public boolean isActionMove() {
		return mAction == MotionEvent.ACTION_MOVE;
	}

	public boolean isActionUp() {
		return mAction == MotionEvent.ACTION_UP || mAction == MotionEvent.ACTION_CANCEL;
	}
}
