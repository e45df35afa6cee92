/*
 * Holds typed references to the three required children of the fragment_date_week layout, whose
 * root is a LinearLayoutCompat. Both inflate overloads end in bind, and bind also accepts a root
 * inflated elsewhere. bind checks the children in a fixed order and builds an instance only when
 * all three are found, so every public field is non-null on any instance.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.privetia.app.R;
import com.youth.banner.indicator.RectangleIndicator;

public final class FragmentDateWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RectangleIndicator hIndicator1;

  @NonNull
  public final LinearLayoutCompat mTabLayout;

  @NonNull
  public final ViewPager2 mViewPager2;

  /**
   * Private, so bind is the only caller and has already null-checked every argument.
   */
  private FragmentDateWeekBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RectangleIndicator hIndicator1, @NonNull LinearLayoutCompat mTabLayout,
      @NonNull ViewPager2 mViewPager2) {
    this.rootView = rootView;
    this.hIndicator1 = hIndicator1;
    this.mTabLayout = mTabLayout;
    this.mViewPager2 = mViewPager2;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Delegates so that callers needing the LinearLayoutCompat type can call getRootLayout without
    // a cast.
    return getRootLayout();
  }

  @NonNull
  public LinearLayoutCompat getRootLayout() {
    return this.rootView;
  }

  @NonNull
  public static FragmentDateWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, (ViewGroup)null, false);
  }

  @NonNull
  public static FragmentDateWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater returns the parent instead of the inflated view when attaching, so false
    // keeps root as the layout's own root for bind. Attaching happens on the next lines, which
    // means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_date_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static FragmentDateWeekBinding bind(@NonNull View rootView) {
    // Each successful lookup overwrites id before the next one, so when the nested checks fall
    // through, id names the first view that was missing.
    int id = R.id.hIndicator1;
    RectangleIndicator indicator = (RectangleIndicator)ViewBindings.findChildViewById(rootView, id);
    if (indicator != null) {
      id = R.id.mTabLayout;
      LinearLayoutCompat tabLayout = (LinearLayoutCompat)ViewBindings.findChildViewById(rootView, id);
      if (tabLayout != null) {
        id = R.id.mViewPager2;
        ViewPager2 viewPager = (ViewPager2)ViewBindings.findChildViewById(rootView, id);
        if (viewPager != null) {
          // The cast fails with a ClassCastException if the given root is not a
          // LinearLayoutCompat, even when all three children were found.
          return new FragmentDateWeekBinding((LinearLayoutCompat)rootView, indicator, tabLayout, viewPager);
        }
      }
    }

    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
