/*
 * Wraps one inflated adapter_screen_select_several layout: a ConstraintLayout root with an
 * ImageView and a TextView beneath it. Both inflate overloads end in bind. bind looks the two
 * child views up by id in a fixed order. It either builds the binding or throws a
 * NullPointerException that names the first id it could not find. Callers reach the views through
 * the public final fields and the root through getRoot.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class AdapterScreenSelectSeveralBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCurrentPlay;

    @NonNull
    public final TextView nameTv;

    private AdapterScreenSelectSeveralBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ImageView ivCurrentPlay, @NonNull TextView nameTv) {
        this.rootView = rootView;
        this.ivCurrentPlay = ivCurrentPlay;
        this.nameTv = nameTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterScreenSelectSeveralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterScreenSelectSeveralBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, and
        // attaching happens in the next step. A true attachToParent with a null parent therefore
        // fails with a NullPointerException from addView.
        View root = inflater.inflate(R.layout.adapter_screen_select_several, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterScreenSelectSeveralBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        // ivCurrentPlay is checked before nameTv, so when both are missing the message names only
        // ivCurrentPlay.
        missingId: {
            id = R.id.ivCurrentPlay;
            ImageView ivCurrentPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivCurrentPlay == null) {
                break missingId;
            }

            id = R.id.nameTv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
            // ClassCastException here, even though both lookups succeeded.
            AdapterScreenSelectSeveralBinding binding = new AdapterScreenSelectSeveralBinding((ConstraintLayout) rootView, ivCurrentPlay,
                    nameTv);
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
