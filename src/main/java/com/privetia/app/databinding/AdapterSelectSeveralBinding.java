/*
 * Binds the adapter_select_several layout: a ConstraintLayout root with an ImageView from the
 * img_down id, exposed as imgDown, and a TextView, nameTv. Both inflate overloads pass the view
 * tree to bind. bind checks img_down before nameTv and throws a NullPointerException naming the
 * first id it cannot find. The public fields and getRoot give callers direct access to those
 * views.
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


public final class AdapterSelectSeveralBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgDown;

    @NonNull
    public final TextView nameTv;

    private AdapterSelectSeveralBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ImageView imgDown, @NonNull TextView nameTv) {
        this.rootView = rootView;
        this.imgDown = imgDown;
        this.nameTv = nameTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterSelectSeveralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSelectSeveralBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves only for layout params during inflation. Adding to it happens below
        // and requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_select_several, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterSelectSeveralBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        // Because img_down is checked first, a layout missing both views reports img_down and
        // never searches for nameTv.
        missingId: {
            id = R.id.img_down;
            ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
            if (imgDown == null) {
                break missingId;
            }

            id = R.id.nameTv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root. Any other root type throws
            // ClassCastException rather than the missing-view error.
            return new AdapterSelectSeveralBinding((ConstraintLayout) rootView, imgDown, nameTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
