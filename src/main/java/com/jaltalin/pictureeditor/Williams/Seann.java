/*
 * The home activity. Four buttons each open the system content picker with their own request code.
 * onActivityResult decodes the chosen image into Andersona.bitmap and makes a mutable ARGB_8888
 * copy as BlurBitmap. It then starts the editor matching the request code and passes it the same
 * Uri.
 */
package com.jaltalin.pictureeditor.Williams;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.jaltalin.pictureeditor.Aden.Andersona;
import com.jaltalin.pictureeditor.Jet.Li.Kate;
import com.jaltalin.pictureeditor.McAvoy.Jamesq.CCameron;
import com.jaltalin.pictureeditor.R;
import com.jaltalin.pictureeditor.Rukh.Khani.Jenniferr;
import com.jaltalin.pictureeditor.Tomn.Hiddleston.Aamir;

import java.io.IOException;
import java.io.InputStream;

/**
 * The home screen: each button picks a photo with the system picker, and the photo opens in that
 * button's editor; the request code says which editor was chosen.
 */
public class Seann extends AppCompatActivity {

	static final int SQUARE = 1, FOCUS = 2, THIRD = 3, FOURTH = 4;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		pickWith(R.id.btnSquare, SQUARE);
		pickWith(R.id.btnFocus, FOCUS);
		pickWith(R.id.btnThird, THIRD);
		pickWith(R.id.btnFourth, FOURTH);
	}

	/**
	 * editor is final so the anonymous listener can capture it, and it doubles as the request code
	 * that comes back to onActivityResult.
	 */
	private void pickWith(int buttonId, final int editor) {
		findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
				intent.setType("image/*");
				startActivityForResult(intent, editor);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Covers a cancelled picker and a result without a Uri; nothing is changed then.
		if (resultCode != RESULT_OK || data == null || data.getData() == null) {
			return;
		}
		Uri uri = data.getData();
		try {
			InputStream is = getContentResolver().openInputStream(uri);
			Andersona.bitmap = BitmapFactory.decodeStream(is);
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
		// The copy is a separate bitmap made before any editor starts, so blurring it leaves the
		// picked photo unchanged.
		Andersona.BlurBitmap = Andersona.bitmap.copy(Bitmap.Config.ARGB_8888, true);
		// An unknown request code still sets both bitmaps but starts no editor.
		switch (requestCode) {
			case SQUARE:
				Kate.startWithUri(this, uri);
				break;
			case FOCUS:
				Aamir.startWithUri(this, uri);
				break;
			case THIRD:
				CCameron.startWithUri(this, uri);
				break;
			case FOURTH:
				Jenniferr.startWithUri(this, uri);
				break;
		}
	}
}
