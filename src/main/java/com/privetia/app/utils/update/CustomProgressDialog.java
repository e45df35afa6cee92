/*
 * Shows a progress dialog whose body is a custom layout with an animated image and an optional
 * message. createDialog shows it, installs the layout and starts the animation; setMessage works
 * only after that layout is in place.
 */
package com.privetia.app.utils.update;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.privetia.app.R;

public class CustomProgressDialog extends ProgressDialog {
	public CustomProgressDialog(Context context) {
		super(context);
	}

	public CustomProgressDialog(Context context, int theme) {
		super(context, theme);
	}

	public static CustomProgressDialog createDialog(Context context) {
		return createDialog(context, 0);
	}

	public static CustomProgressDialog createDialog(Context context, int theme) {
		// A theme of 0 selects the CustomProgressDialog style as the default.
		CustomProgressDialog mCustomProgressDialog = new CustomProgressDialog(context, theme != 0 ? theme : R.style.CustomProgressDialog);

		try {
			// Showing first lets the dialog's own creation run, so it cannot overwrite the layout
			// set next.
			if (!mCustomProgressDialog.isShowing()) {
				mCustomProgressDialog.show();
			}

			mCustomProgressDialog.setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_customprogress, null));
		} catch (Exception e) {
			// Failures are only logged; the dialog is still returned and animated.
			e.printStackTrace();
		}
		startAnimation(mCustomProgressDialog);
		return mCustomProgressDialog;
	}

	public static void startAnimation(CustomProgressDialog mCustomProgressDialog) {
		if (mCustomProgressDialog == null) {
			return;
		}
		ImageView imageView = (ImageView) mCustomProgressDialog.findViewById(R.id.load_animi);
		if (imageView == null) {
			return;
		}
		// Requires the image background to be an AnimationDrawable.
		AnimationDrawable spinner = (AnimationDrawable) imageView.getBackground();
		spinner.start();
	}

	public CustomProgressDialog setMessage(CustomProgressDialog mCustomProgressDialog, String strMessage) {
		TextView tvMsg = (TextView) mCustomProgressDialog.findViewById(R.id.id_tv_loadingmsg);

		// A null or empty message hides the text view instead of showing a blank line.
		if (tvMsg != null && !TextUtils.isEmpty(strMessage)) {
			tvMsg.setVisibility(View.VISIBLE);
			tvMsg.setText(strMessage);
		} else if (tvMsg != null) {
			tvMsg.setVisibility(View.GONE);
		}
		return mCustomProgressDialog;
	}
}
