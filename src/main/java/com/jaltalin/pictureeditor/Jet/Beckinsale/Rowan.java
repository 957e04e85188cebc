/*
 * A letter list that reuses Travolta's pick behaviour, so tapping a letter image passes it to
 * Shah.AddSticker like any sticker.
 */
package com.jaltalin.pictureeditor.Jet.Beckinsale;

import android.content.Context;

import com.jaltalin.pictureeditor.Damme.Galifianakis;

import java.util.ArrayList;

/**
 * The letters (assets/abc): a tap adds the letter to the sticker view as Travolta does.
 */
public class Rowan extends Travolta {

	public Rowan(ArrayList<Galifianakis> list, Context context) {
		super(list, context);
	}
}
