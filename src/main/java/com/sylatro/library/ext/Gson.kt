/*
 * Creates one Gson when the object initializes and returns that same instance on every read.
 */
package com.sylatro.library.ext

object Gson {
    private val sharedGson: com.google.gson.Gson = com.google.gson.Gson()
    val gson: com.google.gson.Gson
        get() = sharedGson

}
