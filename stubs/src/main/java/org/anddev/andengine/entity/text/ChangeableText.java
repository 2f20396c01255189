/*
 * Stand-in for AndEngine's ChangeableText: a text whose width follows the text as its font
 * measures it.
 */
package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.util.HorizontalAlign;

public class ChangeableText extends Entity {

	private final Font mFont;
	private String mText;

	/**
	 * The text is one line, so its alignment within the line does not move it; the real engine
	 * reserves room for pCharactersMaximum characters.
	 */
	public ChangeableText(final float pX, final float pY, final Font pFont, final String pText, final HorizontalAlign pHorizontalAlign, final int pCharactersMaximum) {
		super(pX, pY);
		this.mFont = pFont;
		this.setText(pText);
	}

	public String getText() {
		return this.mText;
	}

	public void setText(final String pText) {
		this.mText = pText;
		this.mWidth = this.mFont.getStringWidth(pText);
		this.mHeight = this.mFont.getLineHeight();
	}

	@Override
	protected String getDescription() {
		return "\"" + this.mText + "\"";
	}
}
