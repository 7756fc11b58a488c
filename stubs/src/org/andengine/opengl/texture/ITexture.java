/* Stand-in for AndEngine (GLES2 branch), written for this game from its callers; nothing is drawn. */
package org.andengine.opengl.texture;

public interface ITexture {

	int getWidth();

	int getHeight();

	void load();
}
