/*
 * Locates the update APK and hands it to the system installer. getSDCardBasePath picks an apk
 * folder in app-specific external storage when mounted, else internal storage; getApkfilePath adds
 * a fixed file name, and both install methods read that path.
 */
package com.privetia.app.utils.update;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

public class FileUtil {
	public FileUtil() {
	}

	public static boolean checkSDCard() {
		return (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) ? true : false;
	}

	public static String getSDCardBasePath(Context context) {
		String path = null;
		// getExternalStorageSpace returns -1 only when external storage is not mounted.
		if (getExternalStorageSpace() != -1) {
			path = context.getExternalFilesDir("") + File.separator + "apk";
		} else if (getInternalStorageSpace() != -1) {
			path = context.getFilesDir().getPath() + File.separator + "apk";
		}

		return path;
	}

	public static void initApkDir(Context context) {
		String basePath = getSDCardBasePath(context);
		File apkDir = new File(basePath);
		if (!apkDir.exists()) {
			apkDir.mkdirs();
		}
	}

	public static long getExternalStorageSpace() {
		long availableBlocks = -1;
		if (android.os.Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			File path = Environment.getExternalStorageDirectory();
			StatFs stat = new StatFs(path.getPath());
			long blockSize = stat.getBlockSize();
			// Free space in whole megabytes: 1,000,000 free blocks of 4096 bytes give
			// 4,096,000,000 / 1024 / 1024 = 3906 after integer division.
			availableBlocks = stat.getAvailableBlocks() * blockSize / 1024 / 1024;
		}

		return availableBlocks;
	}

	public static long getInternalStorageSpace() {
		File path = Environment.getDataDirectory();
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSize();
		return stat.getAvailableBlocks() * blockSize / 1024 / 1024;
	}

	public static String getApkfilePath(Context context) {
		String basePath = getSDCardBasePath(context);
		String apkfileName = "555dy.apk";
		return basePath + File.separator + apkfileName;
	}

	public static void installFuction(final Context context, TextView pTvInstall, final Dialog dialog, final String flag) {
		pTvInstall.setText("安装");
		pTvInstall.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With flag "1" the dialog stays open after the tap; any other value, including
				// null, dismisses it first.
				if (!"1".equals(flag)) {
					if (dialog != null && dialog.isShowing()) {
						dialog.dismiss();
					}
				}
				installFuction(context);
			}
		});
	}

	public static void installFuction(Context context) {
		try {
			String strFilePath = getApkfilePath(context);
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			File file = new File(strFilePath);

			// A missing file makes the call return silently, with no toast.
			if (!file.exists()) {
				return;
			}
			// The authority must match a FileProvider declared in the manifest; the content URI
			// plus the read grant lets the installer open a file in app storage.
			Uri uri = FileProvider.getUriForFile(context, "com.privetia.app.provider", file);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

			intent.setDataAndType(uri, "application/vnd.android.package-archive");
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// Shown only when no activity can handle the install intent.
			Toast.makeText(context, "安装失败,请卸载当前版本，重新下载新版本安装", Toast.LENGTH_SHORT).show();
		}
	}

	public static void createApkFile(String strFilePath) {
		File file = new File(strFilePath);
		// Existing files are left as they are; creation failures, such as a missing parent folder,
		// are only logged.
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
