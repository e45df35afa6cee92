/*
 * Builds a new Gson on each call and can serve as a lazy initializer.
 */
package com.sylatro.library.ext

internal object GsonInitializer : Function0<com.google.gson.Gson> {
    override fun invoke(): com.google.gson.Gson = com.google.gson.Gson()
}
