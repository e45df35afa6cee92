/*
 * Gives typed access to the views of the fragment_announce_dialog layout. inflate builds the view
 * tree from the layout resource, then bind looks up each required child by ID in a fixed order and
 * passes them all to the private constructor. Every field is final and non-null once bind returns,
 * so callers can use the references without checks. If any of the fourteen IDs is absent, no
 * binding is built and a NullPointerException names the first ID that failed. The root must be a
 * FrameLayout, because bind casts it to one.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

import net.center.blurview.ShapeBlurView;

import www.linwg.org.lib.LCardView;

public final class FragmentAnnounceDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeBlurView blurview;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline btmGl;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LCardView layoutDialog;

  @NonNull
  public final NestedScrollView nScroll;

  @NonNull
  public final Guideline outsideGuideline;

  @NonNull
  public final RecyclerView rvNav;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final Guideline topGl;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExtend;

  /**
   * Private, so bind is the only way to build an instance; it assumes bind has already checked
   * every argument for null.
   */
  private FragmentAnnounceDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeBlurView blurview, @NonNull Guideline bottomGuideline,
      @NonNull Guideline btmGl, @NonNull ImageButton btnClose,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideline,
      @NonNull LCardView layoutDialog, @NonNull NestedScrollView nScroll,
      @NonNull Guideline outsideGuideline, @NonNull RecyclerView rvNav, @NonNull RecyclerView rvTop,
      @NonNull Guideline topGl, @NonNull TextView tvContent, @NonNull TextView tvExtend) {
    this.rootView = rootView;
    this.blurview = blurview;
    this.bottomGuideline = bottomGuideline;
    this.btmGl = btmGl;
    this.btnClose = btnClose;
    this.constraintLayout = constraintLayout;
    this.guideline = guideline;
    this.layoutDialog = layoutDialog;
    this.nScroll = nScroll;
    this.outsideGuideline = outsideGuideline;
    this.rvNav = rvNav;
    this.rvTop = rvTop;
    this.topGl = topGl;
    this.tvContent = tvContent;
    this.tvExtend = tvExtend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view passed to bind, which is the inflated layout root and not the parent it may
    // have been added to.
    return rootView;
  }

  @NonNull
  public static FragmentAnnounceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters are not taken from any container and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnounceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true LayoutInflater
    // returns the parent rather than the layout root, and bind needs the root; the parent is still
    // used to build layout parameters.
    View root = inflater.inflate(R.layout.fragment_announce_dialog, parent, false);
    // A non-null parent is required whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnounceDialogBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it identifies exactly which view
    // was missing.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping construction and falling
    // through to the error below.
    missingId: {
      id = R.id.blurview;
      // Searches below rootView for a view with this ID; a null result means the layout lacks it
      // or the ID belongs to another type.
      ShapeBlurView blurview = ViewBindings.findChildViewById(rootView, id);
      if (blurview == null) {
        break missingId;
      }

      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.btm_gl;
      Guideline btmGl = ViewBindings.findChildViewById(rootView, id);
      if (btmGl == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layout_dialog;
      LCardView layoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialog == null) {
        break missingId;
      }

      id = R.id.nScroll;
      NestedScrollView nScroll = ViewBindings.findChildViewById(rootView, id);
      if (nScroll == null) {
        break missingId;
      }

      id = R.id.outside_guideline;
      Guideline outsideGuideline = ViewBindings.findChildViewById(rootView, id);
      if (outsideGuideline == null) {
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

      id = R.id.top_gl;
      Guideline topGl = ViewBindings.findChildViewById(rootView, id);
      if (topGl == null) {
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

      // All lookups have passed at this point; the root cast throws ClassCastException if the
      // layout's top element is not a FrameLayout.
      FragmentAnnounceDialogBinding binding = new FragmentAnnounceDialogBinding((FrameLayout) rootView,
          blurview, bottomGuideline, btmGl, btnClose, constraintLayout, guideline, layoutDialog,
          nScroll, outsideGuideline, rvNav, rvTop, topGl, tvContent, tvExtend);
      return binding;
    }
    // Turns the numeric ID into its full resource name, for example package:id/btn_close, so the
    // message points at the layout entry rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
