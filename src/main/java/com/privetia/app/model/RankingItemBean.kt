/*
 * Data holder pairing a word with its integer hot value.
 */
package com.privetia.app.model

data class RankingItemBean(val word: String, val hot:Int)
