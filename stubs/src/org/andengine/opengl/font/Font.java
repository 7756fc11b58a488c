/* Stand-in for AndEngine (GLES2 branch), written for this game from its callers; nothing is drawn. */
package org.andengine.opengl.font;

import org.andengine.opengl.texture.ITexture;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * A typeface at a size and colour; texts measure themselves with its paint.
 */
public class Font {

	private final FontManager mFontManager;
	private final Paint mPaint = new Paint();

	public Font(FontManager pFontManager, ITexture pTexture, Typeface pTypeface, float pSize,
			boolean pAntiAlias, int pColor) {
		mFontManager = pFontManager;
		mPaint.setTypeface(pTypeface);
		mPaint.setTextSize(pSize);
		mPaint.setAntiAlias(pAntiAlias);
		mPaint.setColor(pColor);
	}

	public Paint getPaint() {
		return mPaint;
	}

	public void load() {
		mFontManager.loadFont(this);
	}

	public void unload() {
		mFontManager.unloadFont(this);
	}
}
