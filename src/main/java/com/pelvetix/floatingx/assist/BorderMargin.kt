/*
 * A mutable holder for four side distances that defaults to zero and prints all four values by
 * name.
 */
package com.pelvetix.floatingx.assist

/**
 * - 一个记录任意范围距离的数据结构
 * - t:距离顶部的距离
 * - l:距离左部的距离
 * - b:距离底部的距离
 * - r:距离右部的距离
 */
public data class BorderMargin(
    var t: Float = 0.0f,
    var l: Float = 0.0f,
    var b: Float = 0.0f,
    var r: Float = 0.0f,
) {

    override fun toString(): String {
        return "BorderMargin(t=$t, l=$l, b=$b, r=$r)"
    }

}
