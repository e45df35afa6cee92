/*
 * Groups advert entries by placement: each of the nineteen properties is a read-only List of
 * AdvertBean for one named slot, and the class holds no logic beyond what a data class generates.
 */
package com.privetia.app.model

/**
 * No property is nullable or has a default, so every constructor call must supply all nineteen
 * lists, though an empty list is accepted.
 */
data class AdvertConfig(
    val index_popup: List<AdvertBean>,
    val search_input_under: List<AdvertBean>,
    val screen_index: List<AdvertBean>,
    val player_episode_up: List<AdvertBean>,
    val player_recommend_up: List<AdvertBean>,
    val search_result_up: List<AdvertBean>,
    val play_record_up: List<AdvertBean>,
    val downloaded_up: List<AdvertBean>,
    val collect_up: List<AdvertBean>,
    val projection_up: List<AdvertBean>,
    val player_pause: List<AdvertBean>,
    val notice_up: List<AdvertBean>,
    val zhuiju_weektable_under: List<AdvertBean>,
    val zhuiju_collect_top: List<AdvertBean>,
    val ranking: List<AdvertBean>,
    val topic_movies_top: List<AdvertBean>,
    val task_count_under: List<AdvertBean>,
    val user_index: List<AdvertBean>,
    val start: List<AdvertBean>
)
