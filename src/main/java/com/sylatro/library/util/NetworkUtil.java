/*
 * Answers two connectivity questions from the ConnectivityManager's active network: whether any
 * network is available, and whether that network is mobile.
 */
package com.sylatro.library.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

	/**
	 * 网络是否可用
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getApplicationContext().getSystemService(
						Context.CONNECTIVITY_SERVICE);
		if (connectivityManager == null) {
			return false;
		} else {
			// With no active network this is null, which counts as unavailable.
			NetworkInfo networkinfo = connectivityManager.getActiveNetworkInfo();
			if (networkinfo != null && networkinfo.isAvailable()) {
				return true;
			} else {
				return false;
			}
		}
	}

	/**
	 * 判断当前网络是否为移动网络
	 */
	public static boolean isMobile(Context context) {
		boolean isMobile = false;
		ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// No active network counts as not mobile.
		if (info == null) {
			return isMobile;
		}

		// Only TYPE_MOBILE gives true; for example, Wi-Fi gives false.
		if (ConnectivityManager.TYPE_MOBILE == info.getType()) {

			isMobile = true;
		} else {

			isMobile = false;
		}
		return isMobile;
	}

}
