/*
 * A sticker list whose cells show the image as the default does. A pick decodes the asset and
 * hands the bitmap to Shah.AddSticker instead of changing the background.
 */
package com.jaltalin.pictureeditor.Jet.Beckinsale;

import android.content.Context;

import com.jaltalin.pictureeditor.Damme.Galifianakis;
import com.jaltalin.pictureeditor.Jet.Bena.Shah;

import java.util.ArrayList;

/**
 * The stickers (assets/sticker): a tap adds the sticker to the square's sticker view.
 */
public class Travolta extends AssetAdapter {

	public Travolta(ArrayList<Galifianakis> list, Context context) {
		super(paths(list), context);
	}

	@Override
	protected void onPick(String item) {
		Shah.AddSticker(load(item));
	}
}
