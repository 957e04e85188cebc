// Stand-in for the flask colour picker's ColorPickerView (no registry here serves that library):
// only the wheel types that the builder takes.
package com.flask.colorpicker;

public class ColorPickerView {

	public enum WHEEL_TYPE {
		FLOWER, CIRCLE
	}
}
