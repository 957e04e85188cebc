/*
 * A colour list whose items are decimal strings rather than asset paths, so both hooks parse the
 * int and never read assets.
 */
package com.jaltalin.pictureeditor.Jet.Beckinsale;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The background colours: each item is a colour int as decimal text.
 */
public class Marlon extends AssetAdapter {

	public Marlon(ArrayList<String> colors, Context context) {
		super(colors, context);
	}

	@Override
	protected void show(TextView cell, String item) {
		// parseInt accepts a leading minus sign, so an opaque colour such as 0xFFFF0000 arrives as
		// the text -65536.
		cell.setBackgroundColor(Integer.parseInt(item));
	}

	@Override
	protected void onPick(String item) {
		setBackground(new ColorDrawable(Integer.parseInt(item)), ImageView.ScaleType.CENTER_CROP);
	}
}
