/* Stand-in for AndEngine (GLES2 branch), written for this game from its callers; nothing is drawn. */
package org.andengine.opengl.font;

import org.andengine.opengl.texture.ITexture;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public class FontFactory {

	public static Font create(FontManager pFontManager, ITexture pTexture, float pSize, int pColor) {
		return new Font(pFontManager, pTexture, Typeface.DEFAULT, pSize, true, pColor);
	}

	public static Font createFromAsset(FontManager pFontManager, ITexture pTexture, AssetManager pAssetManager,
			String pAssetPath, float pSize, boolean pAntiAlias, int pColor) {
		return new Font(pFontManager, pTexture, Typeface.createFromAsset(pAssetManager, pAssetPath), pSize,
				pAntiAlias, pColor);
	}
}
