package com.privetia.app.model

/**
 * State of a line in the line list: still being measured, or measured.
 */
enum class Check {
    LOADING,
    SUCCESS
}
