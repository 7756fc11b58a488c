/* Stand-in for AndEngine (GLES2 branch), written for this game from its callers; nothing is drawn. */
package org.andengine.ui.activity;

/**
 * The game activities' base: onCreateResources and onCreateScene run in order from onCreate.
 */
public abstract class SimpleBaseGameActivity extends BaseGameActivity {
}
