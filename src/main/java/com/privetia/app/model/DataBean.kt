/*
 * Pairs an image with a URL; type is nullable and defaults to an empty string.
 */
package com.privetia.app.model

data class DataBean(val  image :String,val url:String,val type:String?="")
