/*
 * Wraps the private "PictureEditor" shared-preferences file. Each getter returns the stored string
 * or the given default, and the setter writes asynchronously through apply.
 */
package com.jaltalin.pictureeditor.Aden;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings.
 */
public class Wysinger {

	private final SharedPreferences prefs;

	public Wysinger(Context context) {
		prefs = context.getSharedPreferences("PictureEditor", Context.MODE_PRIVATE);
	}

	public String getisTutorialDialog() {
		return prefs.getString("isTutorialDialog", "");
	}

	public void setisTutorialDialog(String value) {
		prefs.edit().putString("isTutorialDialog", value).apply();
	}

	public String getBIT128() {
		return prefs.getString("BIT128", "");
	}
}
