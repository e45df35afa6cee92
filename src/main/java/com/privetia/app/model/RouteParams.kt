/*
 * Carries a route index and its list of KVData parameters.
 */
package com.privetia.app.model

/**
 * 路由传递参数
 **/
data class RouteParams(val index:Int, val params: List<KVData>){

    override fun toString(): String {
        return "RouteParams(index=$index, params=$params)"
    }
}
