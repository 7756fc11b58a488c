/* Stand-in for AndEngine (GLES2 branch), written for this game from its callers; nothing is drawn. */
package org.andengine.audio.music;

/**
 * Keeps whether it plays and loops; no sound device is driven.
 */
public class Music {

	private boolean mPlaying;
	private boolean mLooping;

	public void play() {
		mPlaying = true;
	}

	public void stop() {
		mPlaying = false;
	}

	public boolean isPlaying() {
		return mPlaying;
	}

	public void setLooping(boolean pLooping) {
		mLooping = pLooping;
	}
}
