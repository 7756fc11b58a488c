/* Stand-in for AndEngine (GLES2 branch), written for this game from its callers; nothing is drawn. */
package org.andengine.audio.music;

/**
 * There only when the engine options ask for music; no sound device is driven.
 */
public class MusicManager {
}
