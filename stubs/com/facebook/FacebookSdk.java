// Stand-in for the Facebook SDK: analytics are not rebuilt here, so initialising does nothing.
package com.facebook;

import android.content.Context;

public class FacebookSdk {

	public static void sdkInitialize(Context context) {
	}
}
