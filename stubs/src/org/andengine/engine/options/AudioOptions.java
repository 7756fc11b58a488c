/* Stand-in for AndEngine (GLES2 branch), written for this game from its callers; nothing is drawn. */
package org.andengine.engine.options;

public class AudioOptions {

	private boolean mNeedsMusic;

	public boolean needsMusic() {
		return mNeedsMusic;
	}

	public AudioOptions setNeedsMusic(boolean pNeedsMusic) {
		mNeedsMusic = pNeedsMusic;
		return this;
	}
}
