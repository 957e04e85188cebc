/*
 * A custom ImageView that records finger strokes as path-and-paint pairs. touch_start opens a
 * stroke with a fresh paint, moves extend it with quadratic segments, and touch_up commits it to
 * the static paths list, which onDraw replays over the image. Undo and redo move strokes between
 * paths and undonePaths, and each new stroke empties the redo list.
 */
package com.jaltalin.pictureeditor.Tomn.Hiddleston;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * The focus editor's drawing view: the finger paints the area to keep in focus, or erases it.
 * Finished strokes are kept as Assaf in paths, undone ones in undonePaths; both are static, so
 * they outlive the view until the editor is reset.
 */
public class Asner extends ImageView {

	public static ArrayList<Assaf> paths = new ArrayList<Assaf>();
	public static ArrayList<Assaf> undonePaths = new ArrayList<Assaf>();

	// How far above the finger, in pixels, the brush paints.
	public int brushMove;
	/**
	 * Read only when a stroke starts, so a change during a stroke applies to the next stroke, not
	 * the open one.
	 */
	private int brushSize = 20;
	private boolean touchable, eraser;
	// The stroke under the finger; null when none is open.
	private Path mPath;
	private Paint mPaint;
	private float mX, mY;

	public Asner(Context context) {
		super(context);
		// The eraser clears pixels, which needs a software layer.
		setLayerType(LAYER_TYPE_SOFTWARE, null);
	}

	public void setTouchable(boolean touchable) {
		this.touchable = touchable;
		eraser = false;
	}

	public void setTouchableEraser(boolean touchable) {
		this.touchable = touchable;
		eraser = touchable;
	}

	public void setBrushSize(int brushSize) {
		this.brushSize = brushSize;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (Assaf stroke : paths) {
			canvas.drawPath(stroke.path, stroke.paint);
		}
		if (mPath != null) {
			canvas.drawPath(mPath, mPaint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!touchable) {
			return false;
		}
		float x = event.getX();
		// Subtracting brushMove makes the stroke appear above the finger; 0 paints right under it.
		float y = event.getY() - brushMove;
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				touch_start(x, y);
				break;
			case MotionEvent.ACTION_MOVE:
				// Curving to the midpoint, with the last point as control, smooths the line: from
				// (0,0), a move to (10,4) adds a curve ending at (5,2).
				mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
				mX = x;
				mY = y;
				break;
			case MotionEvent.ACTION_UP:
				touch_up();
				break;
		}
		invalidate();
		return true;
	}

	private void touch_start(float x, float y) {
		// A new stroke ends what could be redone.
		undonePaths.clear();
		// Each stroke gets its own Paint, so later brush-size or eraser changes leave earlier
		// strokes as drawn.
		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeJoin(Paint.Join.ROUND);
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		mPaint.setStrokeWidth(brushSize);
		if (eraser) {
			// CLEAR makes the pixels under the stroke transparent, wiping earlier strokes there;
			// no colour is needed.
			mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		} else {
			// Alpha 160 keeps the image visible under the paint.
			mPaint.setColor(Color.argb(160, 0, 200, 83));
		}
		mPath = new Path();
		mPath.moveTo(x, y);
		mX = x;
		mY = y;
	}

	/**
	 * Ends the open stroke, if any, and keeps it in paths.
	 */
	public void touch_up() {
		if (mPath != null) {
			// lineTo the last point draws the trailing half-segment that quadTo left out, and lets
			// a single tap leave a dot through the round cap.
			mPath.lineTo(mX, mY);
			paths.add(new Assaf(mPath, mPaint));
			mPath = null;
			invalidate();
		}
	}

	/**
	 * Drops the open stroke, if any, without keeping it: the view then shows only kept strokes.
	 */
	public void touch_cancel() {
		mPath = null;
		invalidate();
	}

	public void onClickUndo() {
		if (!paths.isEmpty()) {
			undonePaths.add(paths.remove(paths.size() - 1));
			invalidate();
		}
	}

	public void onClickRedo() {
		if (!undonePaths.isEmpty()) {
			paths.add(undonePaths.remove(undonePaths.size() - 1));
			invalidate();
		}
	}
}
