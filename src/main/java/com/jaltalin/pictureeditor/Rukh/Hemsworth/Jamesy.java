/*
 * The same photo view as McAdams; only the back handler differs, asking to close Jenniferr's
 * activity instead.
 */
package com.jaltalin.pictureeditor.Rukh.Hemsworth;

import com.jaltalin.pictureeditor.McAvoy.Rachel.McAdams;
import com.jaltalin.pictureeditor.Rukh.Khani.Jenniferr;

/**
 * Jenniferr's fragment: shows the picked photo as McAdams does.
 */
public class Jamesy extends McAdams {

	public static void manageBackPressed() {
		askToClose(Jenniferr.activity);
	}
}
