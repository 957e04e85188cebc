/*
 * Holds only the context given to its constructor, and nothing else.
 */
package com.jaltalin.pictureeditor.Van;

import android.content.Context;

/**
 * The square editor's database adapter; it keeps the context and reads no table.
 */
public class Jean {

	Context context;

	public Jean(Context context) {
		this.context = context;
	}
}
