/*
 * Pairs a type string with a MainComment that may be null.
 */
package com.privetia.app.model

data class CreateCommentReply(
    val type: String,
    val data: MainComment?
) {

    override fun toString(): String {
        return "CreateCommentReply(type=$type, data=$data)"
    }
}
