/* Stand-in for AndEngine (GLES2 branch), written for this game from its callers; nothing is drawn. */
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A sprite the size of one tile that steps through frames on the engine's clock.
 */
public class AnimatedSprite extends Sprite {

	private static final int LOOP_CONTINUOUS = -1;

	private long[] mFrameDurations;
	private int[] mFrames;
	private long mAnimationDuration;
	/** How many more times the frames play after the first; LOOP_CONTINUOUS for no end. */
	private int mLoopCount;
	private float mAnimationMillis;
	private boolean mAnimationRunning;
	private int mCurrentTileIndex;

	public AnimatedSprite(float pX, float pY, TiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public void animate(long[] pFrameDurations, int[] pFrames, boolean pLoop) {
		animate(pFrameDurations, pFrames, pLoop ? LOOP_CONTINUOUS : 0);
	}

	public void animate(long[] pFrameDurations, int[] pFrames, int pLoopCount) {
		mFrameDurations = pFrameDurations;
		mFrames = pFrames;
		mLoopCount = pLoopCount;
		mAnimationDuration = 0;
		for (long duration : pFrameDurations) {
			mAnimationDuration += duration;
		}
		mAnimationMillis = 0;
		mAnimationRunning = true;
		mCurrentTileIndex = pFrames[0];
	}

	public boolean isAnimationRunning() {
		return mAnimationRunning;
	}

	public int getCurrentTileIndex() {
		return mCurrentTileIndex;
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		if (!mAnimationRunning) {
			return;
		}
		mAnimationMillis += pSecondsElapsed * 1000;
		if (mLoopCount != LOOP_CONTINUOUS && mAnimationMillis >= mAnimationDuration * (mLoopCount + 1)) {
			mAnimationRunning = false;
			mCurrentTileIndex = mFrames[mFrames.length - 1];
			return;
		}
		float millis = mAnimationMillis % mAnimationDuration;
		int frame = 0;
		while (millis >= mFrameDurations[frame]) {
			millis -= mFrameDurations[frame];
			frame++;
		}
		mCurrentTileIndex = mFrames[frame];
	}
}
