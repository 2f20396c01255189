/*
 * Stand-in for AndEngine's entity: position, size, visibility, alpha and attached children, which
 * are updated once a frame in attach order. Nothing is drawn; describe() writes one line per
 * visible entity, in draw order.
 */
package org.anddev.andengine.entity;

import java.util.ArrayList;
import java.util.Locale;

public class Entity {

	private float mX;
	private float mY;
	protected float mWidth;
	protected float mHeight;
	private float mAlpha = 1;
	private boolean mVisible = true;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();

	public Entity(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	public float getAlpha() {
		return this.mAlpha;
	}

	public void setAlpha(final float pAlpha) {
		this.mAlpha = pAlpha;
	}

	public boolean isVisible() {
		return this.mVisible;
	}

	public void setVisible(final boolean pVisible) {
		this.mVisible = pVisible;
	}

	public void attachChild(final Entity pEntity) {
		this.mChildren.add(pEntity);
	}

	public Entity getFirstChild() {
		return this.mChildren.get(0);
	}

	public Entity getLastChild() {
		return this.mChildren.get(this.mChildren.size() - 1);
	}

	public final void onUpdate(final float pSecondsElapsed) {
		this.onManagedUpdate(pSecondsElapsed);
	}

	protected void onManagedUpdate(final float pSecondsElapsed) {
		for (int i = 0; i < this.mChildren.size(); i++) {
			this.mChildren.get(i).onUpdate(pSecondsElapsed);
		}
	}

	/**
	 * What this entity shows (its image asset or its text), or null when it shows nothing itself.
	 */
	protected String getDescription() {
		return null;
	}

	public void describe(final StringBuilder pDescription) {
		if (!this.mVisible) {
			return;
		}
		final String description = this.getDescription();
		if (description != null) {
			pDescription.append(String.format(Locale.US, "%s [%.0f,%.0f %.0fx%.0f]", description, this.mX, this.mY, this.mWidth, this.mHeight));
			if (this.mAlpha < 1) {
				pDescription.append(String.format(Locale.US, " alpha %.2f", this.mAlpha));
			}
			pDescription.append('\n');
		}
		for (int i = 0; i < this.mChildren.size(); i++) {
			this.mChildren.get(i).describe(pDescription);
		}
	}
}
