/*
 * A pattern list whose cells show each pattern as the default adapter does, but a pick tiles the
 * image instead of cropping it.
 */
package com.jaltalin.pictureeditor.Jet.Beckinsale;

import android.content.Context;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.jaltalin.pictureeditor.Damme.Galifianakis;

import java.util.ArrayList;

/**
 * The patterns (assets/patterns/b): a tap tiles the pattern behind the square's photo.
 */
public class Johns extends AssetAdapter {

	public Johns(ArrayList<Galifianakis> list, Context context) {
		super(paths(list), context);
	}

	@Override
	protected void onPick(String item) {
		BitmapDrawable pattern = new BitmapDrawable(context.getResources(), load(item));
		// REPEAT on both axes makes the drawable repeat its bitmap across its bounds rather than
		// stretch it once.
		pattern.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		// Only FIT_XY gives the drawable the whole view to tile over.
		setBackground(pattern, ImageView.ScaleType.FIT_XY);
	}
}
