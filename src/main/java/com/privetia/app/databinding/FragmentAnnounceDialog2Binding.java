/*
 * Wraps the fragment_announce_dialog2 layout, a FrameLayout holding a blur view, a close button, a
 * CardView dialog body, a guideline, and a TabLayout above a ViewPager2. inflate creates the tree,
 * attaches it only on request and passes it to bind. bind looks up the six children in order and
 * throws a NullPointerException naming the first one absent, so a returned binding has every field
 * set.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.privetia.app.R;

import net.center.blurview.ShapeBlurView;

public final class FragmentAnnounceDialog2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeBlurView blurview;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final CardView layoutDialog;

  /**
   * A Guideline is a ConstraintLayout helper that only anchors positions, but it is still a View,
   * so it is looked up and held like the others.
   */
  @NonNull
  public final Guideline outsideGuideline;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentAnnounceDialog2Binding(@NonNull FrameLayout rootView,
      @NonNull ShapeBlurView blurview, @NonNull ImageButton btnClose,
      @NonNull CardView layoutDialog, @NonNull Guideline outsideGuideline,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.blurview = blurview;
    this.btnClose = btnClose;
    this.layoutDialog = layoutDialog;
    this.outsideGuideline = outsideGuideline;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnounceDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnounceDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens separately below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_announce_dialog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnounceDialog2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ShapeBlurView blurview = ViewBindings.findChildViewById(rootView, R.id.blurview);
      if (blurview == null) {
        id = R.id.blurview;
        break missingId;
      }

      ImageButton btnClose = ViewBindings.findChildViewById(rootView, R.id.btn_close);
      if (btnClose == null) {
        id = R.id.btn_close;
        break missingId;
      }

      CardView layoutDialog = ViewBindings.findChildViewById(rootView, R.id.layout_dialog);
      if (layoutDialog == null) {
        id = R.id.layout_dialog;
        break missingId;
      }

      // Although the guideline draws nothing, it is still required: a layout without this ID makes
      // bind throw here.
      Guideline outsideGuideline = ViewBindings.findChildViewById(rootView, R.id.outside_guideline);
      if (outsideGuideline == null) {
        id = R.id.outside_guideline;
        break missingId;
      }

      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
      if (tabLayout == null) {
        id = R.id.tabLayout;
        break missingId;
      }

      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, R.id.viewPager2);
      if (viewPager2 == null) {
        id = R.id.viewPager2;
        break missingId;
      }

      // Reached only after all six lookups returned non-null; the FrameLayout cast throws
      // ClassCastException if the layout root is another type.
      FragmentAnnounceDialog2Binding binding = new FragmentAnnounceDialog2Binding(
          (FrameLayout) rootView, blurview, btnClose,
          layoutDialog, outsideGuideline, tabLayout, viewPager2);
      return binding;
    }
    // This is the shared failure path. id holds whichever lookup failed first, for example
    // btn_close when both it and tabLayout are missing, and its resource name is attached to the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
