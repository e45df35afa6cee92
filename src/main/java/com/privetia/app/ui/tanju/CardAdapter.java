/*
 * Holds the card items in a list and serves them to a StackCardsView, which asks by position for
 * the count, each card's view and its swipe, dismiss and fast-dismiss settings. Position 0 is the
 * top card. Appending adds cards at the bottom, and removing one moves the rest up. Each change
 * calls notifyDataSetChanged so the stack reads the list again.
 */
package com.privetia.app.ui.tanju;

import android.view.View;
import android.view.ViewGroup;

import com.beyondsw.lib.widget.StackCardsView;

import java.util.ArrayList;
import java.util.List;

/** The cards of the lucky-movie stack, top card first. */
public class CardAdapter extends StackCardsView.Adapter {

    private final List<BaseCardItem> items = new ArrayList<>();

    /**
     * A null or empty list returns early, so the stack is not refreshed for nothing.
     */
    public void appendItems(List<BaseCardItem> newItems) {
        if (newItems == null || newItems.isEmpty()) {
            return;
        }
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * Positions outside 0 to size-1 are ignored instead of throwing.
     */
    public void remove(int position) {
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            notifyDataSetChanged();
        }
    }

    /** The card on top of the stack, or null when the stack is empty. */
    public BaseCardItem getTopItem() {
        return items.isEmpty() ? null : items.get(0);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return items.get(position).getView(convertView, parent);
    }

    @Override
    public int getSwipeDirection(int position) {
        return items.get(position).getSwipeDir();
    }

    @Override
    public int getDismissDirection(int position) {
        return items.get(position).getDismissDir();
    }

    @Override
    public boolean isFastDismissAllowed(int position) {
        return items.get(position).getFastDismissAllowed();
    }
}
