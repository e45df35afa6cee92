/*
 * Ties the activity_notice layout's inflated view tree to typed fields, so an activity can reach
 * each widget without doing its own lookups. Either inflate overload builds the tree from
 * R.layout.activity_notice and hands it to bind. Bind finds all sixteen child views by id and
 * passes them, with the LinearLayout root, to the private constructor. The finished object holds
 * only final references and does no further work. A layout that lacks any of the ids makes bind
 * throw rather than return a partly filled binding.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class ActivityNoticeBinding implements ViewBinding {
    /**
     * The layout's outermost view. Bind casts the inflated root to LinearLayout, so getRoot can
     * expose it with that narrower type.
     */
    @NonNull
    private final LinearLayout root;

    /**
     * {@link RecyclerView} identifier: {@code @+id/adImagesRV}
     */
    @NonNull
    public final RecyclerView adImagesRV;

    /**
     * {@link ImageView} identifier: {@code @+id/back_img}
     */
    @NonNull
    public final ImageView backImg;

    /**
     * {@link ConstraintLayout} identifier: {@code @+id/emptyCl}
     */
    @NonNull
    public final ConstraintLayout emptyCl;

    /**
     * {@link Guideline} identifier: {@code @+id/guideline}
     */
    @NonNull
    public final Guideline guideline;

    /**
     * {@link ProgressBar} identifier: {@code @+id/loading_image}
     */
    @NonNull
    public final ProgressBar loadingImage;

    /**
     * {@link TextView} identifier: {@code @+id/loading_txt}
     */
    @NonNull
    public final TextView loadingTxt;

    /**
     * {@link LinearLayout} identifier: {@code @+id/loadingView}
     */
    @NonNull
    public final LinearLayout loadingView;

    /**
     * {@link ConstraintLayout} identifier: {@code @+id/mainCl}
     */
    @NonNull
    public final ConstraintLayout mainCl;

    /**
     * {@link ImageView} identifier: {@code @+id/noDataImg}
     */
    @NonNull
    public final ImageView noDataImg;

    /**
     * {@link TextView} identifier: {@code @+id/noDataText}
     */
    @NonNull
    public final TextView noDataText;

    /**
     * {@link LinearLayout} identifier: {@code @+id/refreshLayout}
     */
    @NonNull
    public final LinearLayout refreshLayout;

    /**
     * {@link RecyclerView} identifier: {@code @+id/rv_nav}
     */
    @NonNull
    public final RecyclerView rvNav;

    /**
     * {@link RecyclerView} identifier: {@code @+id/rv_top}
     */
    @NonNull
    public final RecyclerView rvTop;

    /**
     * {@link TextView} identifier: {@code @+id/title_tv}
     */
    @NonNull
    public final TextView titleTv;

    /**
     * {@link TextView} identifier: {@code @+id/tv_content}
     */
    @NonNull
    public final TextView tvContent;

    /**
     * {@link TextView} identifier: {@code @+id/tv_extend}
     */
    @NonNull
    public final TextView tvExtend;

    /**
     * Private so that instances only come from bind, which has already found every argument in the
     * tree. It only stores the references and checks nothing itself.
     */
    private ActivityNoticeBinding(@NonNull LinearLayout root, @NonNull RecyclerView adImagesRV,
            @NonNull ImageView backImg, @NonNull ConstraintLayout emptyCl,
            @NonNull Guideline guideline, @NonNull ProgressBar loadingImage,
            @NonNull TextView loadingTxt, @NonNull LinearLayout loadingView,
            @NonNull ConstraintLayout mainCl, @NonNull ImageView noDataImg,
            @NonNull TextView noDataText, @NonNull LinearLayout refreshLayout,
            @NonNull RecyclerView rvNav, @NonNull RecyclerView rvTop, @NonNull TextView titleTv,
            @NonNull TextView tvContent, @NonNull TextView tvExtend) {
        this.root = root;
        this.adImagesRV = adImagesRV;
        this.backImg = backImg;
        this.emptyCl = emptyCl;
        this.guideline = guideline;
        this.loadingImage = loadingImage;
        this.loadingTxt = loadingTxt;
        this.loadingView = loadingView;
        this.mainCl = mainCl;
        this.noDataImg = noDataImg;
        this.noDataText = noDataText;
        this.refreshLayout = refreshLayout;
        this.rvNav = rvNav;
        this.rvTop = rvTop;
        this.titleTv = titleTv;
        this.tvContent = tvContent;
        this.tvExtend = tvExtend;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout. This is the view to pass to
     * setContentView when the layout fills an activity.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and no attachment. The root's layout attributes from the XML then
     * get no container to build LayoutParams, which suits an activity's content view.
     */
    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can build LayoutParams for
        // the root from the layout's attributes. Whether to attach is left to the check below.
        View root = inflater.inflate(R.layout.activity_notice, parent, false);
        // Attaching here by addView, not through the inflater, means bind always receives the
        // layout's own root rather than the parent. A non-null parent is required when
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNoticeBinding bind(@NonNull View rootView) {
        // Id is assigned before each lookup. When the block is left early it still holds the id of
        // the view that was not found, so the error below can name it.
        int id;
        // The labeled block lets every failed lookup jump to the single error path after it.
        // Reaching the return inside means all sixteen views were found.
        missingId: {
            id = R.id.adImagesRV;
            // ViewBindings.findChildViewById searches below rootView and returns null when no view
            // has the id. Lookups run in field order, so only the first absent id is reported. For
            // example, a tree with adImagesRV but no back_img fails on back_img.
            RecyclerView adImagesRV = ViewBindings.findChildViewById(rootView, id);
            if (adImagesRV == null) {
                break missingId;
            }

            id = R.id.back_img;
            ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.emptyCl;
            ConstraintLayout emptyCl = ViewBindings.findChildViewById(rootView, id);
            if (emptyCl == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.loading_image;
            ProgressBar loadingImage = ViewBindings.findChildViewById(rootView, id);
            if (loadingImage == null) {
                break missingId;
            }

            // This id comes from the library module's resources, not the app's.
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

            id = R.id.mainCl;
            ConstraintLayout mainCl = ViewBindings.findChildViewById(rootView, id);
            if (mainCl == null) {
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

            id = R.id.refreshLayout;
            LinearLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_nav;
            RecyclerView rvNav = ViewBindings.findChildViewById(rootView, id);
            if (rvNav == null) {
                break missingId;
            }

            id = R.id.rv_top;
            RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
            if (rvTop == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_extend;
            TextView tvExtend = ViewBindings.findChildViewById(rootView, id);
            if (tvExtend == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a LinearLayout. Any other root type
            // fails here with a ClassCastException instead of the missing-view error.
            return new ActivityNoticeBinding((LinearLayout) rootView, adImagesRV, backImg, emptyCl,
                    guideline, loadingImage, loadingTxt, loadingView, mainCl, noDataImg, noDataText,
                    refreshLayout, rvNav, rvTop, titleTv, tvContent, tvExtend);
        }
        // GetResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the view rather than showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
