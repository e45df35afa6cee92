/*
 * Binds layout_switchline_popup_item: a RelativeLayout root holding the isRecommend text, the
 * isSelected image and the linename text. Each inflate call builds a fresh tree and passes it to
 * bind. bind finds the three children in order and throws on the first one missing, so a returned
 * binding always has every field set.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class LayoutSwitchlinePopupItemBinding implements ViewBinding {
    @NonNull
    public final TextView isRecommend;
    @NonNull
    public final ImageView isSelected;
    @NonNull
    public final TextView linename;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Called only from bind, after all three lookups have returned non-null views.
     */
    private LayoutSwitchlinePopupItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView isRecommend, @NonNull ImageView isSelected, @NonNull TextView linename) {
        this.rootView = rootView;
        this.isRecommend = isRecommend;
        this.isSelected = isSelected;
        this.linename = linename;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutSwitchlinePopupItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutSwitchlinePopupItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing z as false leaves the inflated root unattached for the caller to add. Passing z
        // as true needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.layout_switchline_popup_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutSwitchlinePopupItemBinding bind(@NonNull View view) {
        // i tracks the id being searched. If isRecommend and isSelected are found but linename is
        // not, the message carries the resource name of linename.
        int i = R.id.isRecommend;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.isRecommend);
        if (textView != null) {
            i = R.id.isSelected;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.isSelected);
            if (imageView != null) {
                i = R.id.linename;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.linename);
                if (textView2 != null) {
                    return new LayoutSwitchlinePopupItemBinding((RelativeLayout) view, textView, imageView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
