/*
 * Hosts a Jamesy fragment in R.id.Container and publishes itself in the static activity field on
 * creation. Back presses go to Jamesy.manageBackPressed while that fragment is in the container.
 * Any other fragment gets the default back handling. startWithUri starts this activity with the
 * given Uri as the intent data.
 */
package com.jaltalin.pictureeditor.Rukh.Khani;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.jaltalin.pictureeditor.Aden.Aliss;
import com.jaltalin.pictureeditor.R;
import com.jaltalin.pictureeditor.Rukh.Hemsworth.Jamesy;

public class Jenniferr extends AppCompatActivity {
	public static Bitmap bmpBlend =null;
	public static AppCompatActivity activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_photoeditor);
		// Static reference set on every onCreate, so it points at the most recently created
		// instance, and nothing here clears it.
		activity = this;

		new Aliss(this);// Admob Class Constructor

		Jamesy mainFragment = new Jamesy();
		FragmentManager fragmentManager = getSupportFragmentManager();
		// replace swaps out whatever the container holds, so each onCreate leaves exactly one
		// Jamesy attached there.
		fragmentManager.beginTransaction().replace(R.id.Container, mainFragment).commit();
	}

	public static void startWithUri(Context context, Uri _uri) {

		Intent intent = new Intent(context, Jenniferr.class);
		intent.setData(_uri);
		context.startActivity(intent);
	}

	@Override
	public void onBackPressed() {
		// Only a Jamesy in the container gets manageBackPressed; any other fragment gets the default
		// back handling.
		Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.Container);
		if (fragment instanceof Jamesy) {
			Jamesy.manageBackPressed();
		} else {
			super.onBackPressed();
		}
	}

}
