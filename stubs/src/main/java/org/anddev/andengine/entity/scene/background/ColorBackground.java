/*
 * Stand-in for AndEngine's ColorBackground: the colour behind a scene (red, green, blue, 0 to 1).
 * Nothing is drawn, so the colour is not kept.
 */
package org.anddev.andengine.entity.scene.background;

public class ColorBackground {

	public ColorBackground(final float pRed, final float pGreen, final float pBlue) {
	}
}
