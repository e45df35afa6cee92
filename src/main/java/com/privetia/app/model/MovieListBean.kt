/*
 * Holds one page of movies with the total, the page number and the page size.
 */
package com.privetia.app.model


class MovieListBean(val total: Int, val page: Int, val pageSize: Int, list: List<MovieBean>) {
    val list = list
}
