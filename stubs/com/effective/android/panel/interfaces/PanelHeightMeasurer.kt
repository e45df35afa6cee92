// Stand-in for PanelSwitchHelper (com.effective.android.panel.interfaces.PanelHeightMeasurer): which view opens a panel, and how tall the panel is.
package com.effective.android.panel.interfaces

interface PanelHeightMeasurer {
    /** Whether the panel takes the keyboard's height; the stand-in never sees a keyboard height, so it always uses the default. */
    fun synchronizeKeyboardHeight(): Boolean

    fun getTargetPanelDefaultHeight(): Int

    fun getPanelTriggerId(): Int
}

/** DSL form: `addPanelHeightMeasurer { getTargetPanelDefaultHeight { … }; getPanelTriggerId { … }; synchronizeKeyboardHeight { … } }`. */
class PanelHeightMeasurerBuilder : PanelHeightMeasurer {
    private var defaultHeight: (() -> Int)? = null
    private var triggerId: (() -> Int)? = null
    private var synchronize: (() -> Boolean)? = null

    fun getTargetPanelDefaultHeight(function: () -> Int) {
        defaultHeight = function
    }

    fun getPanelTriggerId(function: () -> Int) {
        triggerId = function
    }

    fun synchronizeKeyboardHeight(function: () -> Boolean) {
        synchronize = function
    }

    override fun synchronizeKeyboardHeight(): Boolean = synchronize?.invoke() ?: true

    override fun getTargetPanelDefaultHeight(): Int = defaultHeight?.invoke() ?: 0

    override fun getPanelTriggerId(): Int = triggerId?.invoke() ?: -1
}
