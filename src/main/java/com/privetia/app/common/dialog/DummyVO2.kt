/*
 * Wraps a list of DummyVO groups, empty by default.
 */
package com.privetia.app.common.dialog

data class DummyVO2(
    var data: List<DummyVO> = listOf()
)
