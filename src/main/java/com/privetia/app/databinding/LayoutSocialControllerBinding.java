/*
 * Binds layout_social_controller: a FrameLayout root with a bottom ProgressBar, a thumbnail image
 * and a play button. Either inflate overload creates the tree and delegates to bind. bind resolves
 * the three children in order and returns a binding only when all of them exist; a missing one
 * ends in a NullPointerException naming its id.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class LayoutSocialControllerBinding implements ViewBinding {
    @NonNull
    public final ProgressBar bottomProgress;
    @NonNull
    public final ImageView ivThumb;
    @NonNull
    public final ImageView playBtn;
    @NonNull
    private final FrameLayout rootView;

    private LayoutSocialControllerBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar bottomProgress, @NonNull ImageView ivThumb, @NonNull ImageView playBtn) {
        this.rootView = rootView;
        this.bottomProgress = bottomProgress;
        this.ivThumb = ivThumb;
        this.playBtn = playBtn;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutSocialControllerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutSocialControllerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false here and attaching is done by addView, so the view inflate returns
        // is always this layout's root. Passing z true with a null viewGroup fails at addView.
        View inflate = layoutInflater.inflate(R.layout.layout_social_controller, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutSocialControllerBinding bind(@NonNull View view) {
        // i follows the lookup in progress. With bottom_progress and iv_thumb found but play_btn
        // absent, i is R.id.play_btn when the throw is reached.
        int i = R.id.bottom_progress;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.bottom_progress);
        if (progressBar != null) {
            i = R.id.iv_thumb;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_thumb);
            if (imageView != null) {
                i = R.id.play_btn;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.play_btn);
                if (imageView2 != null) {
                    return new LayoutSocialControllerBinding((FrameLayout) view, progressBar, imageView, imageView2);
                }
            }
        }
        // getResourceName turns the int id into its full package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
