package com.sylatro.library.ext

/** Serialises any value (null included, giving "null") with the shared Gson. */
fun Any?.toJson(): String = Gson.gson.toJson(this)
