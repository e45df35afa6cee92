/*
 * Wraps the resource list layout, whose LinearLayout root is exposed both by getRoot and as
 * llRoot, alongside one RecyclerView found by id. inflate builds the tree and bind validates it,
 * throwing NullPointerException with the resource name when the list view is missing.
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

public final class FragmentResourceListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentResourceListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llRoot, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentResourceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentResourceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_resource_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentResourceListBinding bind(@NonNull View rootView) {
        // The root itself serves as llRoot, so no lookup is needed; a root of another type throws
        // ClassCastException here.
        LinearLayout llRoot = (LinearLayout) rootView;

        View recyclerView;
        // With only one lookup there is no labelled block, and the missing id is reported
        // directly.
        recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.recyclerView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // llRoot is passed twice, once as rootView and once as llRoot, so the field and getRoot
        // return the same LinearLayout.
        FragmentResourceListBinding binding = new FragmentResourceListBinding(llRoot, llRoot,
            (RecyclerView) recyclerView);
        return binding;
    }
}
