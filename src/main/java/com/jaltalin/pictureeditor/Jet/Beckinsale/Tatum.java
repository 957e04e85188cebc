/*
 * A texture list with AssetAdapter's defaults: each cell shows the texture, and a tap center-crops
 * it behind the photo.
 */
package com.jaltalin.pictureeditor.Jet.Beckinsale;

import android.content.Context;

import com.jaltalin.pictureeditor.Damme.Galifianakis;

import java.util.ArrayList;

/**
 * The textures (assets/Textures/b).
 */
public class Tatum extends AssetAdapter {

	public Tatum(ArrayList<Galifianakis> list, Context context) {
		super(paths(list), context);
	}
}
