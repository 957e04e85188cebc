/*
 * An effect list whose cells show each effect image. A pick decodes the effect and forwards it to
 * Yasmine.showEffect, looking the fragment up on every tap rather than holding a reference.
 */
package com.jaltalin.pictureeditor.Tomn.Khanss;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.jaltalin.pictureeditor.Damme.Galifianakis;
import com.jaltalin.pictureeditor.Jet.Beckinsale.AssetAdapter;
import com.jaltalin.pictureeditor.R;
import com.jaltalin.pictureeditor.Tomn.Florence.Yasmine;

import java.util.ArrayList;

/**
 * The focus editor's effects (assets/effect): a tap shows the effect in Yasmine while it is the
 * fragment in the activity's Container.
 */
public class Tatyana extends AssetAdapter {

	private final Activity activity;

	public Tatyana(Context context, Activity activity, ArrayList<Galifianakis> list) {
		super(paths(list), context);
		this.activity = activity;
	}

	@Override
	protected void onPick(String item) {
		Fragment fragment = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.Container);
		// instanceof also rejects null, so a tap is ignored while Container holds no fragment or
		// one other than Yasmine.
		if (fragment instanceof Yasmine) {
			((Yasmine) fragment).showEffect(load(item));
		}
	}
}
