/*
 * Shows the effect picker, a horizontal RecyclerView with one entry per file in the assets folder
 * "effect", and places a Yasmine fragment in R.id.Container. The static activity and recycler_view
 * fields publish this instance while it is alive and are cleared in onDestroy. Back handling
 * depends on the fragment in the container. With Yasmine it asks before resetting everything and
 * returning to Seann. With Teyona it uses Teyona.Counter to choose a panel to fly out and the
 * counter value to return to. At counter 0 it asks the same reset question.
 */
package com.jaltalin.pictureeditor.Tomn.Hiddleston;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jaltalin.pictureeditor.Aden.Aliss;
import com.jaltalin.pictureeditor.Aden.Andersona;
import com.jaltalin.pictureeditor.Damme.Galifianakis;
import com.jaltalin.pictureeditor.R;
import com.jaltalin.pictureeditor.Tomn.Florence.Teyona;
import com.jaltalin.pictureeditor.Tomn.Florence.Yasmine;
import com.jaltalin.pictureeditor.Tomn.Khanss.Tatyana;
import com.jaltalin.pictureeditor.Williams.Seann;

import java.io.IOException;
import java.util.ArrayList;

public class Austad extends AppCompatActivity {

	public static RecyclerView recycler_view;
	public static AppCompatActivity activity;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frame_activity_main2);
		activity = this;

		new Aliss(this);// Admob Class Constructor

		// The static recycler_view is assigned here, before the fragment transaction is committed.
		loadEffects();

		Yasmine mainFragment = new Yasmine();
		FragmentManager fragmentManager = getSupportFragmentManager();
		fragmentManager.beginTransaction().replace(R.id.Container, mainFragment).commit();
	}

	@Override protected void onDestroy() {
		super.onDestroy();
		// Lets the finished activity and its views be collected.
		activity = null;
		recycler_view = null;
	}

	public void loadEffects() {
		recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);

		recycler_view.setLayoutManager(linearLayoutManager);
		ArrayList<Galifianakis> effectList = new ArrayList<Galifianakis>();

		try {
			// list returns names relative to the folder, so each gets the "effect/" prefix to form
			// an asset path, for example "a.png" becomes "effect/a.png".
			String[] imagelist = getResources().getAssets().list("effect");

			if (imagelist != null) {
				for (String name : imagelist) {

					effectList.add(new Galifianakis("effect/" + name));

				}

				// An empty folder gives an adapter with no items; an IOException leaves the
				// RecyclerView without any adapter.
				Tatyana adapter = new Tatyana(this,this, effectList);
				recycler_view.setAdapter(adapter);
			}

		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public static void startWithUri(Context context, Uri _uri) {

		Intent intent = new Intent(context, Austad.class);
		intent.setData(_uri);
		context.startActivity(intent);
	}

	@Override
	public void onBackPressed() {
		Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.Container);
		// Only Yasmine and Teyona react; with any other fragment, or none, the back press does
		// nothing, since super.onBackPressed is never called.
		if (fragment instanceof Yasmine) {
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
							// Confirming finishes this activity, clears Asner's static path lists
							// and the mask, ignoring any exception, and opens Seann with a slide
							// transition.
							finish();
							try {
								Asner.paths.clear();
								Asner.undonePaths.clear();
								Andersona.BitmapMask = null;
							} catch (Exception e) {

							}
							startActivity(new Intent(Austad.this, Seann.class));
							overridePendingTransition(R.anim.right_in, R.anim.left_out);
						}
					})
					.show();
		} else if (fragment instanceof Teyona) {
			try {

				// Next Button
				if(Teyona.Counter != 0)
				{
					Teyona.imgButtonImage.setImageResource(R.drawable.ic_next);
				}

				// Counters 1 to 5 fly the open panel out, show the main menu again and reset to 0.
				// Counters 7 and 8 return from a text sub-panel to the text layout and set the
				// counter to 5. Any other value only changes the button icon, and any exception is
				// swallowed.
				switch (Teyona.Counter) {
					case 0:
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

										finish();
										try {
											Asner.paths.clear();
											Asner.undonePaths.clear();
											Andersona.BitmapMask = null;
										} catch (Exception e) {

										}
										startActivity(new Intent(Austad.this, Seann.class));
										overridePendingTransition(R.anim.right_in, R.anim.left_out);
									}
								})
								.show();
						break;
						case 1:
							Teyona.flyOut(Teyona.curveList, Teyona.MainMenu);
							Teyona.Counter = 0;
							break;
						case 2:
							Teyona.flyOut(Teyona.fragment_Blur, Teyona.LL_MainMenu);
							Teyona.Counter = 0;
							break;
						case 3:
							Teyona.flyOut(Teyona.Sticker_recycler_view, Teyona.LL_MainMenu);
							Teyona.Counter = 0;
							break;
						case 4:
							Teyona.flyOut(Teyona.Abc_recycler_view, Teyona.LL_MainMenu);
							Teyona.Counter = 0;
							break;
						case 5:
							Teyona.flyOut(Teyona.LL_TextMainLayout, Teyona.LL_MainMenu);
							Teyona.Counter = 0;
							break;
						case 7:
							Teyona.imgButtonImage.setImageResource(R.drawable.ic_true);
							Teyona.flyOut(Teyona.fragment_Blur, Teyona.LL_TextMainLayout);
							Teyona.Counter = 5;
							break;
						case 8:

							Teyona.imgButtonImage.setImageResource(R.drawable.ic_true);
							Teyona.flyOut(Teyona.Fonts_recycler_view, Teyona.LL_TextMainLayout);
							Teyona.Counter = 5;
							break;
					}
				} catch(Exception e){

				}
			}

		}
	}
