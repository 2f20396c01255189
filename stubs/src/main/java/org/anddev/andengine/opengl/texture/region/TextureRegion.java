/*
 * Stand-in for AndEngine's TextureRegion: an image asset's place and size in a texture.
 */
package org.anddev.andengine.opengl.texture.region;

public class TextureRegion {

	private final String mAssetPath;
	private final int mWidth;
	private final int mHeight;

	public TextureRegion(final String pAssetPath, final int pWidth, final int pHeight) {
		this.mAssetPath = pAssetPath;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public String getAssetPath() {
		return this.mAssetPath;
	}

	public int getWidth() {
		return this.mWidth;
	}

	public int getHeight() {
		return this.mHeight;
	}

	/**
	 * Nothing is drawn, so the flip is not kept.
	 */
	public void setFlippedHorizontal(final boolean pFlippedHorizontal) {
	}
}
