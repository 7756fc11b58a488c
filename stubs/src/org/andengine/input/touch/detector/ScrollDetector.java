/* Stand-in for AndEngine (GLES2 branch), written for this game from its callers; nothing is drawn. */
package org.andengine.input.touch.detector;

import org.andengine.input.touch.TouchEvent;

/**
 * Turns a finger's touches into scroll calls, each with the distance moved since the previous
 * touch.
 */
public abstract class ScrollDetector {

	public interface IScrollDetectorListener {

		void onScrollStarted(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);

		void onScroll(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);

		void onScrollFinished(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);
	}

	private final IScrollDetectorListener mScrollDetectorListener;
	private boolean mEnabled = true;
	private float mLastX;
	private float mLastY;

	public ScrollDetector(IScrollDetectorListener pScrollDetectorListener) {
		mScrollDetectorListener = pScrollDetectorListener;
	}

	public void setEnabled(boolean pEnabled) {
		mEnabled = pEnabled;
	}

	public boolean onTouchEvent(TouchEvent pTouchEvent) {
		if (!mEnabled) {
			return false;
		}
		final float distanceX = pTouchEvent.getX() - mLastX;
		final float distanceY = pTouchEvent.getY() - mLastY;
		if (pTouchEvent.isActionDown()) {
			mScrollDetectorListener.onScrollStarted(this, 0, 0, 0);
		} else if (pTouchEvent.isActionMove()) {
			mScrollDetectorListener.onScroll(this, 0, distanceX, distanceY);
		} else if (pTouchEvent.isActionUp()) {
			mScrollDetectorListener.onScrollFinished(this, 0, distanceX, distanceY);
		}
		mLastX = pTouchEvent.getX();
		mLastY = pTouchEvent.getY();
		return true;
	}
}
