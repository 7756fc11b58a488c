/* Stand-in for AndEngine (GLES2 branch), written for this game from its callers; nothing is drawn. */
package org.andengine.util;

public enum HorizontalAlign {
	LEFT, CENTER, RIGHT
}
