// Stand-in for PanelSwitchHelper (com.effective.android.panel.PanelSwitchHelper): switches a PanelSwitchLayout between nothing, the soft keyboard and one of its panels, driven by the trigger views and the input field, and tells the listeners.
package com.effective.android.panel

import android.content.res.Configuration
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.effective.android.panel.interfaces.PanelHeightMeasurer
import com.effective.android.panel.interfaces.PanelHeightMeasurerBuilder
import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListener
import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListenerBuilder
import com.effective.android.panel.interfaces.listener.OnKeyboardStateListener
import com.effective.android.panel.interfaces.listener.OnKeyboardStateListenerBuilder
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener
import com.effective.android.panel.interfaces.listener.OnViewClickListener
import com.effective.android.panel.utils.hideKeyboard
import com.effective.android.panel.utils.showSoftInput
import com.effective.android.panel.view.PanelSwitchLayout
import com.effective.android.panel.view.panel.PanelContainer
import com.effective.android.panel.view.panel.PanelView

/**
 * Finds the first PanelSwitchLayout, the PanelView children of its PanelContainer and the first
 * EditText, then wires clicks on the triggers and on the field. It moves between none, keyboard
 * and one panel, and tells the listeners of each change. Unlike the library, this stub watches no
 * window insets: it counts the keyboard as shown only after its own showSoftInput call, and counts
 * it as hidden after its own close.
 */
class PanelSwitchHelper private constructor(builder: Builder, private val layout: PanelSwitchLayout) {
    private val viewClickListeners = builder.viewClickListeners.toList()
    private val panelChangeListeners = builder.panelChangeListeners.toList()
    private val keyboardStateListeners = builder.keyboardStateListeners.toList()
    private val editFocusChangeListeners = builder.editFocusChangeListeners.toList()
    private val logTrack = builder.logTrack

    private val container: PanelContainer? = findFirst(layout, PanelContainer::class.java)
    private val panels: List<PanelView> = container?.let { c ->
        (0 until c.childCount).map { c.getChildAt(it) }.filterIsInstance<PanelView>()
    } ?: emptyList()
    private val editText: EditText? = findFirst(layout, EditText::class.java)

    private var shownPanel: PanelView? = null
    private var keyboardShown = false

    init {
        container?.visibility = View.GONE
        panels.forEach { it.visibility = View.GONE }
        // In this stub a trigger gets a click listener only through a measurer, and is paired with
        // a panel by position. The library instead pairs each panel with its trigger through the
        // panel's own trigger attribute.
        builder.measurers.forEachIndexed { index, measurer ->
            val trigger = layout.findViewById<View>(measurer.getPanelTriggerId()) ?: return@forEachIndexed
            // The i-th measurer opens the i-th panel of the container.
            val panel = panels.getOrNull(index) ?: panels.firstOrNull() ?: return@forEachIndexed
            trigger.setOnClickListener { v ->
                viewClickListeners.forEach { it.onClickBefore(v) }
                if (shownPanel === panel) {
                    toKeyboard()
                } else {
                    toPanel(panel, measurer.getTargetPanelDefaultHeight())
                }
            }
        }
        editText?.let { edit ->
            edit.setOnFocusChangeListener { v, hasFocus ->
                editFocusChangeListeners.forEach { it.onFocusChange(v, hasFocus) }
            }
            edit.setOnClickListener { v ->
                viewClickListeners.forEach { it.onClickBefore(v) }
                toKeyboard()
            }
        }
    }

    /** Hides panel and keyboard; listeners hear onNone if something was shown. */
    fun resetState() {
        val wasShowing = shownPanel != null || keyboardShown
        hidePanel()
        closeKeyboard()
        editText?.clearFocus()
        if (wasShowing) {
            track("none")
            panelChangeListeners.forEach { it.onNone() }
        }
    }

    private fun toPanel(panel: PanelView, height: Int) {
        closeKeyboard()
        val c = container ?: return
        val oldWidth = c.width
        val oldHeight = if (c.visibility == View.VISIBLE) c.height else 0
        c.layoutParams = c.layoutParams.apply { this.height = height }
        c.visibility = View.VISIBLE
        panels.forEach { it.visibility = if (it === panel) View.VISIBLE else View.GONE }
        shownPanel = panel
        track("panel ${panel.id}")
        val portrait = layout.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
        panelChangeListeners.forEach { it.onPanel(panel) }
        panelChangeListeners.forEach {
            it.onPanelSizeChange(panel, portrait, oldWidth, oldHeight, layout.width, height)
        }
    }

    private fun toKeyboard() {
        hidePanel()
        val edit = editText ?: return
        showSoftInput(edit)
        if (!keyboardShown) {
            keyboardShown = true
            // The height is always 0 in this stub, whereas the library reports the measured
            // keyboard height.
            keyboardStateListeners.forEach { it.onKeyboardChange(true, 0) }
        }
        track("keyboard")
        panelChangeListeners.forEach { it.onKeyboard() }
    }

    private fun hidePanel() {
        shownPanel = null
        container?.visibility = View.GONE
        panels.forEach { it.visibility = View.GONE }
    }

    private fun closeKeyboard() {
        if (!keyboardShown) {
            return
        }
        keyboardShown = false
        editText?.let { hideKeyboard(it) }
        keyboardStateListeners.forEach { it.onKeyboardChange(false, 0) }
    }

    private fun track(state: String) {
        if (logTrack) {
            Log.d("PanelSwitchHelper", "state -> $state")
        }
    }

    class Builder(private val window: Window?, private val root: View?) {
        internal val viewClickListeners = mutableListOf<OnViewClickListener>()
        internal val panelChangeListeners = mutableListOf<OnPanelChangeListener>()
        internal val keyboardStateListeners = mutableListOf<OnKeyboardStateListener>()
        internal val editFocusChangeListeners = mutableListOf<OnEditFocusChangeListener>()
        internal val measurers = mutableListOf<PanelHeightMeasurer>()
        internal var logTrack = false

        constructor(fragment: Fragment) : this(fragment.activity?.window, fragment.view)

        fun addViewClickListener(listener: OnViewClickListener): Builder = apply { viewClickListeners.add(listener) }

        fun addPanelChangeListener(listener: OnPanelChangeListener): Builder = apply { panelChangeListeners.add(listener) }

        fun addKeyboardStateListener(listener: OnKeyboardStateListener): Builder = apply { keyboardStateListeners.add(listener) }

        fun addKeyboardStateListener(function: OnKeyboardStateListenerBuilder.() -> Unit): Builder =
            apply { keyboardStateListeners.add(OnKeyboardStateListenerBuilder().also(function)) }

        fun addEditTextFocusChangeListener(listener: OnEditFocusChangeListener): Builder =
            apply { editFocusChangeListeners.add(listener) }

        fun addEditTextFocusChangeListener(function: OnEditFocusChangeListenerBuilder.() -> Unit): Builder =
            apply { editFocusChangeListeners.add(OnEditFocusChangeListenerBuilder().also(function)) }

        fun addPanelHeightMeasurer(function: PanelHeightMeasurerBuilder.() -> Unit): Builder =
            apply { measurers.add(PanelHeightMeasurerBuilder().also(function)) }

        /** The stand-in always resizes the content above the panel, which is what `false` asks for. */
        fun contentScrollOutsideEnable(enable: Boolean): Builder = this

        fun logTrack(enable: Boolean): Builder = apply { logTrack = enable }

        fun build(): PanelSwitchHelper {
            val start = root ?: window?.decorView
            val layout = start?.let { findFirst(it, PanelSwitchLayout::class.java) }
            requireNotNull(layout) { "PanelSwitchHelper#Builder#build : not found PanelSwitchLayout!" }
            return PanelSwitchHelper(this, layout)
        }
    }

    private companion object {
        /** First view of [type] under [view] (itself included), depth first; PanelContainers are searched only when [type] is one. */
        fun <T : View> findFirst(view: View, type: Class<T>): T? {
            if (type.isInstance(view)) {
                return type.cast(view)
            }
            if (view is ViewGroup && (view !is PanelContainer || type == PanelContainer::class.java)) {
                for (i in 0 until view.childCount) {
                    findFirst(view.getChildAt(i), type)?.let { return it }
                }
            }
            return null
        }
    }
}
