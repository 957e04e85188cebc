/*
 * Tests the home screen's picking path. A button launches an image picker, and a returned photo
 * starts the chosen editor with that photo's uri. The decoded photo and a blurred copy are kept in
 * Andersona's statics. A cancelled pick starts nothing.
 */
package com.jaltalin.pictureeditor.Williams;

import android.app.Activity;
import android.content.Intent;

import com.jaltalin.pictureeditor.Aden.Andersona;
import com.jaltalin.pictureeditor.Home;
import com.jaltalin.pictureeditor.Jet.Li.Kate;
import com.jaltalin.pictureeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SeannTest {

	@Test
	public void pickedPhotoOpensTheChosenEditor() throws Exception {
		Seann home = Home.start();
		Intent editor = Home.pick(home, R.id.btnSquare, 8, 6);

		assertEquals(Kate.class.getName(), editor.getComponent().getClassName());
		assertEquals(Home.PHOTO, editor.getData());
		assertEquals(8, Andersona.bitmap.getWidth());
		// Per Home.png for 8 x 6, (1, 4) is red and (6, 1) blue.
		assertEquals(0xFFFF0000, Andersona.bitmap.getPixel(1, 4));
		assertEquals(0xFF0000FF, Andersona.bitmap.getPixel(6, 1));
		// (6, 1) sits inside the blue half, so the blurred copy is expected to keep it pure blue.
		assertEquals(0xFF0000FF, Andersona.BlurBitmap.getPixel(6, 1));
	}

	@Test
	public void cancelledPickStaysHome() {
		Seann home = Home.start();
		home.findViewById(R.id.btnFocus).performClick();
		ShadowActivity shadow = shadowOf(home);
		ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
		assertEquals("image/*", picker.intent.getType());

		shadow.clearNextStartedActivities();
		// The cancel carries no data intent, and home must start nothing after it.
		shadow.receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
		assertNull(shadow.getNextStartedActivity());
	}
}
