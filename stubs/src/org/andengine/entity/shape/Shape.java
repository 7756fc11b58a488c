/* Stand-in for AndEngine (GLES2 branch), written for this game from its callers; nothing is drawn. */
package org.andengine.entity.shape;

import org.andengine.entity.Entity;

/**
 * An entity with a width and a height.
 */
public abstract class Shape extends Entity {

	protected float mWidth;
	protected float mHeight;

	public Shape(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY);
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	/**
	 * True when the two rectangles overlap in scene coordinates.
	 */
	public boolean collidesWith(Shape pOther) {
		final float x = getSceneX();
		final float y = getSceneY();
		final float otherX = pOther.getSceneX();
		final float otherY = pOther.getSceneY();
		return x < otherX + pOther.mWidth && otherX < x + mWidth
				&& y < otherY + pOther.mHeight && otherY < y + mHeight;
	}
}
