/*
 * Gathers device and app facts and formats time values. A fingerprint token is computed
 * asynchronously and handed to MMKVUtil for storage, while the other helpers format second or
 * millisecond counts as clock text or dates, or query PackageManager about this app or other
 * installed packages. No state is shared, so the calls can be made in any order.
 */
package com.sylatro.library.util

import android.content.Context
import android.os.Build
import com.fingerprintjs.android.fingerprint.Fingerprinter
import com.fingerprintjs.android.fingerprint.FingerprinterFactory
import com.sylatro.library.base.BaseApp
import java.text.SimpleDateFormat
import java.util.Date

object DeviceUtil {
    /**
     * 获取设备指纹并保存
     */
    fun getFingerIdAndSave() {
        // The token arrives in a callback, so it may be saved after this method has already
        // returned.
        FingerprinterFactory.create(BaseApp.context)
            .getFingerprint(Fingerprinter.Version.V_5) { token ->
                MMKVUtil.setFingerPrint(token)
            }
    }
    /**
     * 将秒数格式化为时长
     */
    fun getSeconds(seconds: Int): String {
        var duration = seconds
        // For 3725 seconds, hh = 1, mm = 125 / 60 = 2 and the remainder is 5, giving 01:02:05;
        // when hh is 0 the hours field is dropped, so 125 gives 02:05.
        val hh = duration / 3600
        val mm = duration % 3600 / 60
        duration = duration % 60
        return if (hh > 0) String.format("%02d:%02d:%02d", hh, mm, duration) else String.format(
            "%02d:%02d",
            mm,
            duration
        )
    }

    /**
     * 获取秒数并转化为mm:ss的格式
     */
    fun getSencondByMill(mSec: Int): String {
        val second: Int
        val millMinute: Int
        second = mSec / 1000 % 60
        // Minutes do not wrap at 60, so 3725000 ms gives 62:05.
        millMinute = mSec / 60 / 1000
        val txt_second: String
        txt_second = if (second < 10) "0$second" else "" + second
        val txt_minute: String = if (millMinute < 10) "0$millMinute" else "" + millMinute
        return "$txt_minute:$txt_second"
    }

    /*
     * 将时间戳转换为时间
     */
    fun getTimeByMill( mill:Int) :String{
        // The input is in seconds, and multiplying by 1000L widens to Long before the product, so
        // it cannot overflow Int.
        val date =Date(mill*1000L);

        // The default locale and time zone apply.
        val sdf=  SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");

        return sdf.format(date);
    }

    //判断手机Android版本是否大于11
    fun isAboveAndroid11(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    }

    fun getVersionCode(context: Context?): Int {
        // 获取packagemanager的实例
        var versionCode = 0
        // A null context and a failed lookup both return 0.
        if (context == null) {
            return versionCode
        }
        try {
            val packageManager = context.packageManager
            // getPackageName()是应用的包名，0代表是获取版本信息
            val packInfo = packageManager.getPackageInfo(context.getPackageName(), 0)
            versionCode = packInfo.versionCode
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return versionCode
    }

    fun getVersionName(context: Context?): String {
        // 获取packagemanager的实例
        var versionName:String = ""
        if (context == null) {
            return versionName
        }
        try {
            val packageManager = context.packageManager
            // getPackageName()是应用的包名，0代表是获取版本信息
            val packInfo = packageManager.getPackageInfo(context.getPackageName(), 0)
            // versionName may be null, so it is mapped to an empty string.
            versionName = packInfo.versionName ?: ""
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return versionName
    }
    /**
     * 检测包名是否安装（安装了第三方app）
     */
    fun isAvilible(context: Context, packageName: String): Boolean {
        //获取packagemanager
        //获取所有已经安装的包信息
        val packageManager = context.packageManager
        // Only an exact match against the installed package names returns true.
        val pinfo = packageManager.getInstalledPackages(0)
        //用于存储所有已经安装包名的
        val pName: MutableList<String> = ArrayList()
        for (i in pinfo.indices) {
            val pn = pinfo[i].packageName
            pName.add(pn)
        }
        return pName.contains(packageName)
    }

}
