/*
 * Binds the adapter_search_vod_sep_select_several layout: a RelativeLayout root holding an
 * ImageView (ivCurrentPlay) and a TextView (nameTv). Inflation goes through bind, which is also
 * usable on a view inflated elsewhere. bind finds the two children in order and returns the
 * binding, or it throws a NullPointerException that names the first missing id. The fields and
 * getRoot hand the same view objects to callers for as long as the binding is kept.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class AdapterScreenVodSepSelectSeveralBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCurrentPlay;

    @NonNull
    public final TextView nameTv;

    private AdapterScreenVodSepSelectSeveralBinding(@NonNull RelativeLayout rootView,
                                                    @NonNull ImageView ivCurrentPlay, @NonNull TextView nameTv) {
        this.rootView = rootView;
        this.ivCurrentPlay = ivCurrentPlay;
        this.nameTv = nameTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterScreenVodSepSelectSeveralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterScreenVodSepSelectSeveralBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, with attachToRoot left false. Attaching is
        // done by hand below, which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_screen_vod_sep_select_several, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterScreenVodSepSelectSeveralBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        // The order of checks decides the error text. If ivCurrentPlay is absent, nameTv is never
        // searched, and the message names ivCurrentPlay.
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

            // This cast needs the layout's root to be a RelativeLayout. Otherwise a
            // ClassCastException is thrown rather than the missing-view error.
            AdapterScreenVodSepSelectSeveralBinding binding = new AdapterScreenVodSepSelectSeveralBinding((RelativeLayout) rootView,
                    ivCurrentPlay, nameTv);
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
