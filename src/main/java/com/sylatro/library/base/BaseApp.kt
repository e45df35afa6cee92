package com.sylatro.library.base

import android.app.Application
import android.content.Context
import com.sylatro.library.ext.Ktx

/**
 * Application base: holds the process-wide context that the library and the app read as
 * BaseApp.context (Kotlin) or BaseApp.getContext() (Java), and the screen width measured at start.
 * A subclass that overrides onCreate must call super.onCreate() before anything reads the context.
 */
open class BaseApp : Application() {

    companion object {
        private var appContext: Context? = null

        val context: Context
            @JvmName("contextValue")
            get() = appContext ?: throw IllegalStateException("BaseApp.onCreate has not run yet")

        @JvmStatic
        fun getContext(): Context = context

        /** Screen width in pixels, set by the splash screen once measured. */
        @JvmStatic
        var screenWidth: Int = 0
    }

    override fun onCreate() {
        super.onCreate()
        appContext = this
        Ktx.app = this
    }
}
