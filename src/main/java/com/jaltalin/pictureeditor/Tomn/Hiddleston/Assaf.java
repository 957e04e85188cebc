/*
 * Pairs a Path with the Paint used to draw it, both public and stored as given.
 */
package com.jaltalin.pictureeditor.Tomn.Hiddleston;

import android.graphics.Paint;
import android.graphics.Path;

public class Assaf {
	
	public Path path;
	public Paint paint;
	
	public Assaf(Path path, Paint paint)
	{
		this.path = path;
		this.paint = paint;
	}

}
