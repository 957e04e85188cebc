/*
 * Lets the user paint a mask over the shared bitmap Andersona.bitmap, using an Asner drawing view
 * inside a square container whose sides equal the screen width. The brush, move and eraser buttons
 * switch between the two seek bars and the drawing view's modes, and undo and redo are passed to
 * the view. The OK button copies the container's drawing cache into Andersona.BitmapMask, then
 * replaces this screen with Austad. On first use a three-step tutorial dialog is shown and
 * recorded in Wysinger preferences. A back press, once confirmed, clears Asner's static path lists
 * and the mask and returns to Seann.
 */
package com.jaltalin.pictureeditor.Tomn.Hiddleston;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.jaltalin.pictureeditor.Aden.Aliss;
import com.jaltalin.pictureeditor.Aden.Andersona;
import com.jaltalin.pictureeditor.Aden.Wysinger;
import com.jaltalin.pictureeditor.R;
import com.jaltalin.pictureeditor.Williams.Seann;

public class Aamir extends AppCompatActivity {

	ImageView main_image, ic_ok;
	SeekBar seek_Bsize, seek_Bmove;
	ImageView ic_brush, ic_Bmove, ic_redo, ic_undo, ic_eraser, imgCropedImage;
	FrameLayout fl_editor;
	/**
	 * Filled from the default display in onCreate; the container, the image and the drawing view
	 * use DisplayWidth for both their width and height.
	 */
	static int DisplayWidth, DisplayHeight;
	/**
	 * Static context set in onCreate; blur and both animation loaders read it, so they need an
	 * Aamir to have been created first.
	 */
	static Context mContext;

	Asner drawingView;
	static RelativeLayout adViewContainer;

	ImageView ThemePreviewImage;
	ImageView ic_close;
	private Animation animation;
	/**
	 * Tutorial step from 1 to 3; the third tap dismisses the dialog and sets it back to 1.
	 */
	int dialogCounter = 1;
	Wysinger objPrefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cropimage);
		mContext = this;
		new Aliss(this);// Admob Class Constructor

		Aliss.loadAdAudience();

		// The display size must be read before bindID, because bindID sizes fl_editor from
		// DisplayWidth.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayWidth = display.getWidth();
		DisplayHeight = display.getHeight();

		bindID();

		imgCropedImage.setImageBitmap(Andersona.bitmap);

		// Square parameters, width and height both DisplayWidth; a 1080-pixel-wide screen gives a
		// 1080 by 1080 image.
		FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
				DisplayWidth, DisplayWidth);
		imgCropedImage.setLayoutParams(param);

		drawingView = new Asner(this);
		drawingView.setLayoutParams(new FrameLayout.LayoutParams(DisplayWidth,
				DisplayWidth));
		drawingView.touch_cancel();
		drawingView
				.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		drawingView.setTouchable(true);
		fl_editor.setDrawingCacheEnabled(true);
		fl_editor.buildDrawingCache();
		fl_editor.removeView(drawingView);
		// After removeAllViews the container's only child is drawingView, so the cache copied in
		// the OK handler renders that view alone.
		fl_editor.removeAllViews();
		fl_editor.addView(drawingView);
		fl_editor.setDrawingCacheEnabled(false);
		// The cache is switched off and on and rebuilt after the add, so it is built with
		// drawingView in place.
		fl_editor.setDrawingCacheEnabled(true);
		fl_editor.buildDrawingCache();

		ic_ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// drawingView.touch_up runs before the cache is read.
				drawingView.touch_up();
				imgCropedImage.setImageBitmap(Andersona.bitmap);
				Andersona.canvasHeight = DisplayWidth;
				Andersona.canvasWidth = DisplayWidth;
				// copy(config, true) makes a separate mutable bitmap, so the mask stays valid when
				// the container's cache is later rebuilt or dropped.
				Andersona.BitmapMask = Bitmap.createBitmap(fl_editor
						.getDrawingCache().copy(fl_editor.getDrawingCache()
								.getConfig(), true));

				startActivity(new Intent(Aamir.this, Austad.class));
				// finish removes this screen, so a back press in Austad does not return to the
				// mask editor.
				finish();
			}
		});

		ic_brush.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				seek_Bsize.setVisibility(View.VISIBLE);
				seek_Bmove.setVisibility(View.GONE);
				drawingView.setTouchable(true);

				// A new listener is set on each brush click and replaces the previous one; the
				// seek bar progress is used directly as the brush size.
				seek_Bsize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

							@Override
							public void onStopTrackingTouch(SeekBar seekBar) {
							}

							@Override
							public void onStartTrackingTouch(SeekBar seekBar) {
							}

							@Override
							public void onProgressChanged(SeekBar seekBar,
														  int progress, boolean fromUser) {
								drawingView.setBrushSize(progress);

							}
						});
			}
		});
		ic_Bmove.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				seek_Bsize.setVisibility(View.GONE);
				seek_Bmove.setVisibility(View.VISIBLE);

				seek_Bmove.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onProgressChanged(SeekBar seekBar,
												  int progress, boolean fromUser) {
						// The move offset is written straight into the drawing view's public field
						// on every progress change.
						drawingView.brushMove = progress;

					}
				});
			}
		});

		ic_eraser.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				seek_Bsize.setVisibility(View.VISIBLE);
				seek_Bmove.setVisibility(View.GONE);
				// The eraser shows the same size bar as the brush, and its progress still goes
				// through the listener set by the brush button.
				drawingView.setTouchableEraser(true);
			}
		});
		ic_redo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				drawingView.onClickRedo();

			}
		});
		ic_undo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				drawingView.onClickUndo();
			}
		});

	}


	private void bindID() {
		main_image = (ImageView) findViewById(R.id.main_mageview);
		ic_ok = (ImageView) findViewById(R.id.ic_ok);
		seek_Bsize = (SeekBar) findViewById(R.id.seek_Bsize);
		seek_Bmove = (SeekBar) findViewById(R.id.seek_Bmove);
		ic_brush = (ImageView) findViewById(R.id.ic_brush);
		ic_Bmove = (ImageView) findViewById(R.id.ic_brush_move);
		ic_redo = (ImageView) findViewById(R.id.ic_redo);
		ic_undo = (ImageView) findViewById(R.id.ic_undo);
		ic_eraser = (ImageView) findViewById(R.id.ic_eraser);

		// Shows whatever mask is stored when the screen opens; after a confirmed reset BitmapMask
		// is null and the view shows no image.
		main_image.setImageBitmap(Andersona.BitmapMask);

		fl_editor = (FrameLayout) findViewById(R.id.fl_Editor);
		imgCropedImage = (ImageView) findViewById(R.id.imgCropedImage);
		fl_editor.setLayoutParams(new FrameLayout.LayoutParams(DisplayWidth, DisplayWidth));
		adViewContainer = (RelativeLayout) findViewById(R.id.adViewContainer);

		// The banner is added to its container only when an ad loads; removeAllViews first keeps
		// repeated loads from stacking banners. Exceptions are only printed, so an ad failure does
		// not stop the setup.
		try {
			final AdView adView = new AdView(mContext);
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(Andersona.AM_BANNER_ON_HOME);

			AdRequest adRequest = new AdRequest.Builder().addTestDevice(Andersona.TestDeviceID).build();
			adView.loadAd(adRequest);

			adView.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					super.onAdLoaded();


					try {
						adViewContainer.removeAllViews();
						adViewContainer.addView(adView);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

			});
		} catch (Exception e) {
			e.printStackTrace();
		}

		objPrefs = new Wysinger(Aamir.this);
		// The tutorial runs when the stored flag is "false", empty or a single space; it is then
		// set to "true", so it shows only once.
		if(objPrefs.getisTutorialDialog().equals("false") || objPrefs.getisTutorialDialog().equals("") || objPrefs.getisTutorialDialog().equals(" ")){

			dialog();
			objPrefs.setisTutorialDialog("true");
		}
	}

	public static void startWithUri(Context context, Uri _uri) {

		Intent intent = new Intent(context, Aamir.class);
		intent.setData(_uri);
		context.startActivity(intent);
	}

	/**
	 * Each tap on GetStarted advances dialogCounter: 1 goes to 2 and plays the first image swap, 2
	 * goes to 3 and plays the second swap, and 3 dismisses.
	 */
	public void dialog() {

		final Dialog tutorialDialog = new Dialog(Aamir.this);
		tutorialDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		tutorialDialog.setContentView(R.layout.information_dialog);


		FrameLayout GetStarted = (FrameLayout) tutorialDialog.findViewById(R.id.GetStarted);
		final TextView txtDescription = (TextView) tutorialDialog.findViewById(R.id.txtThemeName);
		final ImageView txtStepButton = (ImageView) tutorialDialog.findViewById(R.id.txtStepButton);
		ThemePreviewImage = (ImageView) tutorialDialog.findViewById(R.id.ThemePreviewImage);

		GetStarted.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (dialogCounter) {
					case 1:
						dialogCounter = 2;
						animateThemePreviewImage(1);
						txtDescription.setText("Brush the Area that Remains in Focus. Draw Brush on those places which you want to Expose and Display. Rest of area will be Blast with Shimmer Color Spots.");
						break;
					case 2:
						dialogCounter = 3;
						animateThemePreviewImage(2);
						txtDescription.setTextSize(20);
						txtStepButton.setImageResource(R.drawable.dialog_done);
						txtDescription.setText("GET THE RESULT");
						break;
					case 3:
						tutorialDialog.dismiss();
						dialogCounter = 1;
						break;
					default:
						break;
				}
			}
		});
		// The dialog cannot be cancelled, so only the third tap on GetStarted closes it.
		tutorialDialog.setCancelable(false);
		tutorialDialog.show();
	}

	private void animateThemePreviewImage(final int step) {
		flyRightToLeft(ThemePreviewImage, step);
	}

	/**
	 * Plays the outgoing animation, then swaps in the image for step (1 or 2; other values keep
	 * the current image) and plays the return animation.
	 */
	public void flyRightToLeft(final View view, final int step) {
		// Loads a new animation into the shared animation field, which flyLeftToRight overwrites
		// when it runs.
		animation = AnimationUtils.loadAnimation(mContext, R.anim.tutorial_dialog_left_to_right);
		view.startAnimation(animation);
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation arg0) {
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
			}

			@Override
			public void onAnimationEnd(Animation arg0) {
				// The listener is removed before the return animation starts, so this end callback
				// runs only once.
				animation.setAnimationListener(null);
				view.clearAnimation();
				if (step == 1) {
					ThemePreviewImage.setImageResource(R.drawable.imgstep1);
				} else if (step == 2) {
					ThemePreviewImage.setImageResource(R.drawable.img_privacy_dialog);
				}
				// Chains into the return animation, so one call plays the outgoing and the
				// incoming motion back to back.
				flyLeftToRight(view);
			}
		});
	}

	//------------------ RenderScript Blur ------------------


	@SuppressLint("NewApi")
	public static Bitmap blur(Bitmap image, int radius) {

		// Uses the static mContext, so blur fails if no Aamir has been created yet.
		Bitmap outputBitmap = Bitmap.createBitmap(image);
		final RenderScript renderScript = RenderScript.create(mContext);
		Allocation tmpIn = Allocation.createFromBitmap(renderScript, image);
		Allocation tmpOut = Allocation.createFromBitmap(renderScript, outputBitmap);
		// U8_4 is a four-channel element with one byte per channel, which matches ARGB_8888
		// bitmaps.
		ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
		// ScriptIntrinsicBlur accepts a radius from just above 0 up to 25; setRadius throws for
		// any other value.
		theIntrinsic.setRadius(radius);
		theIntrinsic.setInput(tmpIn);
		theIntrinsic.forEach(tmpOut);
		// The result is copied into outputBitmap before the allocations and the RenderScript
		// context are destroyed.
		tmpOut.copyTo(outputBitmap);
		tmpIn.destroy();
		tmpOut.destroy();
		theIntrinsic.destroy();
		renderScript.destroy();
		return outputBitmap;
	}


	/**
	 * Plays the return animation and then only detaches its listener; nothing else is chained
	 * after it.
	 */
	public void flyLeftToRight(final View view) {
		animation = AnimationUtils.loadAnimation(mContext, R.anim.tutorial_dialog_right_to_left);
		view.startAnimation(animation);
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation arg0) {
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
			}

			@Override
			public void onAnimationEnd(Animation arg0) {
				animation.setAnimationListener(null);
				view.clearAnimation();
			}
		});
	}

	@Override
	public void onBackPressed() {

		// Only Yes resets: it clears Asner's static path lists and the mask, ignoring any
		// exception, then finishes and opens Seann with a slide transition. No just closes the
		// dialog.
		new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
				.setTitleText("Are you sure?")
				.setContentText("You want to Reset All Changes ...!")
				.setCancelText("No")
				.setConfirmText("Yes")
				.showCancelButton(true)
				.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
					@Override
					public void onClick(SweetAlertDialog sDialog) {
						sDialog.cancel();
					}
				})
				.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
					@Override
					public void onClick(SweetAlertDialog sweetAlertDialog) {
						try {
							Asner.paths.clear();
							Asner.undonePaths.clear();
							Andersona.BitmapMask = null;
						} catch (Exception e) {

						}
						finish();
						startActivity(new Intent(Aamir.this, Seann.class));
						overridePendingTransition(R.anim.right_in, R.anim.left_out);
					}
				})
				.show();


	}


}
