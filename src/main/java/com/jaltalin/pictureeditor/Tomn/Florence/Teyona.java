/*
 * The focus editor's result screen. It inflates the layout, shows Andersona.FinalBitmap and keeps
 * the menu and panel views in static fields. Each menu entry calls open, which hides the current
 * menu, slides in a panel, stores the panel's number in Counter and swaps the top button to the
 * tick. The tick then defers to the activity's back handling.
 */
package com.jaltalin.pictureeditor.Tomn.Florence;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.jaltalin.pictureeditor.Aden.Andersona;
import com.jaltalin.pictureeditor.R;

/**
 * Shows the focus editor's result with its menus. Counter records the open panel for
 * Austad.onBackPressed: 1 to 5 from the main menu, 7 and 8 from the text menu, 0 for none;
 * imgButtonImage shows ic_true while a panel is open and ic_next at the top.
 */
public class Teyona extends Fragment implements View.OnClickListener {

	public static int Counter = 0;
	public static ImageView imgButtonImage;
	/**
	 * These are static so back handling in another class can reach them. They point at the views
	 * of the most recently created view hierarchy.
	 */
	public static View curveList, MainMenu, fragment_Blur, LL_MainMenu, Sticker_recycler_view, Abc_recycler_view, LL_TextMainLayout, Fonts_recycler_view;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_focus_result, container, false);
		((ImageView) rootView.findViewById(R.id.imgResult)).setImageBitmap(Andersona.FinalBitmap);
		imgButtonImage = (ImageView) rootView.findViewById(R.id.imgButtonImage);
		curveList = rootView.findViewById(R.id.curveList);
		MainMenu = rootView.findViewById(R.id.MainMenu);
		fragment_Blur = rootView.findViewById(R.id.fragment_Blur);
		LL_MainMenu = rootView.findViewById(R.id.LL_MainMenu);
		Sticker_recycler_view = rootView.findViewById(R.id.Sticker_recycler_view);
		Abc_recycler_view = rootView.findViewById(R.id.Abc_recycler_view);
		LL_TextMainLayout = rootView.findViewById(R.id.LL_TextMainLayout);
		Fonts_recycler_view = rootView.findViewById(R.id.Fonts_recycler_view);
		// Counter is reset here because it is static and would otherwise keep a panel number from
		// an earlier view.
		Counter = 0;
		// All entries share this fragment as their listener and are told apart by id in onClick.
		int[] entries = {R.id.LL_Curves, R.id.LL_Background_Blur, R.id.LL_Sticker, R.id.LL_Abc, R.id.LL_Text, R.id.LL_TextBlur, R.id.LL_FontStyle};
		for (int id : entries) {
			rootView.findViewById(id).setOnClickListener(this);
		}
		// The tick closes the open panel as back does.
		imgButtonImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Counter != 0) {
					// Counter 0 means no panel is open, so the tick then does nothing rather than
					// leaving the screen.
					getActivity().onBackPressed();
				}
			}
		});
		return rootView;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.LL_Curves:
				open(MainMenu, curveList, 1);
				break;
			case R.id.LL_Background_Blur:
				open(LL_MainMenu, fragment_Blur, 2);
				break;
			case R.id.LL_Sticker:
				open(LL_MainMenu, Sticker_recycler_view, 3);
				break;
			case R.id.LL_Abc:
				open(LL_MainMenu, Abc_recycler_view, 4);
				break;
			case R.id.LL_Text:
				open(LL_MainMenu, LL_TextMainLayout, 5);
				break;
			case R.id.LL_TextBlur:
				// The text sub-panels replace the text menu rather than the main menu, and their
				// numbers differ from the main-menu panels' so back handling can tell where to
				// return.
				open(LL_TextMainLayout, fragment_Blur, 7);
				break;
			case R.id.LL_FontStyle:
				open(LL_TextMainLayout, Fonts_recycler_view, 8);
				break;
		}
	}

	private static void open(View out, View in, int counter) {
		flyOut(out, in);
		Counter = counter;
		imgButtonImage.setImageResource(R.drawable.ic_true);
	}

	/**
	 * Hides out and slides in in.
	 */
	public static void flyOut(View out, View in) {
		out.setVisibility(View.GONE);
		in.setVisibility(View.VISIBLE);
		// The animation is loaded from the view's own context, so flyOut works from static code
		// without an activity reference.
		in.startAnimation(AnimationUtils.loadAnimation(in.getContext(), R.anim.holder_bottom_fast));
	}
}
