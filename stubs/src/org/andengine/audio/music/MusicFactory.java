/* Stand-in for AndEngine (GLES2 branch), written for this game from its callers; nothing is drawn. */
package org.andengine.audio.music;

import java.io.IOException;

import android.content.Context;

public class MusicFactory {

	/**
	 * Opens the asset, so a missing file throws.
	 */
	public static Music createMusicFromAsset(MusicManager pMusicManager, Context pContext, String pAssetPath)
			throws IOException {
		pContext.getAssets().open(pAssetPath).close();
		return new Music();
	}
}
