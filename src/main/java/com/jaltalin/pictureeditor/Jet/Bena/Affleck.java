/*
 * Builds its view in code as a single ImageView holding whatever Andersona.FinalBitmap is when the
 * view is created. That bitmap must therefore be set before this fragment is shown.
 */
package com.jaltalin.pictureeditor.Jet.Bena;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jaltalin.pictureeditor.Aden.Andersona;

/**
 * Shows the square that Shah's Next captured into Andersona.FinalBitmap.
 */
public class Affleck extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ImageView imageView = new ImageView(getActivity());
		imageView.setImageBitmap(Andersona.FinalBitmap);
		return imageView;
	}
}
