/*
 * Holds one html string; as a data class, instances compare by that string.
 */
package com.privetia.app.model

data class RichTextBean(val html: String)
