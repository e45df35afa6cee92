/*
 * Binds the feedback screen's layout to typed fields: inflate builds the view tree from
 * R.layout.activity_feedback and passes its root to bind. bind finds the title and content input
 * fields and their two labels beneath that root, and only then builds an instance. If any of them
 * is absent, it throws a NullPointerException naming the first missing ID.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;


public final class ActivityFeedbackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final EditText contentEt;

    @NonNull
    public final TextView contentLabelTv;

    @NonNull
    public final EditText titleEt;

    @NonNull
    public final TextView titleLabelTv;

    /**
     * Private, so every instance comes from bind after all four child lookups have returned
     * non-null views.
     */
    private ActivityFeedbackBinding(@NonNull ConstraintLayout rootLayout, @NonNull EditText contentEt,
            @NonNull TextView contentLabelTv, @NonNull EditText titleEt, @NonNull TextView titleLabelTv) {
        this.rootLayout = rootLayout;
        this.contentEt = contentEt;
        this.contentLabelTv = contentLabelTv;
        this.titleEt = titleEt;
        this.titleLabelTv = titleLabelTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same ConstraintLayout as getRootLayout, widened to View for the ViewBinding
        // contract.
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here, because the inflater is told not to
        // attach. Attaching is done by hand, so attachToParent may be true only with a non-null
        // parent.
        View view = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View view) {
        // i always holds the ID of the latest lookup. When one returns null, control falls out of
        // the nested checks with i naming that view. The lookup order is contentEt,
        // contentLabelTv, titleEt, titleLabelTv.
        int i = R.id.contentEt;
        EditText contentEt = ViewBindings.findChildViewById(view, i);
        if (contentEt != null) {
            i = R.id.contentLabelTv;
            TextView contentLabelTv = ViewBindings.findChildViewById(view, i);
            if (contentLabelTv != null) {
                i = R.id.titleEt;
                EditText titleEt = ViewBindings.findChildViewById(view, i);
                if (titleEt != null) {
                    i = R.id.titleLabelTv;
                    TextView titleLabelTv = ViewBindings.findChildViewById(view, i);
                    if (titleLabelTv != null) {
                        // The cast requires the layout's root to be a ConstraintLayout; any other
                        // root type fails here with ClassCastException.
                        ActivityFeedbackBinding binding = new ActivityFeedbackBinding(
                                (ConstraintLayout) view, contentEt, contentLabelTv, titleEt,
                                titleLabelTv);
                        return binding;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // readable name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        NullPointerException exception = new NullPointerException(message);
        throw exception;
    }
}
