// Stand-in for the flask colour picker's OK listener: gets the chosen colour.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {

	void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
