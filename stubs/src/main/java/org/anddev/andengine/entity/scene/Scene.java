/*
 * Stand-in for AndEngine's Scene: its layers, its update handlers (run each frame before the
 * entities), and its touch areas, which take a touch in registration order or, front to back, the
 * last registered first. Hidden areas take touches too; the first area that holds the point and
 * returns true from onAreaTouched takes it.
 */
package org.anddev.andengine.entity.scene;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;

public class Scene extends Entity {

	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<Sprite> mTouchAreas = new ArrayList<Sprite>();
	private boolean mOnAreaTouchTraversalFrontToBack;
	private boolean mTouchAreaBindingEnabled;
	private Sprite mBoundTouchArea;

	public Scene(final int pLayerCount) {
		super(0, 0);
		for (int i = 0; i < pLayerCount; i++) {
			this.attachChild(new Entity(0, 0));
		}
	}

	/**
	 * Nothing is drawn, so the background is not kept.
	 */
	public void setBackground(final ColorBackground pBackground) {
	}

	public void setOnAreaTouchTraversalFrontToBack() {
		this.mOnAreaTouchTraversalFrontToBack = true;
	}

	/**
	 * With binding, the moves and the up that follow a taken down go to the area that took it.
	 */
	public void setTouchAreaBindingEnabled(final boolean pTouchAreaBindingEnabled) {
		this.mTouchAreaBindingEnabled = pTouchAreaBindingEnabled;
	}

	public void registerTouchArea(final Sprite pTouchArea) {
		this.mTouchAreas.add(pTouchArea);
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		for (int i = 0; i < this.mUpdateHandlers.size(); i++) {
			this.mUpdateHandlers.get(i).onUpdate(pSecondsElapsed);
		}
		super.onManagedUpdate(pSecondsElapsed);
	}

	public boolean onSceneTouchEvent(final TouchEvent pTouchEvent) {
		final float x = pTouchEvent.getX();
		final float y = pTouchEvent.getY();
		if (this.mBoundTouchArea != null && !pTouchEvent.isActionDown()) {
			final Sprite area = this.mBoundTouchArea;
			if (pTouchEvent.isActionUp()) {
				this.mBoundTouchArea = null;
			}
			return area.onAreaTouched(pTouchEvent, x - area.getX(), y - area.getY());
		}
		final int count = this.mTouchAreas.size();
		for (int i = 0; i < count; i++) {
			final Sprite area = this.mTouchAreas.get(this.mOnAreaTouchTraversalFrontToBack ? count - 1 - i : i);
			if (area.contains(x, y) && area.onAreaTouched(pTouchEvent, x - area.getX(), y - area.getY())) {
				if (this.mTouchAreaBindingEnabled && pTouchEvent.isActionDown()) {
					this.mBoundTouchArea = area;
				}
				return true;
			}
		}
		return false;
	}
}
