/*
 * Plain data holder of tip text, its type and one attached action.
 */
package com.privetia.app.model

data class PlayerTipsBean(var text: String, var type: String, var action: PlayerActionBean)
