package com.privetia.app.ui.social

/**
 * Inserts into a list that the model declares read-only. The lists come from Gson, which builds
 * them as ArrayList, so the insert reaches the model's own list.
 */
fun <T> List<T>.add(index: Int, element: T) {
    (this as MutableList<T>).add(index, element)
}
