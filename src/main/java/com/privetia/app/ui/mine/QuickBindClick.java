/*
 * Forwards a view click to QuickBindActivity.togglePasswordVisibility with the layout binding
 * captured at construction; no activity is held, so only the binding and the clicked view reach
 * the handler.
 */
package com.privetia.app.ui.mine;

import android.view.View;

import com.privetia.app.databinding.ActivityQuickBindBinding;

public final class QuickBindClick implements View.OnClickListener {
    public final ActivityQuickBindBinding binding;

    public QuickBindClick(ActivityQuickBindBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        QuickBindActivity.togglePasswordVisibility(binding, view);
    }
}
