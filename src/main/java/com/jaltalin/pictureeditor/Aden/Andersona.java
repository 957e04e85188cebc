/*
 * Static state shared by the editor screens, plus pixel helpers. The home screen stores the picked
 * photo here and the editors read or replace these bitmaps. fastblur makes blurred copies with two
 * one-dimensional box-blur passes over an int pixel array.
 */
package com.jaltalin.pictureeditor.Aden;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

/**
 * What the editors share: the picked photo and the pictures made from it, the ad ids, and the
 * blur and unit helpers.
 */
public class Andersona {

	// The picked photo, the copy that the backgrounds blur, the finished picture and the focus mask.
	public static Bitmap bitmap, BlurBitmap, FinalBitmap, BitmapMask;
	public static int canvasWidth, canvasHeight;

	// Ad ids; the ads stand-in serves no ad for them.
	public static final String TestDeviceFB = "test-device-fb";
	public static final String TestDeviceID = "test-device";
	public static final String AM_BANNER_ON_HOME = "banner-home";

	/**
	 * Returns a new bitmap: sentBitmap scaled by scale, then box-blurred along rows and columns
	 * with a window of radius pixels on each side (edges repeat the outermost pixel).
	 */
	public static Bitmap fastblur(Bitmap sentBitmap, float scale, int radius) {
		int width = Math.round(sentBitmap.getWidth() * scale);
		int height = Math.round(sentBitmap.getHeight() * scale);
		Bitmap bitmap = Bitmap.createScaledBitmap(sentBitmap, width, height, false)
				.copy(Bitmap.Config.ARGB_8888, true);
		int[] pix = new int[width * height];
		bitmap.getPixels(pix, 0, width, 0, 0, width, height);
		// The first pass runs along rows (step 1, next width). The second treats columns as lines
		// (step width, next 1), so two 1-D passes give a square box.
		boxBlur(pix, width, height, radius, 1, width);
		boxBlur(pix, height, width, radius, width, 1);
		bitmap.setPixels(pix, 0, width, 0, 0, width, height);
		return bitmap;
	}

	/**
	 * Blurs count lines of len pixels each: step moves along a line, next from one line's start
	 * to the next one's.
	 */
	private static void boxBlur(int[] pix, int len, int count, int radius, int step, int next) {
		int window = 2 * radius + 1;
		int[] line = new int[len];
		int[] sum = new int[4];
		for (int l = 0; l < count; l++) {
			for (int i = 0; i < len; i++) {
				line[i] = pix[l * next + i * step];
			}
			java.util.Arrays.fill(sum, 0);
			// Seeds the sum for position 0. Indices below 0 clamp to pixel 0, so with radius 2
			// pixel 0 is counted three times.
			for (int i = -radius; i <= radius; i++) {
				add(sum, line[Math.max(0, Math.min(len - 1, i))], 1);
			}
			for (int i = 0; i < len; i++) {
				int c = 0;
				for (int k = 0; k < 4; k++) {
					// Each byte channel is averaged on its own and shifted back into place, so
					// every average stays within 0..255.
					c |= (sum[k] / window) << (8 * k);
				}
				pix[l * next + i * step] = c;
				// Slides the window one step by dropping the pixel leaving on the left and adding
				// the one entering on the right, both clamped at the ends, so each step costs the
				// same work whatever the radius.
				add(sum, line[Math.max(0, i - radius)], -1);
				add(sum, line[Math.min(len - 1, i + radius + 1)], 1);
			}
		}
	}

	private static void add(int[] sum, int color, int sign) {
		for (int k = 0; k < 4; k++) {
			sum[k] += sign * ((color >>> (8 * k)) & 0xff);
		}
	}

	public static int getPixelsFromDPs(int dps, Activity activity) {
		// Converts dp to pixels with rounding: 10 dp at density 2.75 gives 27.5 + 0.5, truncated
		// to 28.
		return (int) (dps * activity.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static float convertPixelsToDp(float px, Context context) {
		return px / (context.getResources().getDisplayMetrics().densityDpi / 160f);
	}
}
