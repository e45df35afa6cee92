/*
 * Wraps the ranking parent layout so callers get its tab indicator, pager, loading group and
 * empty-state group as typed fields. inflate builds the tree from R.layout.fragment_ranking_parent
 * and passes the root to bind. bind checks each child in turn and either returns a fully populated
 * binding or throws naming the first absent id. getRoot exposes the RelativeLayout root for
 * attaching or setting as content.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.privetia.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentRankingParentBinding implements ViewBinding {
    /**
     * Layout root; held privately and returned unchanged by getRoot, while the public fields are
     * its descendants.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout emptyCl;

    @NonNull
    public final ProgressBar loadingImage;

    @NonNull
    public final TextView loadingTxt;

    @NonNull
    public final LinearLayout loadingView;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ImageView noDataImg;

    @NonNull
    public final TextView noDataText;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private so instances come only from bind, after each view has been found.
     */
    private FragmentRankingParentBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout emptyCl, @NonNull ProgressBar loadingImage,
            @NonNull TextView loadingTxt, @NonNull LinearLayout loadingView,
            @NonNull MagicIndicator magicIndicator, @NonNull ImageView noDataImg,
            @NonNull TextView noDataText, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.emptyCl = emptyCl;
        this.loadingImage = loadingImage;
        this.loadingTxt = loadingTxt;
        this.loadingView = loadingView;
        this.magicIndicator = magicIndicator;
        this.noDataImg = noDataImg;
        this.noDataText = noDataText;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no container, so the root keeps no layout params until something adds it to a
     * parent.
     */
    @NonNull
    public static FragmentRankingParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRankingParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only to resolve layout params, and false stops the inflater from
        // attaching so the returned view is the layout root that bind expects. Passing
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_ranking_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is written to id just before its lookup, so a break leaves the failing id there.
     * Reordering the steps changes which id is reported when more than one view is missing.
     */
    @NonNull
    public static FragmentRankingParentBinding bind(@NonNull View rootView) {
        // Any missing child view leaves the block with its id for the error below.
        int id;
        missingId: {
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

            // Unlike the other ids, loading_txt is taken from R.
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

            id = R.id.magicIndicator;
            // The generic result of findChildViewById is cast on assignment, so a view with this
            // id but of another class throws ClassCastException here rather than the missing-view
            // error.
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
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

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Returns straight from inside the block, so the error code below runs only after a
            // break. The RelativeLayout cast fails with ClassCastException if the layout root is
            // of another type.
            return new FragmentRankingParentBinding((RelativeLayout) rootView, emptyCl, loadingImage,
                    loadingTxt, loadingView, magicIndicator, noDataImg, noDataText, viewPager);
        }
        // Builds the message from the resource name of the last id assigned, which is the one
        // whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
