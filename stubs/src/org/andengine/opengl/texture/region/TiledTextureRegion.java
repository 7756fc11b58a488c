/* Stand-in for AndEngine (GLES2 branch), written for this game from its callers; nothing is drawn. */
package org.andengine.opengl.texture.region;

/**
 * An image split into equal tiles, numbered row by row; its size is one tile's. A whole image is
 * one tile.
 */
public class TiledTextureRegion implements ITextureRegion {

	private final float mTileWidth;
	private final float mTileHeight;

	public TiledTextureRegion(int pWidth, int pHeight, int pTileColumns, int pTileRows) {
		mTileWidth = (float) pWidth / pTileColumns;
		mTileHeight = (float) pHeight / pTileRows;
	}

	@Override
	public float getWidth() {
		return mTileWidth;
	}

	@Override
	public float getHeight() {
		return mTileHeight;
	}
}
