/*
 * Wraps android.util.Log so that each call writes only when the global LOGGABLE switch is on and
 * the message is non-empty. Single-argument overloads log under DEFAULT_TAG. The others take a
 * caller's tag, and the w and e overloads also accept a throwable.
 */
package com.sylatro.library.util;

import android.text.TextUtils;
import android.util.Log;

/**
 * Log工具类
 */
public class LogUtil {

  /**
   * Tag used by every single-argument overload.
   */
  public static final String DEFAULT_TAG = "http";

  /**
   * Read once when the class loads; being public and non-final, it can be changed at runtime to
   * turn all the wrappers on or off together.
   */
  public static boolean LOGGABLE = Constants.Companion.getISLOGENABLE();

  public LogUtil() {
  }

  // ---------------Log start------------

  /**
   * Log.v.
   *
   * @param msg the msg
   */
  public static void v(String msg) {
    // TextUtils.isEmpty is true for both null and zero-length text, so such messages are never
    // logged.
    if (LOGGABLE && !TextUtils.isEmpty(msg)) {
      Log.v(DEFAULT_TAG, msg);
    }
  }

  /** Log.v */
  public static void v(String tag, String msg) {
    if (LOGGABLE && !TextUtils.isEmpty(msg)) {
      Log.v(tag, msg);
    }
  }

  /** Log.d */
  public static void d(String msg) {
    if (LOGGABLE && !TextUtils.isEmpty(msg)) {
      Log.d(DEFAULT_TAG, msg);
    }
  }

  /** Log.d */
  public static void d(String tag, String msg) {
    if (LOGGABLE && !TextUtils.isEmpty(msg)) {
      Log.d(tag, msg);
    }
  }

  /** Log.i */
  public static void i(String msg) {
    if (LOGGABLE && !TextUtils.isEmpty(msg)) {
      Log.i(DEFAULT_TAG, msg);
    }
  }

  /** Log.i */
  public static void i(String tag, String msg) {
    if (LOGGABLE && !TextUtils.isEmpty(msg)) {
      Log.i(tag, msg);
    }
  }

  /** Log.w */
  public static void w(String msg) {
    if (LOGGABLE && !TextUtils.isEmpty(msg)) {
      Log.w(DEFAULT_TAG, msg);
    }
  }

  /** Log.w */
  public static void w(String tag, String msg) {
    if (LOGGABLE && !TextUtils.isEmpty(msg)) {
      Log.w(tag, msg);
    }
  }

  /** Log.w */
  public static void w(String tag, String msg, Throwable tr) {
    if (LOGGABLE && !TextUtils.isEmpty(msg)) {
      // The throwable is logged only alongside a non-empty message; with an empty msg its stack
      // trace is dropped too.
      Log.w(tag, msg, tr);
    }
  }

  /** Log.e */
  public static void e(String msg) {
    if (LOGGABLE && !TextUtils.isEmpty(msg)) {
      Log.e(DEFAULT_TAG, msg);
    }
  }

  /** Log.e */
  public static void e(String tag, String msg) {
    if (LOGGABLE && !TextUtils.isEmpty(msg)) {
      Log.e(tag, msg);
    }
  }

  /** Log.e */
  public static void e(String tag, String msg, Throwable tr) {
    if (LOGGABLE && !TextUtils.isEmpty(msg)) {
      Log.e(tag, msg, tr);
    }
  }
  // ---------------Log end------------
}
