/* Stand-in for AndEngine (GLES2 branch), written for this game from its callers; nothing is drawn. */
package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

public interface IOnSceneTouchListener {

	boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent);
}
