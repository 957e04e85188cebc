/*
 * A font list whose cells render sample text in each asset font instead of showing an image.
 */
package com.jaltalin.pictureeditor.Jet.Beckinsale;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.jaltalin.pictureeditor.Damme.Galifianakis;
import com.jaltalin.pictureeditor.Jet.Bena.Shah;

import java.util.ArrayList;

/**
 * The fonts (assets/fonts): each shows a sample in its font, and a tap sets it on the text bubble.
 */
public class Channing extends AssetAdapter {

	public Channing(ArrayList<Galifianakis> list, Context context) {
		super(paths(list), context);
	}

	@Override
	protected void show(TextView cell, String item) {
		cell.setText("Abc");
		// createFromAsset loads the font file again on every bind and every pick. item must be the
		// path of a font file under assets.
		cell.setTypeface(Typeface.createFromAsset(context.getAssets(), item));
	}

	@Override
	protected void onPick(String item) {
		Shah.textView.setTypeface(Typeface.createFromAsset(context.getAssets(), item));
	}
}
