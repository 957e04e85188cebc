// Stand-in for the flask colour picker's dialog builder (no registry here serves that library): a
// small working picker. The user taps a colour of a palette (white, black and `density` hues around
// the wheel; the wheel type is not drawn) or, with showColorEdit, types one as #RRGGBB; each pick
// goes to the OnColorSelectedListener, and OK hands the last one to the ColorPickerClickListener.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

/**
 * Builds an AlertDialog in which the palette row and the optional hex field both feed select(),
 * which keeps the current colour and reports only real changes; OK then hands that colour on.
 * Unlike the flask library, which draws a colour wheel, density here only sets how many evenly
 * spaced hues the palette holds.
 */
public class ColorPickerDialogBuilder {

	private final Context context;
	private String title;
	private int color;
	private int density = 10;
	private boolean colorEdit;
	private int colorEditTextColor = Color.BLACK;
	private OnColorSelectedListener selectedListener;
	private CharSequence positiveText, negativeText;
	private ColorPickerClickListener positiveListener;
	private DialogInterface.OnClickListener negativeListener;
	private EditText edit;

	private ColorPickerDialogBuilder(Context context) {
		this.context = context;
	}

	public static ColorPickerDialogBuilder with(Context context) {
		return new ColorPickerDialogBuilder(context);
	}

	public ColorPickerDialogBuilder setTitle(String title) {
		this.title = title;
		return this;
	}

	public ColorPickerDialogBuilder initialColor(int color) {
		this.color = color;
		return this;
	}

	public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE type) {
		return this;
	}

	public ColorPickerDialogBuilder density(int density) {
		this.density = density;
		return this;
	}

	public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
		selectedListener = listener;
		return this;
	}

	public ColorPickerDialogBuilder setPositiveButton(CharSequence text, ColorPickerClickListener listener) {
		positiveText = text;
		positiveListener = listener;
		return this;
	}

	public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
		negativeText = text;
		negativeListener = listener;
		return this;
	}

	public ColorPickerDialogBuilder showColorEdit(boolean show) {
		colorEdit = show;
		return this;
	}

	public ColorPickerDialogBuilder setColorEditTextColor(int color) {
		colorEditTextColor = color;
		return this;
	}

	public AlertDialog build() {
		int size = (int) (40 * context.getResources().getDisplayMetrics().density);
		LinearLayout palette = new LinearLayout(context);
		for (int i = -2; i < density; i++) {
			final int swatch = i == -2 ? Color.WHITE : i == -1 ? Color.BLACK
					: Color.HSVToColor(new float[]{360f * i / density, 1f, 1f});
			View view = new View(context);
			view.setBackgroundColor(swatch);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					select(swatch);
					if (edit != null) {
						edit.setText(String.format("#%06X", swatch & 0xFFFFFF));
					}
				}
			});
			palette.addView(view, new LinearLayout.LayoutParams(size, size));
		}
		HorizontalScrollView scroll = new HorizontalScrollView(context);
		scroll.addView(palette);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(scroll);
		if (colorEdit) {
			edit = new EditText(context);
			edit.setTextColor(colorEditTextColor);
			edit.setText(String.format("#%06X", color & 0xFFFFFF));
			edit.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				@Override
				public void afterTextChanged(Editable s) {
					try {
						select(Color.parseColor(s.toString()));
					} catch (IllegalArgumentException e) {
						// Not a colour yet: the last pick stays.
					}
				}
			});
			layout.addView(edit);
		}
		return new AlertDialog.Builder(context)
				.setTitle(title)
				.setView(layout)
				.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// allColors here always holds just the chosen colour, whereas the library
						// fills it with the colour of each of its selection slots.
						positiveListener.onClick(dialog, color, new Integer[]{color});
					}
				})
				.setNegativeButton(negativeText, negativeListener)
				.create();
	}

	private void select(int picked) {
		if (picked != color) {
			color = picked;
			selectedListener.onColorSelected(picked);
		}
	}
}
