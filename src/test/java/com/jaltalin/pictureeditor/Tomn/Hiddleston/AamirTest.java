/*
 * Tests the Aamir brush screen opened from home. Strokes are replayed as touch events on
 * drawingView and read back from Asner's static paths and undonePaths, which setup empties first.
 * The tests cover the three-step tutorial and whether it shows again, how the brush size and
 * offset bars and the eraser shape each path, undo and redo, OK storing a square mask and starting
 * Austad, and back resetting the strokes.
 */
package com.jaltalin.pictureeditor.Tomn.Hiddleston;

import android.app.Dialog;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jaltalin.pictureeditor.Aden.Andersona;
import com.jaltalin.pictureeditor.Home;
import com.jaltalin.pictureeditor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPath;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AamirTest {

	Aamir aamir;

	@Before
	public void openFromHome() throws Exception {
		// The strokes are static, and statics outlive a test.
		Asner.paths.clear();
		Asner.undonePaths.clear();
		aamir = Home.open(Aamir.class, Home.pick(Home.start(), R.id.btnFocus, 8, 6));
	}

	void tap(int id) {
		aamir.findViewById(id).performClick();
		Home.idle();
	}

	static int resource(ImageView view) {
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void tutorialTakesThreeStepsAndShowsOnce() throws Exception {
		Dialog tutorial = ShadowDialog.getLatestDialog();
		assertTrue(tutorial.isShowing());
		View next = tutorial.findViewById(R.id.GetStarted);
		next.performClick();
		Home.idle();
		// The first tap leaves the opening page for step one, whose title starts with "Brush the
		// Area".
		assertTrue(((TextView) tutorial.findViewById(R.id.txtThemeName)).getText().toString().startsWith("Brush the Area"));
		assertEquals(R.drawable.imgstep1, resource((ImageView) tutorial.findViewById(R.id.ThemePreviewImage)));
		next.performClick();
		Home.idle();
		assertEquals(R.drawable.img_privacy_dialog, resource((ImageView) tutorial.findViewById(R.id.ThemePreviewImage)));
		assertEquals(R.drawable.dialog_done, resource((ImageView) tutorial.findViewById(R.id.txtStepButton)));
		// The third tap on the same button, which now shows the done image, closes the dialog.
		next.performClick();
		assertFalse(tutorial.isShowing());

		// reset forgets earlier dialogs, so null here shows that the second open within this test
		// showed no tutorial.
		ShadowDialog.reset();
		openFromHome();
		assertNull(ShadowDialog.getLatestDialog());
	}

	static void stroke(View view, float x, float y) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		// Each stroke runs 40 px to the right along one row and makes exactly one path.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x + 40, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x + 40, y, 0));
	}

	@Test
	public void brushSizeOffsetEraserUndoAndRedo() {
		View canvas = aamir.drawingView;
		tap(R.id.ic_brush);
		((SeekBar) aamir.findViewById(R.id.seek_Bsize)).setProgress(40);
		tap(R.id.ic_brush_move);
		assertEquals(View.VISIBLE, aamir.findViewById(R.id.seek_Bmove).getVisibility());
		((SeekBar) aamir.findViewById(R.id.seek_Bmove)).setProgress(30);
		// With the move bar at 30, the path starts at (100, 70): the touch y of 100 less 30, and x
		// unchanged.
		stroke(canvas, 100, 100);
		assertEquals(1, Asner.paths.size());
		// The stroke width equals the size bar's progress, 40.
		assertEquals(40f, Asner.paths.get(0).paint.getStrokeWidth(), 0);
		List<ShadowPath.Point> points = shadowOf(Asner.paths.get(0).path).getPoints();
		assertEquals(new ShadowPath.Point(100, 70, ShadowPath.Point.Type.MOVE_TO), points.get(0));

		tap(R.id.ic_eraser);
		stroke(canvas, 100, 150);
		assertTrue(Asner.paths.get(1).paint.getXfermode() instanceof PorterDuffXfermode);

		tap(R.id.ic_undo);
		tap(R.id.ic_undo);
		tap(R.id.ic_undo);
		// The third undo finds the list empty and changes nothing, so both strokes stay in
		// undonePaths.
		assertEquals(0, Asner.paths.size());
		assertEquals(2, Asner.undonePaths.size());
		tap(R.id.ic_redo);
		assertEquals(1, Asner.paths.size());
		assertEquals(40f, Asner.paths.get(0).paint.getStrokeWidth(), 0);
		// A new stroke empties undonePaths, so the redo after it restores nothing and the count
		// stays at two.
		stroke(canvas, 10, 10);
		tap(R.id.ic_redo);
		assertEquals(2, Asner.paths.size());
		assertEquals(0, Asner.undonePaths.size());
	}

	@Test
	public void okKeepsTheMaskAndOpensAustad() {
		stroke(aamir.drawingView, 100, 100);
		// On the 320 dp screen the top row scrolls until OK shows whole.
		View ok = aamir.findViewById(R.id.ic_ok);
		// requestRectangleOnScreen scrolls the row; getGlobalVisibleRect must then report OK's
		// full width.
		ok.requestRectangleOnScreen(new Rect(0, 0, ok.getWidth(), ok.getHeight()), true);
		Rect shown = new Rect();
		assertTrue(ok.getGlobalVisibleRect(shown));
		assertEquals(ok.getWidth(), shown.width());
		tap(R.id.ic_ok);
		// The mask is a square, DisplayWidth on each side, and the strokes stay in paths after OK.
		assertEquals(Aamir.DisplayWidth, Andersona.BitmapMask.getWidth());
		assertEquals(Aamir.DisplayWidth, Andersona.BitmapMask.getHeight());
		assertEquals(1, Asner.paths.size());
		assertTrue(aamir.isFinishing());
		assertEquals(Austad.class.getName(), shadowOf(aamir).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backAsksToResetAndGoesHome() {
		stroke(aamir.drawingView, 100, 100);
		Home.backNoThenYesGoesHome(aamir);
		// Yes also empties the static strokes.
		assertEquals(0, Asner.paths.size());
	}
}
