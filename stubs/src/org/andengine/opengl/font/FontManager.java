/* Stand-in for AndEngine (GLES2 branch), written for this game from its callers; nothing is drawn. */
package org.andengine.opengl.font;

import java.util.ArrayList;

/**
 * Keeps the fonts that have been loaded.
 */
public class FontManager {

	private final ArrayList<Font> mFontsLoaded = new ArrayList<Font>();

	public void loadFont(Font pFont) {
		mFontsLoaded.add(pFont);
	}

	public void unloadFont(Font pFont) {
		mFontsLoaded.remove(pFont);
	}
}
