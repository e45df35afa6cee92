/*
 * Shows a small loading view inside an AlertDialog for one activity, using one of two layouts
 * depending on whether a transparent background is wanted. showLoading builds and displays a fresh
 * dialog each time, and hideLoadDialog and isShow act on whichever dialog was built last.
 */
package com.sylatro.library.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.sylatro.library.R;

public class DialogLoadingUtil {

	private static DialogLoadingUtil instance;
	private AlertDialog dialog;
	private View loadingView;
	private TextView loadingText;
	private Activity activity;
	/**
	 * These boxed flags are unboxed in showLoading, so a null here throws there.
	 */
	private Boolean transparent;
	private Boolean cancelable;

	/**
	 * @param context
	 * @param transparent
	 *            是否是透明背景
	 * @param cancelable
	 *            是否能取消
	 */
	public DialogLoadingUtil(Activity context, Boolean transparent,
			Boolean cancelable) {
		activity = context;
		this.transparent = transparent;
		this.cancelable = cancelable;
	}

	public static DialogLoadingUtil getInstance(Activity activity) {
		// A new helper replaces the static one on every call, giving an opaque, cancelable loader
		// bound to the given activity.
		instance = new DialogLoadingUtil(activity, false, true);
		return instance;
	}

	public void hideLoadDialog() {
		if (null != dialog) {
			try {
				// If dismiss throws, the method ends quietly.
				dialog.dismiss();
			} catch (Exception e) {
				return;
			}

			if (activity instanceof Activity) {
				if (null != activity && !activity.isFinishing()) {

				}
			}
		}
	}

	public boolean isShow() {
		if (null != dialog) {
			return dialog.isShowing();
		}
		return false;
	}

	public void showLoading() {

		// Each call dismisses and replaces the previous dialog, so hideLoadDialog only reaches the latest one.
		if (null != dialog && dialog.isShowing()) {
			dialog.dismiss();
		}
		dialog = new AlertDialog.Builder(activity, R.style.dialog).create();
		loadingView = transparent ? View.inflate(activity,
				R.layout.small_loading_view_trans, null) : View.inflate(
				activity, R.layout.small_loading_view, null);
		loadingText = (TextView) loadingView.findViewById(R.id.loading_txt);
		// Returns before show when the activity is finishing, since showing a dialog on that
		// window could fail.
		if (activity.isFinishing()) {
			return;
		}

		dialog.dismiss();
		dialog.setCancelable(cancelable);
		dialog.show();
		// Set after show so the loading view replaces the dialog's own content in its window.
		dialog.getWindow().setContentView(loadingView);
		dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		// Zero dim leaves the screen behind the loader undarkened.
		dialog.getWindow().setDimAmount(0.0f);
	}

}
