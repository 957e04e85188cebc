/*
 * The focus editor's effect preview. The view starts with the unchanged photo. Each showEffect
 * call rebuilds result from Andersona.bitmap, the chosen effect and Andersona.BitmapMask, so
 * effects never stack. Next stores the current result as FinalBitmap and swaps in Teyona.
 */
package com.jaltalin.pictureeditor.Tomn.Florence;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jaltalin.pictureeditor.Aden.Andersona;
import com.jaltalin.pictureeditor.R;

/**
 * Shows the photo with the effect picked in Austad's list over everything but the area painted in
 * the focus editor; next carries what it shows on to Teyona.
 */
public class Yasmine extends Fragment {

	ImageView imgEffect;
	Bitmap result;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_focus_effect, container, false);
		imgEffect = (ImageView) rootView.findViewById(R.id.imgEffect);
		result = Andersona.bitmap;
		imgEffect.setImageBitmap(result);
		rootView.findViewById(R.id.LL_Next).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// FinalBitmap is set before the replace, because Teyona reads it when its view is
				// built.
				Andersona.FinalBitmap = result;
				getFragmentManager().beginTransaction().replace(R.id.Container, new Teyona()).commit();
			}
		});
		return rootView;
	}

	public void showEffect(Bitmap effect) {
		result = applyEffect(Andersona.bitmap, effect, Andersona.BitmapMask);
		imgEffect.setImageBitmap(result);
	}

	/**
	 * Returns a copy of photo with effect, stretched over it, laid on every pixel that is not
	 * painted (alpha above 0) in mask. The mask is the focus editor's square, in which the photo
	 * was shown whole and centred, so each photo pixel reads the mask where it was shown.
	 */
	static Bitmap applyEffect(Bitmap photo, Bitmap effect, Bitmap mask) {
		int w = photo.getWidth(), h = photo.getHeight();
		int ew = effect.getWidth(), eh = effect.getHeight();
		int mw = mask.getWidth(), mh = mask.getHeight();
		int[] pix = new int[w * h], fx = new int[ew * eh], mk = new int[mw * mh];
		photo.getPixels(pix, 0, w, 0, 0, w, h);
		effect.getPixels(fx, 0, ew, 0, 0, ew, eh);
		mask.getPixels(mk, 0, mw, 0, 0, mw, mh);
		// Fit-centre mapping. With a 1080x1080 mask and a 2000x1000 photo, scale is min(0.54,
		// 1.08) = 0.54, so the photo covers 1080x540 with left 0 and top 270.
		float scale = Math.min((float) mw / w, (float) mh / h);
		float left = (mw - w * scale) / 2, top = (mh - h * scale) / 2;
		for (int y = 0; y < h; y++) {
			// Samples at the pixel centre (+0.5) and clamps so rounding never reads past the last
			// mask row; photo row 0 maps to mask row int(270 + 0.27) = 270.
			int my = Math.min(mh - 1, (int) (top + (y + 0.5f) * scale));
			for (int x = 0; x < w; x++) {
				int mx = Math.min(mw - 1, (int) (left + (x + 0.5f) * scale));
				if (Color.alpha(mk[my * mw + mx]) == 0) {
					// A nearest-neighbour stretch of the effect. With effect width 500 and photo
					// width 2000, photo x 1999 reads effect x 1999*500/2000 = 499.
					pix[y * w + x] = over(fx[(y * eh / h) * ew + x * ew / w], pix[y * w + x]);
				}
			}
		}
		Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		out.setPixels(pix, 0, w, 0, 0, w, h);
		return out;
	}

	// The colour top over bottom, by top's alpha; bottom's alpha stays.
	private static int over(int top, int bottom) {
		int a = Color.alpha(top);
		int c = bottom & 0xFF000000;
		for (int shift = 0; shift < 24; shift += 8) {
			// Each channel is (t*a + b*(255-a))/255. For top 200, bottom 100 and alpha 128 that is
			// (25600 + 12700)/255 = 150.
			c |= ((((top >> shift) & 0xFF) * a + ((bottom >> shift) & 0xFF) * (255 - a)) / 255) << shift;
		}
		return c;
	}
}
