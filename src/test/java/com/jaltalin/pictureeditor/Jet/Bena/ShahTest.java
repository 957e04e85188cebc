/*
 * Tests the Shah fragment inside the Kate activity, driven by taps and slider moves on an 8 x 6
 * photo that is picked fresh before each test. Most checks read Shah's static views and its
 * viewCounter, which names the open panel. The counters the tests expect are 0 for the main menu,
 * 1 for background, 2 for padding, 5 for text, 6 for opacity, 7 for fonts and 8 for stickers.
 * Colour pickers are answered through the stub builder's hex field, and lists through their first
 * item.
 */
package com.jaltalin.pictureeditor.Jet.Bena;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.jaltalin.pictureeditor.Aden.Andersona;
import com.jaltalin.pictureeditor.Home;
import com.jaltalin.pictureeditor.Jet.Li.Kate;
import com.jaltalin.pictureeditor.R;
import com.jaltalin.pictureeditor.stickerView.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShahTest {

	Kate kate;

	@Before
	public void openFromHome() throws Exception {
		kate = Home.open(Kate.class, Home.pick(Home.start(), R.id.btnSquare, 8, 6));
	}

	/**
	 * Throws ClassCastException if the view holds any drawable other than a BitmapDrawable, such
	 * as the ColorDrawable that colour backgrounds set.
	 */
	static Bitmap shown(ImageView view) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	void tap(int id) {
		kate.findViewById(id).performClick();
		Home.idle();
	}

	@Test
	public void showsThePhotoOnABlurredCopy() {
		assertEquals(Andersona.bitmap, shown(Shah.imageViewFront));
		Bitmap blurred = shown(Shah.imageViewBlur);
		assertEquals(8, blurred.getWidth());
		// (3, 4) is red in the photo and touches the blue half at x 4, so a blur that mixes
		// neighbours moves it off pure red.
		assertNotEquals(0xFFFF0000, blurred.getPixel(3, 4));
	}

	// Where the matrix that made the shown bitmap from the one before takes the point (1, 2).
	float[] madeBy(int entry) {
		Bitmap before = shown(Shah.imageViewFront);
		tap(entry);
		Bitmap after = shown(Shah.imageViewFront);
		// Robolectric records the source and the matrix given to Bitmap.createBitmap. Checking the
		// source shows that each entry transforms the bitmap shown before it, so the three calls
		// build on each other.
		assertEquals(before, shadowOf(after).getCreatedFromBitmap());
		float[] point = {1, 2};
		shadowOf(after).getCreatedFromMatrix().mapPoints(point);
		return point;
	}

	@Test
	public void flipsAndRotates() {
		// (1, 2) going to (-1, 2) is a mirror about x = 0, and (1, -2) a mirror about y = 0. (-2,
		// 1) is a quarter turn, (x, y) to (-y, x), checked within 0.001 because the rotation
		// matrix holds float sines.
		assertArrayEquals(new float[]{-1, 2}, madeBy(R.id.LL_FLIP_HORIZONTAL), 0);
		assertArrayEquals(new float[]{1, -2}, madeBy(R.id.LL_FLIP_VERTICAL), 0);
		assertArrayEquals(new float[]{-2, 1}, madeBy(R.id.LL_Rotate), 0.001f);
		// After two flips and a quarter turn, the 8 x 6 photo is 6 wide.
		assertEquals(6, shown(Shah.imageViewFront).getWidth());

		// Reopened with no photo held, as after the app was killed: the entries leave it empty.
		Andersona.bitmap = null;
		kate = Home.open(Kate.class, new Intent());
		for (int entry : new int[]{R.id.LL_FLIP_HORIZONTAL, R.id.LL_FLIP_VERTICAL, R.id.LL_Rotate}) {
			tap(entry);
		}
		// shown still needs a BitmapDrawable here, just one with no bitmap in it.
		assertEquals(null, shown(Shah.imageViewFront));
	}

	Shah shah() {
		return (Shah) kate.getSupportFragmentManager().findFragmentById(R.id.container);
	}

	@Test
	public void marginBorderAndShadowSlidersWithTheirResets() {
		Shah shah = shah();
		tap(R.id.LL_Padding);
		shah.seekBarMargin.setProgress(30);
		// Padding is twice the progress, so 30 gives 60. The reset sets progress to 20, which
		// gives padding 40 and the label "20 %".
		assertEquals(60, Shah.LL_ImageCrop.getPaddingLeft());
		tap(R.id.ic_clear_margin);
		assertEquals(40, Shah.LL_ImageCrop.getPaddingLeft());
		assertEquals("20 %", shah.txtMarginProgressValue.getText().toString());

		shah.seekBarBorder.setProgress(5);
		// Border progress maps one to one onto the front image's padding, and shadow progress onto
		// the card's elevation.
		assertEquals(5, Shah.imageViewFront.getPaddingTop());
		tap(R.id.ic_clear_border);
		assertEquals(0, Shah.imageViewFront.getPaddingTop());

		shah.seekBarDropShadow.setProgress(30);
		assertEquals(30f, shah.card_front.getCardElevation(), 0);
		tap(R.id.ic_clear_drop_shadow);
		assertEquals(0f, shah.card_front.getCardElevation(), 0);
	}

	// Types colour into the latest colour picker and presses OK.
	static void pickColor(String color) {
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// The AlertDialog's custom frame holds the stub builder's layout. The palette scroll is at
		// index 0, and the hex field is at index 1 when the caller asks for showColorEdit. Typing
		// into it fires the builder's watcher, and OK hands the parsed colour on.
		ViewGroup layout = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
		((EditText) layout.getChildAt(1)).setText(color);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
	}

	@Test
	public void borderColourComesFromThePicker() {
		tap(R.id.LL_Border);
		tap(R.id.view_border_color);
		pickColor("#123456");
		// "#123456" parses to the opaque 0xFF123456.
		assertEquals(0xFF123456, ((ColorDrawable) Shah.imageViewFront.getBackground()).getColor());
	}

	@Test
	public void blurSliderRangesAndReset() {
		tap(R.id.LL_BackGround);
		assertEquals("Done", Shah.txtApply.getText().toString());
		tap(R.id.LL_Background_Blur);
		// Opening the blur slider turns the button label from "Done" to "Apply".
		assertEquals("Apply", Shah.txtApply.getText().toString());
		SeekBar bar = shah().seekBarBlur;
		bar.setProgress(70);
		assertEquals(70, Shah.BlurProgress);
		Bitmap wide = shown(Shah.imageViewBlur);
		bar.setProgress(3);
		assertEquals(3, Shah.BlurProgress);
		assertNotEquals(wide.getPixel(2, 4), shown(Shah.imageViewBlur).getPixel(2, 4));
		bar.setProgress(0);
		// Progress 0 is refused, so BlurProgress keeps the 3 set before it.
		assertEquals(3, Shah.BlurProgress);
		tap(R.id.ic_clear_blur);
		// The reset puts both the value and its label at 40.
		assertEquals(40, Shah.BlurProgress);
		assertEquals("40 %", shah().txtBlurProgressValue.getText().toString());
	}

	// Taps entry and then the first item of the list it opens.
	void pickFirst(int entry, int list) {
		tap(entry);
		RecyclerView recycler = (RecyclerView) kate.findViewById(list);
		// A RecyclerView creates view holders only once it has been measured and laid out; without
		// this, findViewHolderForAdapterPosition(0) gives null.
		recycler.measure(0, 0);
		recycler.layout(0, 0, 320, 100);
		recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
		Home.idle();
	}

	@Test
	public void backgroundsFromEachListAndRotate() {
		tap(R.id.LL_BackGround);
		pickFirst(R.id.LL_Background_Color, R.id.color_recycler_view);
		assertEquals(0xFFFFFFFF, ((ColorDrawable) Shah.imageViewBlur.getDrawable()).getColor());
		assertFalse(Shah.imageBackFlag);
		tap(R.id.LL_Done);
		// Done from the colour list steps back to the background menu (counter 1), not to the main
		// menu (counter 0).
		assertEquals(1, Shah.viewCounter);

		pickFirst(R.id.LL_Background_Pattern, R.id.background_recycler_view);
		assertEquals(Shader.TileMode.REPEAT, ((BitmapDrawable) Shah.imageViewBlur.getDrawable()).getTileModeX());
		assertEquals(0xFF8D6E63, shown(Shah.imageViewBlur).getPixel(0, 0));

		int[][] lists = {{R.id.LL_Background_Background, 0xFFFF8A65}, {R.id.LL_Background_Gradiant, 0xFFF06292},
				{R.id.LL_Background_Texture, 0xFFA1887F}};
		for (int[] list : lists) {
			// Each list's entry is on the background menu, so one step back is taken before each
			// pick.
			Shah.manageBackPressed();
			pickFirst(list[0], R.id.background_recycler_view);
			assertEquals(list[1], shown(Shah.imageViewBlur).getPixel(0, 0));
		}
		Bitmap texture = shown(Shah.imageViewBlur);
		tap(R.id.LL_Background_Rotate);
		// Rotate builds a new bitmap from the texture that was shown.
		assertEquals(texture, shadowOf(shown(Shah.imageViewBlur)).getCreatedFromBitmap());
	}

	static void drag(View view, float dx, float dy) {
		// Down at (5, 5), then move and up at (5 + dx, 5 + dy), so the view should end up
		// translated by exactly dx, dy.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 5 + dx, 5 + dy, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 5 + dx, 5 + dy, 0));
	}

	@Test
	public void textAddEditDragFontColourOpacityAndClose() {
		tap(R.id.LL_Text);
		assertEquals(5, Shah.viewCounter);
		assertEquals(View.VISIBLE, Shah.imgTextClose.getVisibility());
		tap(R.id.LL_AddText);
		Dialog input = ShadowDialog.getLatestDialog();
		// android.R.id.content holds the BubbleInputDialog's layout: edit box at 0, OK at 1.
		ViewGroup layout = (ViewGroup) ((ViewGroup) input.findViewById(android.R.id.content)).getChildAt(0);
		EditText edit = (EditText) layout.getChildAt(0);
		Button ok = (Button) layout.getChildAt(1);
		edit.setText("Hello");
		ok.performClick();
		assertEquals("Hello", Shah.textView.getText().toString());
		assertEquals(View.VISIBLE, Shah.FrameLayoutText.getVisibility());
		drag(Shah.FrameLayoutText, 20, 15);
		assertEquals(20f, Shah.FrameLayoutText.getTranslationX(), 0);
		assertEquals(15f, Shah.FrameLayoutText.getTranslationY(), 0);

		Typeface before = Shah.textView.getTypeface();
		pickFirst(R.id.LL_FontStyle, R.id.recycler_view);
		assertEquals(7, Shah.viewCounter);
		assertNotEquals(before, Shah.textView.getTypeface());
		// Goes back from the font list to the text menu, where the colour entry is.
		Shah.manageBackPressed();

		tap(R.id.LL_TextColor);
		pickColor("#00FF00");
		assertEquals(0xFF00FF00, Shah.textView.getCurrentTextColor());

		tap(R.id.LL_TextOpacity);
		assertEquals(6, Shah.viewCounter);
		((SeekBar) kate.findViewById(R.id.seekBarTextOpacity)).setProgress(51);
		// 51 / 255 is 0.2, so alpha follows progress over a range of 0 to 255.
		assertEquals(0.2f, Shah.textView.getAlpha(), 0.001f);
		tap(R.id.ic_clear_opacity);
		assertEquals(1f, Shah.textView.getAlpha(), 0);

		tap(R.id.imgTextClose);
		assertEquals(View.GONE, Shah.FrameLayoutText.getVisibility());
		tap(R.id.LL_AddText);
		assertEquals(View.VISIBLE, Shah.FrameLayoutText.getVisibility());
		// After the text is closed, adding it again starts from the default text, not from
		// "Hello".
		assertEquals("Enter Text..", Shah.textView.getText().toString());
	}

	// An event with a finger at each of xs, all at y 0.
	static MotionEvent fingers(int action, float... xs) {
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
		for (int i = 0; i < xs.length; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xs[i];
		}
		// Pointer ids run from 0 upward and every y is 0, so only the spread along x changes
		// between events.
		return MotionEvent.obtain(0, 0, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void stickersAndLettersAreAddedDraggedAndPinched() {
		StickerView stickers = (StickerView) kate.findViewById(R.id.sticker_view);
		pickFirst(R.id.LL_Sticker, R.id.recycler_sticker);
		assertEquals(8, Shah.viewCounter);
		ImageView sticker = (ImageView) stickers.getChildAt(0);
		assertEquals(0xFFE53935, shown(sticker).getPixel(16, 16));
		drag(sticker, -10, 30);
		assertEquals(-10f, sticker.getTranslationX(), 0);
		assertEquals(30f, sticker.getTranslationY(), 0);

		sticker.dispatchTouchEvent(fingers(MotionEvent.ACTION_DOWN, 10));
		// POINTER_DOWN for index 1 adds a second finger at 30, 20 from the first.
		sticker.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 30));
		sticker.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, 10, 50));
		// The spread grows from 20 to 40, so the scale doubles.
		assertEquals(2f, sticker.getScaleX(), 0.001f);

		Shah.manageBackPressed();
		pickFirst(R.id.LL_Abc, R.id.recycler_sticker);
		// The letter sticker is added as a second child, after the first sticker.
		assertEquals(0xFF1E88E5, shown((ImageView) stickers.getChildAt(1)).getPixel(16, 16));
	}

	@Test
	public void nextShowsTheCapturedSquareAndBackReturns() {
		tap(R.id.LL_Done);
		Fragment shown = kate.getSupportFragmentManager().findFragmentById(R.id.container);
		assertTrue(shown instanceof Affleck);
		// The captured square is Kate.width wide.
		assertEquals(Kate.width, Andersona.FinalBitmap.getWidth());
		assertEquals(Andersona.FinalBitmap, shown((ImageView) shown.getView()));
		kate.onBackPressed();
		Home.idle();
		assertTrue(shah() != null);
	}

	@Test
	public void backStepsOutOfPanelsThenAsksToClose() {
		// Each row lists an entry and the counter its panel sets; one back from any of them must
		// restore the main menu and the "Next" label.
		int[][] steps = {{R.id.LL_Padding, 2, 0}, {R.id.LL_BackGround, 1, 0}, {R.id.LL_Text, 5, 0}};
		for (int[] step : steps) {
			tap(step[0]);
			assertEquals(step[1], Shah.viewCounter);
			kate.onBackPressed();
			Home.idle();
			assertEquals(0, Shah.viewCounter);
			assertEquals("Next", Shah.txtApply.getText().toString());
			assertEquals(View.VISIBLE, Shah.LL_Main_Menu.getVisibility());
		}
		tap(R.id.LL_BackGround);
		tap(R.id.LL_Background_Texture);
		kate.onBackPressed();
		// Back from a background list returns to the background menu, not to the main menu.
		assertEquals(1, Shah.viewCounter);
		tap(R.id.LL_Text);
		tap(R.id.LL_TextOpacity);
		kate.onBackPressed();
		// Back from opacity returns to the text menu, and the label stays "Done".
		assertEquals(5, Shah.viewCounter);
		assertEquals("Done", Shah.txtApply.getText().toString());
		tap(R.id.LL_Done);
		assertEquals(0, Shah.viewCounter);
		Home.backNoThenYesGoesHome(kate);
	}
}
