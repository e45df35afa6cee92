package com.sylatro.library.ext

import android.app.Application

/**
 * Holds the Application for the ext helpers (appContext); BaseApp.onCreate sets it.
 */
object Ktx {
    lateinit var app: Application
}
