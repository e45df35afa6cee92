/*
 * Binds movie_filter_item: a ConstraintLayout root containing a nested ConstraintLayout, text and
 * image views, a ShimmerFrameLayout and two plain views, all looked up by id. inflate builds the
 * tree, optionally attaches it, and passes it to bind. bind resolves all nine children in a fixed
 * order and returns a binding only when every one exists; otherwise it throws a
 * NullPointerException naming the first missing id.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.privetia.app.R;

public final class MovieFilterItemBinding implements ViewBinding {
    @NonNull
    public final TextView desc1;
    @NonNull
    public final ImageView img;
    /**
     * Typed as plain View, so bind stores whatever view type carries img_shimmer without a cast.
     */
    @NonNull
    public final View imgShimmer;
    @NonNull
    public final TextView labeTv;
    /**
     * A separate ConstraintLayout inside the root, not the root itself. The root is held privately
     * in rootView and reached through getRoot.
     */
    @NonNull
    public final ConstraintLayout movieContent;
    @NonNull
    public final TextView moviename;
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Untyped like imgShimmer; bind stores the view it finds without casting.
     */
    @NonNull
    public final View shimmerText;
    /**
     * The cast in bind requires the shimmer_view element to be a ShimmerFrameLayout.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerView;
    @NonNull
    public final TextView typeTv;

    /**
     * The argument order must match the call in bind. Several parameters share a type (four
     * TextViews and two Views), so a swapped pair would still compile.
     */
    private MovieFilterItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc1, @NonNull ImageView img, @NonNull View imgShimmer, @NonNull TextView labeTv, @NonNull ConstraintLayout movieContent, @NonNull TextView moviename, @NonNull View shimmerText, @NonNull ShimmerFrameLayout shimmerView, @NonNull TextView typeTv) {
        this.rootView = rootView;
        this.desc1 = desc1;
        this.img = img;
        this.imgShimmer = imgShimmer;
        this.labeTv = labeTv;
        this.movieContent = movieContent;
        this.moviename = moviename;
        this.shimmerText = shimmerText;
        this.shimmerView = shimmerView;
        this.typeTv = typeTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MovieFilterItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MovieFilterItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated against the parent with attachToRoot false, so the layout params fit the parent
        // while the returned view stays the item root. Passing z as true requires a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.movie_filter_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static MovieFilterItemBinding bind(@NonNull View view) {
        // i is reassigned before each of the nine lookups, so the throw names the first absent
        // view. With desc1, img and img_shimmer present but labeTv missing, the message carries
        // the resource name of labeTv, and the later ids are never searched.
        int i = R.id.desc1;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.desc1);
        if (textView != null) {
            i = R.id.img;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img);
            if (imageView != null) {
                i = R.id.img_shimmer;
                View findChildViewById = ViewBindings.findChildViewById(view, R.id.img_shimmer);
                if (findChildViewById != null) {
                    i = R.id.labeTv;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.labeTv);
                    if (textView2 != null) {
                        i = R.id.movie_content;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.movie_content);
                        if (constraintLayout != null) {
                            i = R.id.moviename;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.moviename);
                            if (textView3 != null) {
                                i = R.id.shimmer_text;
                                View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.shimmer_text);
                                if (findChildViewById2 != null) {
                                    i = R.id.shimmer_view;
                                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmer_view);
                                    if (shimmerFrameLayout != null) {
                                        i = R.id.typeTv;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.typeTv);
                                        if (textView4 != null) {
                                            // The root cast throws ClassCastException unless view
                                            // is a ConstraintLayout.
                                            return new MovieFilterItemBinding((ConstraintLayout) view, textView, imageView, findChildViewById, textView2, constraintLayout, textView3, findChildViewById2, shimmerFrameLayout, textView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
