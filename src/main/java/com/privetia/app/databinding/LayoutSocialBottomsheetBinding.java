/*
 * Holds typed references to the views of layout_social_bottomsheet: a LinearLayout root with a bar
 * image, a label, and two rows (follow and unsave), each made of a RelativeLayout, an icon and a
 * text. inflate builds the view tree, optionally attaches it to a parent, and hands it to bind.
 * bind resolves all eight children by id and either returns a complete binding or throws. No field
 * is null once construction succeeds.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;


public final class LayoutSocialBottomsheetBinding implements ViewBinding {
    @NonNull
    public final ImageView ivBar;
    @NonNull
    public final ImageView ivFollow;
    @NonNull
    public final ImageView ivUnsave;
    @NonNull
    public final RelativeLayout llFollow;
    @NonNull
    public final RelativeLayout llUnsave;
    /**
     * Kept private and exposed only through getRoot, which returns it typed as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView txtFollow;
    @NonNull
    public final TextView txtLabel;
    @NonNull
    public final TextView txtUnsave;

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
     */
    private LayoutSocialBottomsheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBar, @NonNull ImageView ivFollow, @NonNull ImageView ivUnsave, @NonNull RelativeLayout llFollow, @NonNull RelativeLayout llUnsave, @NonNull TextView txtFollow, @NonNull TextView txtLabel, @NonNull TextView txtUnsave) {
        this.rootView = rootView;
        this.ivBar = ivBar;
        this.ivFollow = ivFollow;
        this.ivUnsave = ivUnsave;
        this.llFollow = llFollow;
        this.llUnsave = llUnsave;
        this.txtFollow = txtFollow;
        this.txtLabel = txtLabel;
        this.txtUnsave = txtUnsave;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutSocialBottomsheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutSocialBottomsheetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false so the returned view is the layout root rather than the
        // parent, while the parent still supplies layout params. If z is true, viewGroup must not
        // be null.
        View inflate = layoutInflater.inflate(R.layout.layout_social_bottomsheet, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutSocialBottomsheetBinding bind(@NonNull View view) {
        // Lookups run in field order and stop at the first missing view, and i is updated before
        // each lookup so that it names that view. For example, if iv_bar, iv_follow and iv_unsave
        // exist but ll_follow does not, i ends as R.id.ll_follow and the exception carries its
        // resource name.
        int i = R.id.iv_bar;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_bar);
        if (imageView != null) {
            i = R.id.iv_follow;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_follow);
            if (imageView2 != null) {
                i = R.id.iv_unsave;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_unsave);
                if (imageView3 != null) {
                    i = R.id.ll_follow;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.ll_follow);
                    if (relativeLayout != null) {
                        i = R.id.ll_unsave;
                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.ll_unsave);
                        if (relativeLayout2 != null) {
                            i = R.id.txt_follow;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.txt_follow);
                            if (textView != null) {
                                i = R.id.txt_label;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_label);
                                if (textView2 != null) {
                                    i = R.id.txt_unsave;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_unsave);
                                    if (textView3 != null) {
                                        // The root cast throws ClassCastException if the given
                                        // view is not a LinearLayout. The child casts do the same
                                        // for a child of the wrong type.
                                        return new LayoutSocialBottomsheetBinding((LinearLayout) view, imageView, imageView2, imageView3, relativeLayout, relativeLayout2, textView, textView2, textView3);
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
