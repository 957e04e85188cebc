/*
 * A FrameLayout that adds each sticker as its own centred ImageView with a separate
 * MultiTouchListener, so every sticker keeps its own offset and scale.
 */
package com.jaltalin.pictureeditor.stickerView;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jaltalin.pictureeditor.multiTouchLib.MultiTouchListener;

/**
 * Holds the stickers laid over the square; each one is dragged and pinched on its own.
 */
public class StickerView extends FrameLayout {

	public StickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Shows bitmap as a new sticker in the middle of the view.
	 */
	public void addSticker(Bitmap bitmap) {
		ImageView sticker = new ImageView(getContext());
		sticker.setImageBitmap(bitmap);
		// A new listener is needed for each sticker because the listener keeps its drag and pinch
		// state in fields.
		sticker.setOnTouchListener(new MultiTouchListener());
		addView(sticker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
	}
}
