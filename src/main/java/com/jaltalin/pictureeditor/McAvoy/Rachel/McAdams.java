/*
 * A fragment that shows Andersona.bitmap in a plain ImageView, plus the static back handling its
 * activity uses. manageBackPressed goes through askToClose before leaving CCameron.activity for
 * the home screen, and Jamesy reuses askToClose for its own activity.
 */
package com.jaltalin.pictureeditor.McAvoy.Rachel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jaltalin.pictureeditor.Aden.Andersona;
import com.jaltalin.pictureeditor.McAvoy.Jamesq.CCameron;
import com.jaltalin.pictureeditor.Williams.Seann;

/**
 * CCameron's fragment: shows the picked photo.
 */
public class McAdams extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ImageView imageView = new ImageView(getActivity());
		// The bitmap is read once, when the view is created; later changes to Andersona.bitmap do
		// not reach this view.
		imageView.setImageBitmap(Andersona.bitmap);
		return imageView;
	}

	public static void manageBackPressed() {
		askToClose(CCameron.activity);
	}

	/**
	 * Asks whether to close the editor: Yes starts Seann and finishes activity, No only closes
	 * the dialog.
	 */
	protected static void askToClose(final Activity activity) {
		new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
				.setTitleText("Are you sure?")
				.setContentText("You want to close ...!")
				.setCancelText("No")
				.setConfirmText("Yes")
				.showCancelButton(true)
				.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
					@Override
					public void onClick(SweetAlertDialog sDialog) {
						// cancel only dismisses the dialog and leaves the editor and its state as
						// they were.
						sDialog.cancel();
					}
				})
				.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
					@Override
					public void onClick(SweetAlertDialog sweetAlertDialog) {
						activity.startActivity(new Intent(activity, Seann.class));
						// Finishing after the start takes the editor off the task, so back on the
						// new home screen does not return to it.
						activity.finish();
					}
				})
				.show();
	}
}
