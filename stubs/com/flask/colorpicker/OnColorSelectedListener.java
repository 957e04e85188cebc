// Stand-in for the flask colour picker's listener: hears each colour the user picks.
package com.flask.colorpicker;

public interface OnColorSelectedListener {

	void onColorSelected(int selectedColor);
}
