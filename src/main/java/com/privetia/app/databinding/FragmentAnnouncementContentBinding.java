/*
 * Gives typed access to the views of the fragment_announcement_content layout. inflate builds the
 * view tree from the layout resource and bind checks each required child by ID before the private
 * constructor stores them. The constraintLayout field is not looked up: it is the root view
 * itself, so it and getRoot return the same object. A missing child stops binding with a
 * NullPointerException naming its resource.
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


public final class FragmentAnnouncementContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Same instance as rootView; bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView rvNav;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExtend;

  /**
   * Reached only from bind, after every child lookup has succeeded.
   */
  private FragmentAnnouncementContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull ConstraintLayout constraintLayout,
      @NonNull Guideline guideline, @NonNull RecyclerView rvNav, @NonNull TextView tvContent,
      @NonNull TextView tvExtend) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.constraintLayout = constraintLayout;
    this.guideline = guideline;
    this.rvNav = rvNav;
    this.tvContent = tvContent;
    this.tvExtend = tvExtend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnouncementContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnouncementContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root; attaching, when asked
    // for, happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_announcement_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnouncementContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      // The root is cast rather than found, so there is no null check here; a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // id is reassigned before each lookup, so a break reports this ID and not the one checked
      // before it.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.rv_nav;
      RecyclerView rvNav = ViewBindings.findChildViewById(rootView, id);
      if (rvNav == null) {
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

      FragmentAnnouncementContentBinding binding = new FragmentAnnouncementContentBinding(
          (ConstraintLayout) rootView, bottomGuideline, constraintLayout, guideline, rvNav,
          tvContent, tvExtend);
      return binding;
    }
    // Only reached after a break; id still holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
