/*
 * Binds layout_switchline_popup: a LinearLayout root with a close image and a RecyclerView list.
 * inflate creates the tree, optionally attaches it, and passes it to bind. bind finds both
 * children by id, in that order, and either constructs the binding or throws naming the first
 * absent id.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.privetia.app.R;

/**
 * Binding for layout_switchline_popup.
 */
public final class LayoutSwitchlinePopupBinding implements ViewBinding {
    @NonNull
    public final ImageView closePopup;
    /**
     * Private; reached through getRoot, which returns it typed as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView switchlinerecycleview;

    private LayoutSwitchlinePopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView closePopup, @NonNull RecyclerView switchlinerecycleview) {
        this.rootView = rootView;
        this.closePopup = closePopup;
        this.switchlinerecycleview = switchlinerecycleview;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutSwitchlinePopupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutSwitchlinePopupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is given for layout params only. Attaching happens in the addView below when
        // z is true, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.layout_switchline_popup, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutSwitchlinePopupBinding bind(@NonNull View view) {
        // i is set before each lookup, so the exception reports closePopup if that view is missing
        // and switchlinerecycleview otherwise.
        int i = R.id.closePopup;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.closePopup);
        if (imageView != null) {
            i = R.id.switchlinerecycleview;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.switchlinerecycleview);
            if (recyclerView != null) {
                // The root cast throws ClassCastException if the view is not a LinearLayout.
                return new LayoutSwitchlinePopupBinding((LinearLayout) view, imageView, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
