/*
 * Holds movie details, a collected flag, tags and cast; as a plain class, equality is by identity.
 */
package com.privetia.app.model

class LuckyMovieBean(
    val id: String,
    val name: String,
    val cover: String,
    val year: String,
    val blurb: String,
    val is_collect: Boolean,
    val tags: Array<TabTitleBean>,
    val members:Array<ActorBean>)
