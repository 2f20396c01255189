/*
 * Stand-in for AndEngine's TextureManager. Nothing is drawn, so no texture is uploaded.
 */
package org.anddev.andengine.opengl.texture;

public class TextureManager {

	public void loadTexture(final Texture pTexture) {
	}

	public void loadTextures(final Texture... pTextures) {
	}
}
