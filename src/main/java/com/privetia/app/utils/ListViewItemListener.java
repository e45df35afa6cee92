package com.privetia.app.utils;

/**
 * An action on a list item, passed up to the screen: the item (or null), an action code, a
 * position, and an optional id or tag. What the codes mean is up to each list.
 */
public interface ListViewItemListener {
    void doPassActionListener(Object item, int action, int position, String id);
}
