/*
 * Binds the adapter_search_result_item layout. Its ConstraintLayout root holds one RecyclerView,
 * three LinearLayouts, two ImageViews and seven TextViews, all required. Both inflate overloads
 * end in bind. bind checks thirteen ids in field order and stops at the first missing one,
 * throwing a NullPointerException that names it. searchresultroot is not looked up; it is the root
 * view itself, so it and getRoot always return the same ConstraintLayout. Callers read the public
 * fields directly. The binding only holds references, and each call to bind does a fresh set of
 * lookups.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class AdapterSearchResultItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView adImagesRV;

    @NonNull
    public final LinearLayout adsLy;

    @NonNull
    public final TextView blurbTv;

    @NonNull
    public final ImageView iconImg;

    @NonNull
    public final ImageView ivFav;

    @NonNull
    public final TextView labeTv;

    @NonNull
    public final LinearLayout llFav;

    @NonNull
    public final LinearLayout llPlay;

    @NonNull
    public final TextView memberTv;

    /**
     * The same object as rootView. ViewBindings.findChildViewById searches only the root's
     * children and never matches the root itself, so bind obtains this view by casting the root.
     */
    @NonNull
    public final ConstraintLayout searchresultroot;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView tvDynamic;

    @NonNull
    public final TextView tvFav;

    @NonNull
    public final TextView typeTv;

    /**
     * Parameters follow the field order. The first and the eleventh both receive the root
     * ConstraintLayout from bind.
     */
    private AdapterSearchResultItemBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull RecyclerView adImagesRV, @NonNull LinearLayout adsLy, @NonNull TextView blurbTv,
                                           @NonNull ImageView iconImg, @NonNull ImageView ivFav, @NonNull TextView labeTv,
                                           @NonNull LinearLayout llFav, @NonNull LinearLayout llPlay, @NonNull TextView memberTv,
                                           @NonNull ConstraintLayout searchresultroot, @NonNull TextView titleTv,
                                           @NonNull TextView tvDynamic, @NonNull TextView tvFav, @NonNull TextView typeTv) {
        this.rootView = rootView;
        this.adImagesRV = adImagesRV;
        this.adsLy = adsLy;
        this.blurbTv = blurbTv;
        this.iconImg = iconImg;
        this.ivFav = ivFav;
        this.labeTv = labeTv;
        this.llFav = llFav;
        this.llPlay = llPlay;
        this.memberTv = memberTv;
        this.searchresultroot = searchresultroot;
        this.titleTv = titleTv;
        this.tvDynamic = tvDynamic;
        this.tvFav = tvFav;
        this.typeTv = typeTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for the root's layout params, because attaching is done
        // separately below. With attachToParent true the parent must be non-null, or addView
        // throws.
        View root = inflater.inflate(R.layout.adapter_search_result_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterSearchResultItemBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        // Lookups run in field order, which fixes the error text. For example, if blurbTv and
        // typeTv are both missing, the exception names only blurbTv and typeTv is never searched.
        // The adsLy field comes from the ads_ly id.
        missingId: {
            id = R.id.adImagesRV;
            RecyclerView adImagesRV = ViewBindings.findChildViewById(rootView, id);
            if (adImagesRV == null) {
                break missingId;
            }

            id = R.id.ads_ly;
            LinearLayout adsLy = ViewBindings.findChildViewById(rootView, id);
            if (adsLy == null) {
                break missingId;
            }

            id = R.id.blurbTv;
            TextView blurbTv = ViewBindings.findChildViewById(rootView, id);
            if (blurbTv == null) {
                break missingId;
            }

            id = R.id.iconImg;
            ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
            if (iconImg == null) {
                break missingId;
            }

            id = R.id.ivFav;
            ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
            if (ivFav == null) {
                break missingId;
            }

            id = R.id.labeTv;
            TextView labeTv = ViewBindings.findChildViewById(rootView, id);
            if (labeTv == null) {
                break missingId;
            }

            id = R.id.llFav;
            LinearLayout llFav = ViewBindings.findChildViewById(rootView, id);
            if (llFav == null) {
                break missingId;
            }

            id = R.id.llPlay;
            LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
            if (llPlay == null) {
                break missingId;
            }

            id = R.id.memberTv;
            TextView memberTv = ViewBindings.findChildViewById(rootView, id);
            if (memberTv == null) {
                break missingId;
            }

            // searchresultroot needs no lookup and cannot trigger the missing-view error. This
            // cast throws ClassCastException when the layout's root is not a ConstraintLayout,
            // even though the nine lookups before it passed.
            ConstraintLayout searchresultroot = (ConstraintLayout) rootView;

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.tvDynamic;
            TextView tvDynamic = ViewBindings.findChildViewById(rootView, id);
            if (tvDynamic == null) {
                break missingId;
            }

            id = R.id.tvFav;
            TextView tvFav = ViewBindings.findChildViewById(rootView, id);
            if (tvFav == null) {
                break missingId;
            }

            id = R.id.typeTv;
            TextView typeTv = ViewBindings.findChildViewById(rootView, id);
            if (typeTv == null) {
                break missingId;
            }

            // This point is reached only when all thirteen lookups returned views, which is what
            // lets every field be marked NonNull.
            AdapterSearchResultItemBinding binding = new AdapterSearchResultItemBinding((ConstraintLayout) rootView, adImagesRV,
                    adsLy, blurbTv, iconImg, ivFav, labeTv, llFav, llPlay, memberTv,
                    searchresultroot, titleTv, tvDynamic, tvFav, typeTv);
            return binding;
        }
        // getResourceName returns a package:type/entry string, so the message ends in a form such
        // as id/typeTv. An id unknown to these resources makes this call throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
