/*
 * Wraps the inflated layout_selector_popup view, whose root is itself a RecyclerView, so the root
 * and the one exposed list are the same object. Both inflate overloads end in bind, and bind can
 * also be called directly on a view that already exists.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privetia.app.R;

import java.util.Objects;

public final class LayoutSelectorPopupBinding implements ViewBinding {
    /**
     * Holds the same instance as rootView, because bind passes one view for both.
     */
    @NonNull
    public final RecyclerView popuprecycleview;
    @NonNull
    private final RecyclerView rootView;

    private LayoutSelectorPopupBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView popuprecycleview) {
        this.rootView = rootView;
        this.popuprecycleview = popuprecycleview;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RecyclerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutSelectorPopupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutSelectorPopupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.layout_selector_popup, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutSelectorPopupBinding bind(@NonNull View view) {
        Objects.requireNonNull(view, "rootView");
        // The cast throws ClassCastException if the view is not a RecyclerView. There is no child
        // lookup, so no missing-id case arises here.
        return new LayoutSelectorPopupBinding((RecyclerView) view, (RecyclerView) view);
    }
}
