/*
 * Groups movie history entries under a title, starting from an empty list.
 */
package com.privetia.app.model

class PlayHistoryBean(var title: String, var list: MutableList<MovieHistoryBean> = mutableListOf())
