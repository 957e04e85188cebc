/*
 * Checks two editors that share one shape. Each is opened from home with the 8 x 6 photo, must
 * hold the expected fragment in R.id.Container showing the picked bitmap itself, and must answer
 * back with a confirm dialog: No keeps it open, Yes finishes it and starts home.
 */
package com.jaltalin.pictureeditor.McAvoy.Rachel;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.jaltalin.pictureeditor.Aden.Andersona;
import com.jaltalin.pictureeditor.Home;
import com.jaltalin.pictureeditor.McAvoy.Jamesq.CCameron;
import com.jaltalin.pictureeditor.R;
import com.jaltalin.pictureeditor.Rukh.Hemsworth.Jamesy;
import com.jaltalin.pictureeditor.Rukh.Khani.Jenniferr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class McAdamsTest {

	// Opens editor from home, checks that it shows the photo, then that back with No stays and
	// back with Yes goes home.
	static <T extends AppCompatActivity> void showsThePhotoAndClosesOnYes(Class<T> editor, int button, Class<?> fragment) throws Exception {
		T activity = Home.open(editor, Home.pick(Home.start(), button, 8, 6));
		// Note the capital C: these editors use R.id.Container, unlike Shah's R.id.container.
		ImageView photo = (ImageView) activity.getSupportFragmentManager().findFragmentById(R.id.Container).getView();
		assertEquals(fragment, activity.getSupportFragmentManager().findFragmentById(R.id.Container).getClass());
		// assertEquals on bitmaps here needs the same bitmap the home screen stored, or one equal
		// to it.
		assertEquals(Andersona.bitmap, ((BitmapDrawable) photo.getDrawable()).getBitmap());
		Home.backNoThenYesGoesHome(activity);
	}

	@Test
	public void thirdEditorShowsThePhotoAndAsksToClose() throws Exception {
		showsThePhotoAndClosesOnYes(CCameron.class, R.id.btnThird, McAdams.class);
	}

	@Test
	public void fourthEditorShowsThePhotoAndAsksToClose() throws Exception {
		showsThePhotoAndClosesOnYes(Jenniferr.class, R.id.btnFourth, Jamesy.class);
	}
}
