/*
 * Wraps the activity_play_resource_list layout, whose RelativeLayout root holds one RecyclerView,
 * in a typed binding. Inflation ends in bind, which looks the list up by id and either returns the
 * binding or throws naming the missing id.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

/**
 * Binding for activity_play_resource_list with a single required view.
 */
public final class ActivityPlayResourceListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    /**
     * {@link RecyclerView} identifier: {@code @+id/recyclerView}
     */
    @NonNull
    public final RecyclerView recyclerView;

    private ActivityPlayResourceListBinding(@NonNull RelativeLayout root,
            @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    /**
     * Satisfies ViewBinding with the plain View type by delegating to getRootLayout. Callers use
     * getRootLayout when they need RelativeLayout methods.
     */
    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.root;
    }

    @NonNull
    public static ActivityPlayResourceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlayResourceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here. Attaching happens below through addView when
        // attachToParent is true, and then a non-null parent is required.
        View root = inflater.inflate(R.layout.activity_play_resource_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlayResourceListBinding bind(@NonNull View rootView) {
        int id;
        // Leaving the block early falls through to the error path with id still set to
        // R.id.recyclerView.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root element is not a RelativeLayout.
            ActivityPlayResourceListBinding binding =
                    new ActivityPlayResourceListBinding((RelativeLayout) rootView, recyclerView);
            return binding;
        }
        // Resolves the id to its full resource name so the exception message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
