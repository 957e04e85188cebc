/*
 * A touch listener that turns raw events into translation and uniform scale of the view. Down
 * remembers the finger's offset from the current translation, and a second finger remembers the
 * spacing and scale. Each move then either drags or scales the view.
 */
package com.jaltalin.pictureeditor.multiTouchLib;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the view it is set on with one finger and scales it with two.
 */
public class MultiTouchListener implements View.OnTouchListener {

	private float offsetX, offsetY, startSpacing, startScale;

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				// Raw screen coordinates are used because the view itself moves; view-local
				// coordinates would shift with every translation.
				offsetX = event.getRawX() - view.getTranslationX();
				offsetY = event.getRawY() - view.getTranslationY();
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				startSpacing = spacing(event, view);
				startScale = view.getScaleX();
				break;
			case MotionEvent.ACTION_MOVE:
				if (event.getPointerCount() > 1) {
					// Scale follows the spacing ratio: starting at 1.0 with fingers 200 px apart,
					// spreading them to 300 px gives 1.5.
					float scale = startScale * spacing(event, view) / startSpacing;
					view.setScaleX(scale);
					view.setScaleY(scale);
				} else {
					view.setTranslationX(event.getRawX() - offsetX);
					view.setTranslationY(event.getRawY() - offsetY);
				}
				break;
		}
		return true;
	}

	/**
	 * The distance between the first two fingers on screen: the event's points are in the view's
	 * own, scaled, coordinates.
	 */
	private static float spacing(MotionEvent event, View view) {
		float dx = event.getX(0) - event.getX(1);
		float dy = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(dx * dx + dy * dy) * view.getScaleX();
	}
}
