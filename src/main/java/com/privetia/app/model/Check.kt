package com.privetia.app.model

/**
 * State of a line in the line list: still being measured, measured, or its address did not answer.
 */
enum class Check {
    LOADING,
    SUCCESS,
    FAILED
}
