/*
 * Wraps the activity_schedule view tree, whose root is a LinearLayout, and resolves its two
 * required children. bind checks mTabLayout then mViewPager2, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.privetia.app.R;

/**
 * Holds the views of R.layout.activity_schedule: the row of weekday tabs and the pager of days.
 */
public final class ActivityScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain LinearLayout, not a tab widget, so any tabs are views added to it by the caller.
   */
  @NonNull
  public final LinearLayout mTabLayout;

  /**
   * A ViewPager2, so it takes a RecyclerView.Adapter rather than a PagerAdapter.
   */
  @NonNull
  public final ViewPager2 mViewPager2;

  private ActivityScheduleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mTabLayout,
      @NonNull ViewPager2 mViewPager2) {
    this.rootView = rootView;
    this.mTabLayout = mTabLayout;
    this.mViewPager2 = mViewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a non-null parent only supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mTabLayout;
      LinearLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager2;
      ViewPager2 mViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager2 == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a non-LinearLayout root throws
      // ClassCastException here.
      return new ActivityScheduleBinding((LinearLayout) rootView, mTabLayout, mViewPager2);
    }
    // Holds the last id tried, so the message ends in ":id/mTabLayout" or ":id/mViewPager2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
