// Stand-in for the LiteAV player kit (com.tencent.liteav.demo.superplayer.helper.PictureInPictureHelper): asks the system whether this app may enter picture-in-picture.
package com.tencent.liteav.demo.superplayer.helper;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

public class PictureInPictureHelper {
    public static boolean hasPipPermission(Context context) {
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            return false;
        }
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return appOps != null && appOps.checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }
}
