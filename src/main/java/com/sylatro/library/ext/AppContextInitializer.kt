/*
 * Supplies Ktx.app as a no-argument function, so it can serve as a lazy initializer.
 */
package com.sylatro.library.ext

import android.app.Application

internal object AppContextInitializer : Function0<Application> {
    override fun invoke(): Application = Ktx.app
}
