/*
 * Drives the app as a user would under Robolectric. start builds and resumes the home activity.
 * pick serves a made PNG at PHOTO, taps a home button, answers the picker that the tap launched
 * and returns whatever that answer started. open runs an editor from that intent. idle flushes the
 * work the screens post to the main looper. The back helpers press back and answer the editor's
 * confirm dialog.
 */
package com.jaltalin.pictureeditor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.jaltalin.pictureeditor.Williams.Seann;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Duration;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: starts the launcher and picks a made photo through its picker, as a user would.
 */
public class Home {

	public static final Uri PHOTO = Uri.parse("content://test/photo.png");

	/** A w x h PNG: its left half red with a green top quarter, its right half blue. */
	public static byte[] png(int w, int h) throws IOException {
		BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				// For 8 x 6, columns 4 to 7 are blue; in columns 0 to 3, rows 0 to 2 are green and
				// rows 3 to 5 red. So (1, 4) is red and (6, 1) is blue.
				image.setRGB(x, y, x >= w / 2 ? 0xFF0000FF : y < h / 2 ? 0xFF00FF00 : 0xFFFF0000);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}

	public static Seann start() {
		return Robolectric.buildActivity(Seann.class).setup().get();
	}

	/** Taps button on home, answers the picker with PHOTO and returns the intent of the editor started. */
	public static Intent pick(Seann home, int button, int w, int h) throws IOException {
		// Registered before anything else, so the stream is ready when the picked result is
		// delivered below.
		shadowOf(home.getContentResolver()).registerInputStream(PHOTO, new ByteArrayInputStream(png(w, h)));
		home.findViewById(button).performClick();
		ShadowActivity shadow = shadowOf(home);
		ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
		// Clearing the picker from the started list makes the final read give only what the result
		// launched, or null if it launched nothing.
		shadow.clearNextStartedActivities();
		shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(PHOTO));
		return shadow.getNextStartedActivity();
	}

	/** Starts the activity that intent names. */
	public static <T extends Activity> T open(Class<T> type, Intent intent) {
		ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
		idle();
		return controller.get();
	}

	public static void idle() {
		// Advances the main looper's clock by two seconds and runs every task posted or delayed
		// within that span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
	}

	/** Answers the question that back asks in editor: No keeps it open, then Yes closes it and goes home. */
	public static void backNoThenYesGoesHome(Activity editor) {
		editor.onBackPressed();
		// cancel_button is the dialog's No; after it the editor must still be open.
		ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
		idle();
		assertFalse(editor.isFinishing());
		backYesGoesHome(editor);
	}

	public static void backYesGoesHome(Activity editor) {
		editor.onBackPressed();
		// There is no idle here: the test expects the finish and the start of home to follow
		// straight from the click.
		ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
		assertTrue(editor.isFinishing());
		assertEquals(Seann.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
	}
}
