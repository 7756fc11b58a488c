/* Stand-in for AndEngine (GLES2 branch), written for this game from its callers; nothing is drawn. */
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

/**
 * A scene that the camera holds in front of the game's scene.
 */
public class HUD extends Scene {
}
