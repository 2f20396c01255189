/*
 * Stand-in for AndEngine's FontManager. Nothing is drawn, so no font is uploaded.
 */
package org.anddev.andengine.opengl.font;

public class FontManager {

	public void loadFont(final Font pFont) {
	}
}
