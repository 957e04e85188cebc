package com.jaltalin.pictureeditor.Tomn.Hiddleston;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * Holds a Path with its Paint; both are stored as given.
 */
public class Assaf {
	
	public Path path;
	public Paint p;
	
	public Assaf(Path path, Paint p)
	{
		this.path = path;
		this.p = p;
	}

}
