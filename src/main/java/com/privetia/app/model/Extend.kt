/*
 * Holds extension settings as immutable values: the three Boolean flags default to false, while
 * maximum_people and the three strings have no defaults.
 */
package com.privetia.app.model


data class Extend(
    val everyone_mute:Boolean=false,
    val maximum_people:Int,
    val disable_send_audio:Boolean=false,
    val disable_send_image:Boolean=false,
    val notification: String,
    val webview_url: String,
    val target_url: String
) {

    /**
     * Prints all seven properties in declaration order.
     */
    override fun toString(): String {
        return "Extend(everyone_mute=$everyone_mute, maximum_people=$maximum_people, disable_send_audio=$disable_send_audio, disable_send_image=$disable_send_image, notification=$notification, webview_url=$webview_url, target_url=$target_url)"
    }
}
