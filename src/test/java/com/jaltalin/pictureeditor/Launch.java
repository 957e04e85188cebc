/*
 * Builds the launcher activity and prints its content view tree: one line per view, indented two
 * spaces per level, with each text view's text in quotes. It asserts nothing, so it fails only if
 * the launch itself throws.
 */
package com.jaltalin.pictureeditor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaltalin.pictureeditor.Williams.Seann;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's example: Robolectric, the host here, starts the launcher, and this prints what its
 * screen holds. Run it with mvn -B test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void startLauncher() {
		Seann home = Home.start();
		print(home.getWindow().getDecorView().findViewById(android.R.id.content), "");
	}

	/**
	 * Walks depth first, so every child is printed right under its parent, before that parent's
	 * next sibling.
	 */
	static void print(View view, String indent) {
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		System.out.println(indent + view.getClass().getSimpleName() + text);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
