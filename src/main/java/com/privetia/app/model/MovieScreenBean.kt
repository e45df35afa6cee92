/*
 * Holds two reassignable lists: filter entries and sort entries.
 */
package com.privetia.app.model

class MovieScreenBean(filter: List<SearchFilterBean>, sort: List<SortBean>) {
    var filter = filter
    var sort = sort
}
