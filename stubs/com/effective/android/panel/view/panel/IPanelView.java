// Stand-in for PanelSwitchHelper (com.effective.android.panel.view.panel.IPanelView): what OnPanelChangeListener is told about (the panel that is shown).
package com.effective.android.panel.view.panel;

public interface IPanelView {
}
