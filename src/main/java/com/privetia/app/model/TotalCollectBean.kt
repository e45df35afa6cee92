/*
 * Wraps a single total count of collected items.
 */
package com.privetia.app.model

data class TotalCollectBean(val total:Int)
