/*
 * Binds the adapter_search_rec_recyclerview layout: a LinearLayout root, which is also exposed as
 * llItem, plus a RecyclerView searchRec and a TextView tvTitle. Inflation goes through bind. bind
 * checks searchRec and then tvTitle, and it throws a NullPointerException naming the first missing
 * id. llItem and getRoot return the same object, so changes made through either touch one view.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class AdapterSearchRecRecyclerviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView. bind assigns it from a cast of the root instead of an id
     * lookup.
     */
    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final RecyclerView searchRec;

    @NonNull
    public final TextView tvTitle;

    private AdapterSearchRecRecyclerviewBinding(@NonNull LinearLayout rootView,
                                                @NonNull LinearLayout llItem, @NonNull RecyclerView searchRec, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llItem = llItem;
        this.searchRec = searchRec;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterSearchRecRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSearchRecRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params for the inflated root. When attachToParent is
        // true the root is added afterwards, and a null parent then throws.
        View root = inflater.inflate(R.layout.adapter_search_rec_recyclerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterSearchRecRecyclerviewBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        LinearLayout llItem = (LinearLayout) rootView;

        int id;
        // The root was cast before this block. A root that is not a LinearLayout therefore fails
        // with ClassCastException before either lookup runs, not with the missing-view error.
        missingId: {
            id = R.id.searchRec;
            RecyclerView searchRec = ViewBindings.findChildViewById(rootView, id);
            if (searchRec == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Both rootView and llItem receive the same LinearLayout.
            AdapterSearchRecRecyclerviewBinding binding = new AdapterSearchRecRecyclerviewBinding((LinearLayout) rootView, llItem,
                    searchRec, tvTitle);
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
