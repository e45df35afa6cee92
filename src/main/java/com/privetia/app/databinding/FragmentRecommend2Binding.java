/*
 * Wraps the recommend screen layout, whose root is a SwipeRefreshLayout holding a scrolling column
 * with a banner, its indicator, a recently viewed list and a loading overlay. inflate builds the
 * tree from R.layout.fragment_recommend2 and hands the root to bind. bind resolves every child,
 * including the nested loading layout through its own binding, and reuses the root itself as
 * refreshLayout. If any required view is absent it throws NullPointerException naming the first
 * missing id, so a caller gets either a complete binding or none.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;
import com.privetia.app.widget.NestedScrollableHost;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class FragmentRecommend2Binding implements ViewBinding {
    /**
     * The same object as refreshLayout; both fields are set from the root that bind receives.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final Banner bigimgsPager;

    @NonNull
    public final RectangleIndicator hIndicator1;

    @NonNull
    public final LinearLayout homeparent;

    @NonNull
    public final RecyclerView latestviewd;

    /**
     * Holds a binding for an included layout rather than a bare view, so its children are reached
     * as loadView's own fields.
     */
    @NonNull
    public final LayoutLoadingBinding loadView;

    @NonNull
    public final ImageView morehistory;

    @NonNull
    public final LinearLayout newhomeparent;

    /**
     * Filled from the root by a cast, not by an id lookup, so it always equals getRoot().
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final NestedScrollableHost sbcontainer;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final View viewTop;

    @NonNull
    public final TextView viewhistoryTitle;

    @NonNull
    public final LinearLayout viewhistorypart;

    /**
     * Private; only bind calls it, after all fourteen views and the nested binding have been
     * resolved.
     */
    private FragmentRecommend2Binding(@NonNull SwipeRefreshLayout rootView,
            @NonNull FrameLayout bannerContainer, @NonNull Banner bigimgsPager,
            @NonNull RectangleIndicator hIndicator1, @NonNull LinearLayout homeparent,
            @NonNull RecyclerView latestviewd, @NonNull LayoutLoadingBinding loadView,
            @NonNull ImageView morehistory, @NonNull LinearLayout newhomeparent,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull NestedScrollableHost sbcontainer,
            @NonNull NestedScrollView scrollView, @NonNull View viewTop,
            @NonNull TextView viewhistoryTitle, @NonNull LinearLayout viewhistorypart) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.bigimgsPager = bigimgsPager;
        this.hIndicator1 = hIndicator1;
        this.homeparent = homeparent;
        this.latestviewd = latestviewd;
        this.loadView = loadView;
        this.morehistory = morehistory;
        this.newhomeparent = newhomeparent;
        this.refreshLayout = refreshLayout;
        this.sbcontainer = sbcontainer;
        this.scrollView = scrollView;
        this.viewTop = viewTop;
        this.viewhistoryTitle = viewhistoryTitle;
        this.viewhistorypart = viewhistorypart;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecommend2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecommend2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching and so from returning the parent in place of the
        // layout root. Attachment, if asked for, is done explicitly and then needs a non-null
        // parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_recommend2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups follow the order below and each one sets id first, so a break reports the first
     * missing view in that order. The root must be a SwipeRefreshLayout, or the casts throw
     * ClassCastException.
     */
    @NonNull
    public static FragmentRecommend2Binding bind(@NonNull View rootView) {
        // Any missing child view leaves the block with its id for the error below.
        int id;
        missingId: {
            id = R.id.bannerContainer;
            FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = R.id.bigimgsPager;
            Banner bigimgsPager = ViewBindings.findChildViewById(rootView, id);
            if (bigimgsPager == null) {
                break missingId;
            }

            id = R.id.hIndicator1;
            // A view with this id but of another class makes the generic assignment throw
            // ClassCastException instead of taking the break.
            RectangleIndicator hIndicator1 = ViewBindings.findChildViewById(rootView, id);
            if (hIndicator1 == null) {
                break missingId;
            }

            id = R.id.homeparent;
            LinearLayout homeparent = ViewBindings.findChildViewById(rootView, id);
            if (homeparent == null) {
                break missingId;
            }

            id = R.id.latestviewd;
            RecyclerView latestviewd = ViewBindings.findChildViewById(rootView, id);
            if (latestviewd == null) {
                break missingId;
            }

            // The include tag's id finds the included layout's root; the null check covers only
            // that root, not the views inside it.
            id = R.id.load_view;
            View loadView = ViewBindings.findChildViewById(rootView, id);
            if (loadView == null) {
                break missingId;
            }
            // LayoutLoadingBinding.bind checks the included layout's own children, and its failure
            // propagates out of this method before any later lookup runs.
            LayoutLoadingBinding binding_loadView = LayoutLoadingBinding.bind(loadView);

            id = R.id.morehistory;
            ImageView morehistory = ViewBindings.findChildViewById(rootView, id);
            if (morehistory == null) {
                break missingId;
            }

            id = R.id.newhomeparent;
            LinearLayout newhomeparent = ViewBindings.findChildViewById(rootView, id);
            if (newhomeparent == null) {
                break missingId;
            }

            // The root doubles as refreshLayout, so id is left at R.id.newhomeparent. A wrong root
            // type fails here with ClassCastException, not with the missing-view message.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.sbcontainer;
            NestedScrollableHost sbcontainer = ViewBindings.findChildViewById(rootView, id);
            if (sbcontainer == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.view_top;
            // Declared as a plain View, so any view with this id is accepted without a type check.
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            id = R.id.viewhistory_title;
            TextView viewhistoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewhistoryTitle == null) {
                break missingId;
            }

            id = R.id.viewhistorypart;
            LinearLayout viewhistorypart = ViewBindings.findChildViewById(rootView, id);
            if (viewhistorypart == null) {
                break missingId;
            }

            // The root is cast again and passed as rootView next to refreshLayout, so both fields
            // end up holding one instance.
            FragmentRecommend2Binding binding = new FragmentRecommend2Binding((SwipeRefreshLayout) rootView,
                    bannerContainer, bigimgsPager, hIndicator1, homeparent, latestviewd, binding_loadView,
                    morehistory, newhomeparent, refreshLayout, sbcontainer, scrollView, viewTop,
                    viewhistoryTitle, viewhistorypart);
            return binding;
        }
        // Reached only by a break; the resource name of the id that failed becomes part of the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
