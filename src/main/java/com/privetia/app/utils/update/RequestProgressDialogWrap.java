/*
 * Creates, shows and dismisses CustomProgressDialog instances while guarding against a null
 * context, null dialog or missing window, logging failures instead of throwing.
 */
package com.privetia.app.utils.update;

import android.app.ProgressDialog;
import android.content.Context;


public class RequestProgressDialogWrap {
	public RequestProgressDialogWrap() {
	}

	public static ProgressDialog createProgressDialog(Context context, int stringId, boolean cancelable) {
		ProgressDialog dialog = null;
		if (context != null) {
			// Resolves the string resource, then uses style 0 so the default dialog theme applies.
			String loadingMessage = context.getString(stringId);
			dialog = createProgressDialog(context, 0, loadingMessage, cancelable);
		}

		return dialog;
	}

	public static ProgressDialog createProgressDialog(Context context, int style, String str, boolean cancelable) {
		CustomProgressDialog dialog = null;
		if (context != null) {
			if (style == 0) {
				dialog = CustomProgressDialog.createDialog(context);
			} else {

				dialog = CustomProgressDialog.createDialog(context, style);
			}

			if (dialog == null) {
				return null;
			}

			dialog.setMessage(dialog, str);
			// One flag governs both the back key and taps outside the dialog.
			dialog.setCancelable(cancelable);
			dialog.setCanceledOnTouchOutside(cancelable);

		}

		return dialog;
	}

	public static void dismissProgressDialog(ProgressDialog dialog) {

		// Dismisses only a showing dialog that still has a window; any exception is only logged.
		if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
			try {
				dialog.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static void showProgressDialog(ProgressDialog dialog) {
		if (dialog != null && !dialog.isShowing()) {
			try {
				// A dialog without a window is left hidden.
				if (dialog.getWindow() != null) {
					try {
						dialog.show();
					} catch (Exception ignored) {
						// failures while showing are silently ignored
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
