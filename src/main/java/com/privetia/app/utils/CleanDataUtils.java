/*
 * Clears and measures the app's storage. The clean methods empty single locations (internal cache,
 * external cache, databases, shared preferences, files or a caller path), and cleanApplicationData
 * runs them in sequence. The private helpers differ in depth: clearDirectory removes only direct
 * children, while deleteRecursively walks down and then removes the directory itself. Size queries
 * sum file lengths through getFolderSize and turn the byte count into a two-decimal KB/MB/GB/TB
 * string with getFormatSize.
 */
package com.privetia.app.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.danikula.videocache.StorageUtils;
import com.sylatro.library.util.LogUtil;
import com.privetia.app.dkplayer.exo.ExoMediaSourceHelper;
import com.privetia.app.dkplayer.util.cache.ProxyVideoCacheManager;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class CleanDataUtils {

    public CleanDataUtils() {
    }

    /**
     * Works depth-first, removing each child before the directory, because File.delete removes a
     * directory only once it is empty. The first child that fails stops the walk and returns
     * false, and the remaining entries are left in place.
     */
    private static boolean deleteRecursively(File file) {
        if (file != null && file.isDirectory()) {
            String[] files = file.list();
            for (int i = 0; i < files.length; i++) {
                boolean delete = deleteRecursively(new File(file, files[i]));
                if (!delete) {
                    return false;
                }
            }
        }
        return file.delete();
    }

    /**
     * Deletes only the immediate entries. A subdirectory that still holds files stays, since
     * File.delete returns false for it and that result is ignored. A null or missing directory is
     * skipped.
     */
    private static void clearDirectory(File dir) {
        if (dir != null && dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles();
            for (File file : files) {
                file.delete();
            }
        }
    }
    /**
     * Runs every built-in cleaner first, then each extra path. A call with no extra paths passes
     * an empty array, so the null check matters only when null is passed explicitly.
     */
    public static void cleanApplicationData(Context context, String... filepath) {
        cleanInternalCache(context);
        cleanExternalCache(context);
        cleanDatabases(context);
        cleanSharedPreference(context);
        cleanFiles(context);
        if (filepath == null) {
            return;
        }
        for (String filePath : filepath) {
            cleanCustomCache(filePath);
        }
    }

    //清除自定义缓存
    public static void cleanCustomCache(String filepath) {
        clearDirectory(new File(filepath));
    }

    public static void cleanDatabaseByName(Context context, String databasename) {
        context.deleteDatabase(databasename);
    }

    public static void cleanDatabases(Context context) {
        clearDirectory(new File("/data/data/" + context.getPackageName() + "/databases"));
    }

    public static void cleanExternalCache(Context context) {
        // Runs only while external storage is mounted. A null getExternalCacheDir is tolerated by
        // clearDirectory.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File externalCacheDir = context.getExternalCacheDir();
            clearDirectory(externalCacheDir);
        }
    }

    //清除内容
    //清除/data/data/com.xxx.xxx/files下的内容
    public static  void cleanFiles(Context context) {
        clearDirectory(context.getFilesDir());
    }


    //清除内部存储
    public static  void cleanInternalCache(Context context) {
        clearDirectory(context.getCacheDir());
    }

    //清空/data/data/com.xxx.xxx/shared_prefs下的SP文件
    public static  void cleanSharedPreference(Context context) {
        clearDirectory(new File("/data/data/" + context.getPackageName() + "/shared_prefs"));
    }




    public static void clearAllCache(Context context) {
        // Unlike cleanInternalCache, this also deletes the cache directory itself, not just its
        // contents.
        deleteRecursively(context.getCacheDir());
    }

    //清除所有外部缓存
    public static void clearAllStorage(Context context) {
        // Removes the external cache directory and everything in it, then logs its path. When an
        // external files directory is available, it resets CacheUtil's init-download-complete flag
        // to false, but nothing under that directory is deleted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteRecursively(context.getExternalCacheDir());
            LogUtil.d("path2", context.getExternalCacheDir().getAbsolutePath());
            File externalFilesDir = context.getExternalFilesDir(null);
            if(externalFilesDir != null){
                CacheUtil.INSTANCE.setInitDownloadComplete(false);
            }
        }
    }
    //清除所有在线播放的缓存
    public static void clearOnlineCache(Context context){
        ExoMediaSourceHelper.getInstance(context).clearOnlineCache();
        ProxyVideoCacheManager.clearAllCache(context);
    }


    //删除指定的文件或文件夹
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        // Children are always removed with deleteThisPath true. For "/a" with false, everything
        // below /a goes and /a stays; with true, /a is deleted only if it ended up empty. Any
        // exception is printed and the rest of the walk is abandoned.
        if (!TextUtils.isEmpty(filePath)) {
            try {
                File file = new File(filePath);
                if (file.isDirectory()) {//如果是文件则删除文件，如果是文件夹则递归
                    File files[] = file.listFiles();
                    for (int i = 0; i < files.length; i++) {
                        deleteFolderFile(files[i].getAbsolutePath(), true);
                    }
                }
                if (deleteThisPath) {
                    if (!file.isDirectory() || file.listFiles().length == 0) {//如果是文件，删除；不是文件，判断目录下有无文件，无则直接删除 有则放弃
                        file.delete();//删除文件或文件夹
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    //删除指定的目录及其内容
    public static boolean deleteSubDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursively(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    //获取目录文件大小
    public static String getCacheSize(File dir) throws Exception {
        return getFormatSize(getFolderSize(dir));
    }

    //获取目录文件大小而不是目录长度
    public static long getFolderSize(File file) throws Exception {
        // Recurses into subdirectories and adds only plain file lengths. If listFiles returns null
        // (a plain file, a missing path or an unreadable directory), reading its length throws.
        // The exception is caught and printed, and the sum gathered so far is returned, e.g. 0 for
        // a missing path.
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    //通俗的谈论文件大小
    public static String getFormatSize(double size) {
        // Divides by 1024 per step and stops at the first unit whose next step is below 1. For
        // example, 1,536 bytes gives 1.5 KB and about 0.0015 MB, so "1.50KB"; 5,242,880 bytes
        // gives 5.0 MB and about 0.0049 GB, so "5.00MB". Anything under 1 MB, even 0 bytes, shows
        // in KB ("0.00KB").
        double kiloByte = size / 1024;

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            String formatted = result1.setScale(2, RoundingMode.HALF_UP)
                    .toPlainString() + "KB";
            return formatted;
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result = new BigDecimal(Double.toString(megaByte));
            String formatted = result.setScale(2, RoundingMode.HALF_UP)
                    .toPlainString() + "MB";
            return formatted;
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result = new BigDecimal(Double.toString(gigaByte));
            String formatted = result.setScale(2, RoundingMode.HALF_UP)
                    .toPlainString() + "GB";
            return formatted;
        }
        BigDecimal result = new BigDecimal(teraBytes);
        String formatted = result.setScale(2, RoundingMode.HALF_UP)
                .toPlainString() + "TB";
        return formatted;
    }

    /**
     * When storage is mounted, first deletes the external cache directory recursively, then lists
     * the PlayerCache folder under the external files directory through PlayerCacheFileFilter.
     * Returns null if storage is unmounted, there is no external files directory, the folder is
     * missing or the listing fails.
     */
    public static File[] getNotDownloadPlayerCache(Context context) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteRecursively(context.getExternalCacheDir());
            File externalFilesDir = context.getExternalFilesDir(null);
            if(externalFilesDir  != null){
                String playerCachePath = externalFilesDir.getPath() + "/PlayerCache";
                File playerCacheDir = new File(playerCachePath);
                // 检查目录是否存在
                if (playerCacheDir.exists() && playerCacheDir.isDirectory()) {
                    File[] files = playerCacheDir.listFiles(new PlayerCacheFileFilter());
                    if(files != null){
                        return files;
                    }
                }
            }

        } else {
            System.out.println("PlayerCache directory does not exist or is not a directory.");
        }

        return null;
    }

    //获取当前在线播放缓存
    public static String getOnlineCacheSize(Context context) throws Exception {
        // Callers get "0 B" if anything below throws. For example, a null size from
        // ExoMediaSourceHelper fails to unbox in the sum; otherwise the video cache directory is
        // added only when it exists.
        String size= "0 B";
        try {
            Long proxyCacheSize = ExoMediaSourceHelper.getInstance(context).getOnlineCacheSize();
            Long folderSize = 0L;
            File videoCache = StorageUtils.getIndividualCacheDirectory(context);//Videocache
            if (videoCache != null && videoCache.exists() && videoCache.isDirectory()) {
                folderSize = getFolderSize(videoCache);
            }
            size = getFormatSize(proxyCacheSize + folderSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }





    //获取当前总共的缓存大小
    public static String getTotalCacheSize(Context context) throws Exception {
        // The internal cache always counts; the external cache is added only while storage is
        // mounted.
        long cacheSize = getFolderSize(context.getCacheDir());

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        //在线播放的缓存
        File externalFilesDir = context.getExternalFilesDir(null);
        if(externalFilesDir != null){
            String playerCachePath = externalFilesDir.getPath() + "/PlayerCache";
            File playerCacheDir = new File(playerCachePath);
            getFolderSize(playerCacheDir);
        }
        return getFormatSize(cacheSize);
    }

}
