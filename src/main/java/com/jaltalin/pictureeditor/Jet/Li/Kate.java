/*
 * Activity for the square editor. The home screen enters it through startWithUri. onCreate records
 * the display width for Shah, registers the activity with Aliss for ads and puts Shah in the
 * container. While Shah is shown, back presses go to Shah's own static handler.
 */
package com.jaltalin.pictureeditor.Jet.Li;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.jaltalin.pictureeditor.Aden.Aliss;
import com.jaltalin.pictureeditor.Jet.Bena.Shah;
import com.jaltalin.pictureeditor.R;

/**
 * Holds the square editor: Shah in R.id.container, then Affleck on top of it.
 */
public class Kate extends AppCompatActivity {

	// The screen width in pixels; Shah's editing square is this wide and high.
	public static int width;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_square);
		// The width is stored before the Shah transaction is committed, so it is in place before
		// Shah's view is built; getWidth gives the display width in pixels.
		width = getWindowManager().getDefaultDisplay().getWidth();

		new Aliss(this);// Admob Class Constructor

		// replace, rather than add, clears whatever fragment the container already holds before
		// Shah goes in.
		getSupportFragmentManager().beginTransaction().replace(R.id.container, new Shah()).commit();
	}

	public static void startWithUri(Context context, Uri _uri) {

		Intent intent = new Intent(context, Kate.class);
		intent.setData(_uri);
		context.startActivity(intent);
	}

	@Override
	public void onBackPressed() {
		// Shah steps back through its own panels; from Affleck, back pops to Shah.
		Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
		if (fragment instanceof Shah) {
			Shah.manageBackPressed();
		} else {
			super.onBackPressed();
		}
	}
}
