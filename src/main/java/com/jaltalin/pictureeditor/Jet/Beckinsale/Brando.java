/*
 * A gradient list with AssetAdapter's default behaviour: a tap center-crops the chosen gradient
 * image behind the photo.
 */
package com.jaltalin.pictureeditor.Jet.Beckinsale;

import android.content.Context;

import com.jaltalin.pictureeditor.Damme.Galifianakis;

import java.util.ArrayList;

/**
 * The gradients (assets/Gradients/b).
 */
public class Brando extends AssetAdapter {

	public Brando(ArrayList<Galifianakis> list, Context context) {
		super(paths(list), context);
	}
}
