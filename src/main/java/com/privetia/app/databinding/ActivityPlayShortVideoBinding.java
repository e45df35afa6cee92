/*
 * Wraps the activity_play_short_video layout, whose ConstraintLayout root holds one RecyclerView,
 * in a typed binding. Inflation ends in bind, which looks the list up by id and either returns the
 * binding or throws naming the missing id.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

/**
 * Binding for activity_play_short_video with a single required view.
 */
public final class ActivityPlayShortVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * {@link RecyclerView} identifier: {@code @+id/recyclerView}
     */
    @NonNull
    public final RecyclerView recyclerView;

    private ActivityPlayShortVideoBinding(@NonNull ConstraintLayout root,
            @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    /**
     * Satisfies ViewBinding with the plain View type by delegating to getRootLayout. Callers use
     * getRootLayout when they need ConstraintLayout methods.
     */
    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.root;
    }

    @NonNull
    public static ActivityPlayShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlayShortVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here. Attaching happens below through addView when
        // attachToParent is true, and then a non-null parent is required.
        View root = inflater.inflate(R.layout.activity_play_short_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlayShortVideoBinding bind(@NonNull View rootView) {
        int id;
        // Leaving the block early falls through to the error path with id still set to
        // R.id.recyclerView.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
            ActivityPlayShortVideoBinding binding =
                    new ActivityPlayShortVideoBinding((ConstraintLayout) rootView, recyclerView);
            return binding;
        }
        // Resolves the id to its full resource name so the exception message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
