/*
 * Stand-in for AndEngine's RenderOptions. The stand-in engine draws nothing, so there are no
 * vertex buffer objects to disable.
 */
package org.anddev.andengine.engine.options;

public class RenderOptions {

	public void disableExtensionVertexBufferObjects() {
	}
}
