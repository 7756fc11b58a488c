/* Stand-in for AndEngine (GLES2 branch), written for this game from its callers; nothing is drawn. */
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

/**
 * A texture that holds images from the assets at offsets.
 */
public class BitmapTextureAtlas extends Texture {

	public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight) {
		this(pTextureManager, pWidth, pHeight, TextureOptions.DEFAULT);
	}

	public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight,
			TextureOptions pTextureOptions) {
		super(pTextureManager, pWidth, pHeight, pTextureOptions);
	}
}
