package com.sylatro.library.ext

import android.app.Application

/** Function form of [appContext]. */
fun getAppContext(): Application = appContext
