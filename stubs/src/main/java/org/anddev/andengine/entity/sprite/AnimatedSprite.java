/*
 * Stand-in for AndEngine's AnimatedSprite: shows one tile of a tiled texture region and steps
 * through a sequence of tiles as frames pass. A sequence plays a given number of times (or without
 * end) and then stops on its last tile.
 */
package org.anddev.andengine.entity.sprite;

import java.util.Arrays;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class AnimatedSprite extends Sprite {

	private static final int LOOP_CONTINUOUS = -1;

	private int mCurrentTileIndex;
	private boolean mAnimationRunning;
	private long[] mFrameDurations;
	private int[] mFrames;
	private int mLoopCount;
	private int mLoopsDone;
	private int mFrame;
	private float mFrameMilliseconds;

	public AnimatedSprite(final float pX, final float pY, final float pWidth, final float pHeight, final TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion);
	}

	@Override
	public TiledTextureRegion getTextureRegion() {
		return (TiledTextureRegion) super.getTextureRegion();
	}

	public void animate(final long pFrameDurationEach) {
		this.animate(pFrameDurationEach, true);
	}

	public void animate(final long pFrameDurationEach, final boolean pLoop) {
		final int tileCount = this.getTextureRegion().getTileCount();
		final long[] frameDurations = new long[tileCount];
		Arrays.fill(frameDurations, pFrameDurationEach);
		final int[] frames = new int[tileCount];
		for (int i = 0; i < tileCount; i++) {
			frames[i] = i;
		}
		this.animate(frameDurations, frames, pLoop ? LOOP_CONTINUOUS : 1);
	}

	public void animate(final long[] pFrameDurations, final int[] pFrames, final int pLoopCount) {
		this.mFrameDurations = pFrameDurations;
		this.mFrames = pFrames;
		this.mLoopCount = pLoopCount;
		this.mLoopsDone = 0;
		this.mFrame = 0;
		this.mFrameMilliseconds = 0;
		this.mCurrentTileIndex = pFrames[0];
		this.mAnimationRunning = true;
	}

	public void stopAnimation() {
		this.mAnimationRunning = false;
	}

	public boolean isAnimationRunning() {
		return this.mAnimationRunning;
	}

	public int getCurrentTileIndex() {
		return this.mCurrentTileIndex;
	}

	public void setCurrentTileIndex(final int pTileIndex) {
		this.mCurrentTileIndex = pTileIndex;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		if (this.mAnimationRunning) {
			this.mFrameMilliseconds += pSecondsElapsed * 1000;
			while (this.mAnimationRunning && this.mFrameMilliseconds >= this.mFrameDurations[this.mFrame]) {
				this.mFrameMilliseconds -= this.mFrameDurations[this.mFrame];
				if (this.mFrame + 1 < this.mFrames.length) {
					this.mFrame++;
				} else if (this.mLoopCount == LOOP_CONTINUOUS || ++this.mLoopsDone < this.mLoopCount) {
					this.mFrame = 0;
				} else {
					this.mAnimationRunning = false;
				}
				this.mCurrentTileIndex = this.mFrames[this.mFrame];
			}
		}
		super.onManagedUpdate(pSecondsElapsed);
	}

	@Override
	protected String getDescription() {
		return super.getDescription() + "#" + this.mCurrentTileIndex;
	}
}
