/*
 * Mutable envelope that wraps a payload of any type T with its requestId, type, errorCode and msg.
 */
package com.privetia.app.model

class RoomListBean<T>(requestId:String, type:String, data:T, errorCode: Int, msg:String) {
    var requestId:String = requestId
    var type:String = type
    var data:T = data
    var msg:String = msg

    var errorCode:Int = errorCode
}
