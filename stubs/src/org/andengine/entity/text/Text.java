/* Stand-in for AndEngine (GLES2 branch), written for this game from its callers; nothing is drawn. */
package org.andengine.entity.text;

import org.andengine.entity.shape.Shape;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.HorizontalAlign;

import android.graphics.Paint;

/**
 * A shape as wide as its longest line measures in its font, and as tall as its lines, each the
 * font's size. It holds at most as many characters, line breaks aside, as it was made with, or as
 * the maximum it was given; a longer setText throws.
 */
public class Text extends Shape {

	private final Font mFont;
	private final int mCharactersMaximum;
	private CharSequence mText;
	private HorizontalAlign mHorizontalAlign = HorizontalAlign.LEFT;

	public Text(float pX, float pY, Font pFont, CharSequence pText,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pFont, pText, pText.length(), pVertexBufferObjectManager);
	}

	public Text(float pX, float pY, Font pFont, CharSequence pText, int pCharactersMaximum,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, 0, 0);
		mFont = pFont;
		mCharactersMaximum = pCharactersMaximum;
		setText(pText);
	}

	public CharSequence getText() {
		return mText;
	}

	public void setText(CharSequence pText) {
		final String[] lines = pText.toString().split("\n", -1);
		if (pText.length() - (lines.length - 1) > mCharactersMaximum) {
			throw new IllegalArgumentException("Text holds at most " + mCharactersMaximum + " characters: " + pText);
		}
		mText = pText;
		final Paint paint = mFont.getPaint();
		float width = 0;
		for (String line : lines) {
			width = Math.max(width, paint.measureText(line));
		}
		mWidth = width;
		mHeight = lines.length * paint.getTextSize();
	}

	public void setHorizontalAlign(HorizontalAlign pHorizontalAlign) {
		mHorizontalAlign = pHorizontalAlign;
	}
}
