/*
 * Holds one flow-detail record as immutable fields, with action, amount, surplus and create_time
 * all stored as Int.
 */
package com.privetia.app.model


data class FlowDetailsBean(
    val type_name: String,
    val action: Int,
    val amount: Int,
    val content: String,
    val surplus: Int,
    val create_time: Int
) {

    override fun toString(): String {
        return "FlowDetailsBean(type_name=$type_name, action=$action, amount=$amount, content=$content, surplus=$surplus, create_time=$create_time)"
    }
}
