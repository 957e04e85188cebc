/*
 * Tests Austad, reached from Aamir with one stroke and a mask painted by hand over the top band of
 * the square. The effect list must leave the painted band showing the photo and blend the effect
 * over everything else. Next hands the result to Teyona. There, each panel must raise
 * Teyona.Counter and switch the button to ic_true, and back must close the panel again. Back from
 * the first screen or from Teyona asks whether to reset and go home.
 */
package com.jaltalin.pictureeditor.Tomn.Hiddleston;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.jaltalin.pictureeditor.Aden.Andersona;
import com.jaltalin.pictureeditor.Home;
import com.jaltalin.pictureeditor.R;
import com.jaltalin.pictureeditor.Tomn.Florence.Teyona;
import com.jaltalin.pictureeditor.Tomn.Florence.Yasmine;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AustadTest {

	Austad austad;

	@Before
	public void openFromHome() throws Exception {
		Aamir aamir = Home.open(Aamir.class, Home.pick(Home.start(), R.id.btnFocus, 8, 6));
		AamirTest.stroke(aamir.drawingView, 100, 100);
		aamir.findViewById(R.id.ic_ok).performClick();
		// This host paints no strokes into pixels: paint as the stroke would the square's band
		// where the photo's top half showed (the 8 x 6 photo fills rows 40 to 280 of 320).
		for (int y = 40; y < 160; y++) {
			for (int x = 0; x < 320; x++) {
				Andersona.BitmapMask.setPixel(x, y, 0xA000C853);
			}
		}
		// Opens Austad from the intent that OK on Aamir started, so the hand-painted mask is
		// already in place.
		austad = Home.open(Austad.class, shadowOf(aamir).getNextStartedActivity());
	}

	Fragment shown() {
		return austad.getSupportFragmentManager().findFragmentById(R.id.Container);
	}

	void tap(int id) {
		austad.findViewById(id).performClick();
		Home.idle();
	}

	@Test
	public void effectCoversAllButThePaintedArea() {
		RecyclerView effects = (RecyclerView) austad.findViewById(R.id.recycler_view);
		// The list is expected to hold exactly two effects.
		assertEquals(2, effects.getAdapter().getItemCount());
		effects.findViewHolderForAdapterPosition(0).itemView.performClick();
		Bitmap result = ((BitmapDrawable) ((ImageView) austad.findViewById(R.id.imgEffect)).getDrawable()).getBitmap();
		// Photo rows 1 and 2 lie in the painted band (square rows 40 to 160), so the green and
		// blue there come through unchanged.
		assertEquals(0xFF00FF00, result.getPixel(1, 1));
		assertEquals(0xFF0000FF, result.getPixel(6, 2));
		// Below: the effect (about 255, 234, 59 at alpha 160 once decoded) over red and blue.
		assertEquals(0xFFFF9225, result.getPixel(1, 4));
		// Each channel is effect × 160/255 plus photo × 95/255. Over blue: red 255 × 160/255 = 160
		// (0xA0), green 234 × 0.627 ≈ 146 (0x92), blue 59 × 0.627 + 255 × 0.373 ≈ 132 (0x84).
		assertEquals(0xFFA09284, result.getPixel(6, 4));

		tap(R.id.LL_Next);
		assertTrue(shown() instanceof Teyona);
		assertEquals(result, Andersona.FinalBitmap);
	}

	/**
	 * Opens a panel, then checks that one back hides it, shows menu and puts the button icon back
	 * to icon.
	 */
	void checkBack(int entry, int counter, int icon, View panel, View menu) {
		tap(entry);
		assertEquals(counter, Teyona.Counter);
		assertEquals(R.drawable.ic_true, AamirTest.resource(Teyona.imgButtonImage));
		assertEquals(View.VISIBLE, panel.getVisibility());
		austad.onBackPressed();
		assertEquals(View.VISIBLE, menu.getVisibility());
		assertEquals(View.GONE, panel.getVisibility());
		assertEquals(icon, AamirTest.resource(Teyona.imgButtonImage));
	}

	@Test
	public void teyonaPanelsStepBackThenResetGoesHome() {
		tap(R.id.LL_Next);
		checkBack(R.id.LL_Curves, 1, R.drawable.ic_next, Teyona.curveList, Teyona.MainMenu);
		checkBack(R.id.LL_Background_Blur, 2, R.drawable.ic_next, Teyona.fragment_Blur, Teyona.LL_MainMenu);
		checkBack(R.id.LL_Sticker, 3, R.drawable.ic_next, Teyona.Sticker_recycler_view, Teyona.LL_MainMenu);
		checkBack(R.id.LL_Abc, 4, R.drawable.ic_next, Teyona.Abc_recycler_view, Teyona.LL_MainMenu);
		tap(R.id.LL_Text);
		// Panels opened from the text menu keep ic_true after back, since the text menu itself
		// shows that icon.
		checkBack(R.id.LL_TextBlur, 7, R.drawable.ic_true, Teyona.fragment_Blur, Teyona.LL_TextMainLayout);
		checkBack(R.id.LL_FontStyle, 8, R.drawable.ic_true, Teyona.Fonts_recycler_view, Teyona.LL_TextMainLayout);
		austad.onBackPressed();
		assertEquals(0, Teyona.Counter);
		assertEquals(View.VISIBLE, Teyona.LL_MainMenu.getVisibility());

		Home.backYesGoesHome(austad);
		assertEquals(0, Asner.paths.size());
		// Going home clears both the strokes and the mask.
		assertNull(Andersona.BitmapMask);
	}

	@Test
	public void backFromYasmineAsksToReset() {
		assertTrue(shown() instanceof Yasmine);
		Home.backNoThenYesGoesHome(austad);
	}
}
