/*
 * Uses AssetAdapter's defaults unchanged: cells show each background image, and a tap center-crops
 * it behind the photo.
 */
package com.jaltalin.pictureeditor.Jet.Beckinsale;

import android.content.Context;

import com.jaltalin.pictureeditor.Damme.Galifianakis;

import java.util.ArrayList;

/**
 * The background pictures (assets/Backgrounds/b).
 */
public class Atkinson extends AssetAdapter {

	public Atkinson(ArrayList<Galifianakis> list, Context context) {
		super(paths(list), context);
	}
}
