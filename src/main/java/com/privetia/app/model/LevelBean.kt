/*
 * Pairs a level name with a style type and its style config.
 */
package com.privetia.app.model

data class LevelBean (
    val name: String,
    val style_type: Int,
    val style_config: StyleConfigBean
    )
