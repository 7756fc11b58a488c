/* Stand-in for AndEngine (GLES2 branch), written for this game from its callers; nothing is drawn. */
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;

public class Camera {

	private final float mWidth;
	private final float mHeight;
	private HUD mHUD;

	public Camera(float pX, float pY, float pWidth, float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public HUD getHUD() {
		return mHUD;
	}

	public void setHUD(HUD pHUD) {
		mHUD = pHUD;
	}
}
