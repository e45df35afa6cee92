/*
 * Click listener bound to a single tab of a DateWeekFragment. The fragment, tab position and
 * FragmentDateWeekBinding fixed at construction go with the clicked view to
 * DateWeekFragment.onTabClick, so each instance serves one position.
 */
package com.privetia.app.ui.chasingDrama;

import android.view.View;

import com.privetia.app.databinding.FragmentDateWeekBinding;


public final class DateWeekClickListener implements View.OnClickListener {
    public final DateWeekFragment fragment;
    public final int position;
    public final FragmentDateWeekBinding binding;

    public DateWeekClickListener(DateWeekFragment fragment, int position, FragmentDateWeekBinding binding) {
        this.fragment = fragment;
        this.position = position;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        DateWeekFragment.onTabClick(fragment, position, binding, view);
    }
}
