/*
 * Holds app configuration: navigation and movie tabs, movie filter screens, notices, feedback and
 * about entries, and a start countdown.
 */
package com.privetia.app.model

class AppConfigBean(
    var index_top_nav: List<TabTitleBean>,
    var movie_screen: MovieScreenBean,
    var movie_search_screen: MovieSearchScreenBean,
    var movie_type_tabs: List<TabTitleBean>,
    val new_notice: String,
    val feedback: List<FeedbackBean>,
    val about: List<AboutBean>,
    val start_countdown: Int,
    var latest_notice_hash: Boolean = false
)
