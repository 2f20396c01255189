package com.zalnovio.catchthecondomlite;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * The animated sprite of the player, the shots, the condoms and the effects.
 */
public class GradientAnimatedSprite extends AnimatedSprite {

	public GradientAnimatedSprite(final float pX, final float pY, final float pWidth, final float pHeight, final TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion);
	}
}
