/*
 * Binds the fragment_new_announcement layout, a ConstraintLayout root holding two Guidelines, a
 * RecyclerView and two TextViews, into one object with a typed field for each. inflate builds the
 * tree and hands the root to bind. bind looks the five ids up in order and constructs the binding
 * only if all are present. Otherwise it throws a NullPointerException naming the first id that was
 * missing.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

/**
 * Fields are final and set once in the private constructor, so a binding exists only after bind
 * has found all five views.
 */
public final class FragmentNewAnnouncementBinding implements ViewBinding {
  /**
   * Not looked up by id: bind casts rootView itself when constructing, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView rvNav;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Only called from bind after every lookup succeeded, so no field is ever null.
   */
  private FragmentNewAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull Guideline guideline,
      @NonNull RecyclerView rvNav, @NonNull TextView tvContent, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.guideline = guideline;
    this.rvNav = rvNav;
    this.tvContent = tvContent;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentNewAnnouncementBinding inflate(@NonNull LayoutInflater inflater)
  {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // parent only supplies layout params here; attaching happens below by hand, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewAnnouncementBinding bind(@NonNull View rootView)
  {
    // i holds the id of the view being looked up, for the error message
    int i = R.id.bottom_guideline;
    // Nested checks stop at the first missing view. i is updated before each lookup, so it always
    // names the id that failed.
    Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.bottom_guideline);
    if (bottomGuideline != null)
    {
      i = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline != null)
      {
        i = R.id.rv_nav;
        RecyclerView rvNav = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_nav);
        if (rvNav != null)
        {
          i = R.id.tv_content;
          TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
          if (tvContent != null)
          {
            i = R.id.tv_update;
            TextView tvUpdate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_update);
            if (tvUpdate != null)
            {
              // The root cast happens only after all five lookups pass. A root that is not a
              // ConstraintLayout then fails with ClassCastException.
              return new FragmentNewAnnouncementBinding((ConstraintLayout) rootView, bottomGuideline, guideline, rvNav, tvContent, tvUpdate);
            }
          }
        }
      }
    }
    // For example, if R.id.tv_update is missing, the message is "Missing required view with ID: "
    // followed by a name of the form package:id/tv_update.
    String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
