/*
 * Wraps the ranking item layout so callers reach its views through typed final fields instead of
 * repeated id lookups. Both inflate overloads build the view tree from
 * R.layout.fragment_ranking_item and pass its root to bind. bind finds each required child, stops
 * at the first one missing, and constructs the binding only when all eight are present. Callers
 * then read the two recycler views, the loading group and the empty-state group from the fields,
 * and use getRoot to place the tree.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class FragmentRankingItemBinding implements ViewBinding {
    /**
     * The layout root returned by getRoot; it is private so the public fields hold only the child
     * views that bind found.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView adImagesRV;

    @NonNull
    public final ConstraintLayout emptyCl;

    @NonNull
    public final ProgressBar loadingImage;

    @NonNull
    public final TextView loadingTxt;

    @NonNull
    public final LinearLayout loadingView;

    @NonNull
    public final ImageView noDataImg;

    @NonNull
    public final TextView noDataText;

    @NonNull
    public final RecyclerView recycleView;

    /**
     * Private, so a binding exists only through bind, which has already checked that every
     * argument is non-null.
     */
    private FragmentRankingItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView adImagesRV, @NonNull ConstraintLayout emptyCl,
            @NonNull ProgressBar loadingImage, @NonNull TextView loadingTxt,
            @NonNull LinearLayout loadingView, @NonNull ImageView noDataImg,
            @NonNull TextView noDataText, @NonNull RecyclerView recycleView) {
        this.rootView = rootView;
        this.adImagesRV = adImagesRV;
        this.emptyCl = emptyCl;
        this.loadingImage = loadingImage;
        this.loadingTxt = loadingTxt;
        this.loadingView = loadingView;
        this.noDataImg = noDataImg;
        this.noDataText = noDataText;
        this.recycleView = recycleView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's XML layout attributes have no container to produce layout params
     * from; use the three-argument form when the view will go into a known parent.
     */
    @NonNull
    public static FragmentRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRankingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's XML layout attributes become layout params. The
        // false flag keeps the inflater from attaching, because with attaching on it would return
        // the parent, and bind must receive the layout root. When attachToParent is true the
        // parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_ranking_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the fixed order below, so if several views are missing the error names the
     * first in that order. The root must itself be a RelativeLayout; otherwise the cast throws
     * ClassCastException, and only after every lookup has succeeded.
     */
    @NonNull
    public static FragmentRankingItemBinding bind(@NonNull View rootView) {
        // Any missing child view leaves the block with its id for the error below.
        int id;
        missingId: {
            id = R.id.adImagesRV;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself, and returns null when no view has the id.
            RecyclerView adImagesRV = ViewBindings.findChildViewById(rootView, id);
            if (adImagesRV == null) {
                break missingId;
            }

            id = R.id.emptyCl;
            ConstraintLayout emptyCl = ViewBindings.findChildViewById(rootView, id);
            if (emptyCl == null) {
                break missingId;
            }

            id = R.id.loading_image;
            ProgressBar loadingImage = ViewBindings.findChildViewById(rootView, id);
            if (loadingImage == null) {
                break missingId;
            }

            id = R.id.loading_txt;
            TextView loadingTxt = ViewBindings.findChildViewById(rootView, id);
            if (loadingTxt == null) {
                break missingId;
            }

            id = R.id.loadingView;
            LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.noDataImg;
            ImageView noDataImg = ViewBindings.findChildViewById(rootView, id);
            if (noDataImg == null) {
                break missingId;
            }

            id = R.id.noDataText;
            TextView noDataText = ViewBindings.findChildViewById(rootView, id);
            if (noDataText == null) {
                break missingId;
            }

            id = R.id.recycleView;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            FragmentRankingItemBinding binding = new FragmentRankingItemBinding((RelativeLayout) rootView,
                    adImagesRV, emptyCl, loadingImage, loadingTxt, loadingView, noDataImg, noDataText,
                    recycleView);
            return binding;
        }
        // Reached only through a break; getResourceName turns the int id into a package:type/entry
        // name so the message shows which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
