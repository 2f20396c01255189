/*
 * Stand-in for AndEngine's Sprite: a rectangle that shows a texture region, collides with other
 * sprites by rectangle overlap and, as a scene's touch area, takes touches inside it.
 */
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Sprite extends Entity {

	private final TextureRegion mTextureRegion;

	public Sprite(final float pX, final float pY, final TextureRegion pTextureRegion) {
		this(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight(), pTextureRegion);
	}

	public Sprite(final float pX, final float pY, final float pWidth, final float pHeight, final TextureRegion pTextureRegion) {
		super(pX, pY);
		this.mWidth = pWidth;
		this.mHeight = pHeight;
		this.mTextureRegion = pTextureRegion;
	}

	public TextureRegion getTextureRegion() {
		return this.mTextureRegion;
	}

	public boolean collidesWith(final Sprite pOther) {
		return this.getX() < pOther.getX() + pOther.getWidth() && pOther.getX() < this.getX() + this.getWidth()
				&& this.getY() < pOther.getY() + pOther.getHeight() && pOther.getY() < this.getY() + this.getHeight();
	}

	public boolean contains(final float pX, final float pY) {
		return pX >= this.getX() && pX < this.getX() + this.getWidth() && pY >= this.getY() && pY < this.getY() + this.getHeight();
	}

	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}

	@Override
	protected String getDescription() {
		return this.mTextureRegion.getAssetPath();
	}
}
