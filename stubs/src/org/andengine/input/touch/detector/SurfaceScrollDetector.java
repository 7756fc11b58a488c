/* Stand-in for AndEngine (GLES2 branch), written for this game from its callers; nothing is drawn. */
package org.andengine.input.touch.detector;

/**
 * A scroll detector for drags anywhere on the surface.
 */
public class SurfaceScrollDetector extends ScrollDetector {

	public SurfaceScrollDetector(IScrollDetectorListener pScrollDetectorListener) {
		super(pScrollDetectorListener);
	}
}
