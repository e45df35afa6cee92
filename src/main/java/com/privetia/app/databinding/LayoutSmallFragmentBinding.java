/*
 * Binds layout_small_fragment, whose root is a LinearLayout holding an HIndicator and a
 * RecyclerView. Both inflate overloads end in bind. bind looks up each child by id in a fixed
 * order and builds the binding only when both are present; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;
import com.privetia.app.widget.HIndicator;

public final class LayoutSmallFragmentBinding implements ViewBinding {
    @NonNull
    public final HIndicator hIndicator;
    @NonNull
    public final RecyclerView subVideos;
    @NonNull
    private final LinearLayout rootView;

    private LayoutSmallFragmentBinding(@NonNull LinearLayout rootView, @NonNull HIndicator hIndicator, @NonNull RecyclerView subVideos) {
        this.rootView = rootView;
        this.hIndicator = hIndicator;
        this.subVideos = subVideos;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutSmallFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutSmallFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed so the layout params from the XML are built for it, but attaching
        // is left to the addView below. When z is true, viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.layout_small_fragment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutSmallFragmentBinding bind(@NonNull View view) {
        // id always holds the id being looked up. If hIndicator is absent the message names
        // hIndicator; if only sub_videos is absent it names sub_videos.
        int id = R.id.hIndicator;
        HIndicator hIndicator = (HIndicator) ViewBindings.findChildViewById(view, R.id.hIndicator);
        if (hIndicator != null) {
            id = R.id.sub_videos;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.sub_videos);
            if (recyclerView != null) {
                return new LayoutSmallFragmentBinding((LinearLayout) view, hIndicator, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
