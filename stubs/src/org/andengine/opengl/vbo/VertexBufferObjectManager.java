/* Stand-in for AndEngine (GLES2 branch), written for this game from its callers; nothing is drawn. */
package org.andengine.opengl.vbo;

/**
 * Holds the vertex buffers of what is drawn; nothing is drawn here.
 */
public class VertexBufferObjectManager {
}
