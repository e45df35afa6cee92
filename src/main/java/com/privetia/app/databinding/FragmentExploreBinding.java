/*
 * Holds typed references to the four required children of the fragment_explore layout, whose root
 * is a LinearLayout: two RelativeLayouts, a PagerSlidingTabStrip and a ViewPager2. The inflate
 * overloads pass their inflated root to bind, and bind also serves roots inflated elsewhere. bind
 * checks the children in a fixed order and returns an instance only when all of them exist,
 * throwing with the first missing id otherwise.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.privetia.app.R;
import com.privetia.app.widget.PagerSlidingTabStrip;

public final class FragmentExploreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RelativeLayout viewPagerlayout;

  /**
   * Private, so bind is the only caller, and every argument has already been null-checked.
   */
  private FragmentExploreBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relativeLayout, @NonNull PagerSlidingTabStrip tabs,
      @NonNull ViewPager2 viewPager, @NonNull RelativeLayout viewPagerlayout) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.tabs = tabs;
    this.viewPager = viewPager;
    this.viewPagerlayout = viewPagerlayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, but typed as View to satisfy ViewBinding.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return this.rootView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, (ViewGroup)null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root. The addView below then
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id first. If the tab strip is missing, for instance, id stays
    // R.id.tabs and the message names tabs, not viewPager.
    int id = R.id.relativeLayout;
    RelativeLayout headerLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
    if (headerLayout != null) {
      id = R.id.tabs;
      PagerSlidingTabStrip tabStrip = (PagerSlidingTabStrip)ViewBindings.findChildViewById(rootView, id);
      if (tabStrip != null) {
        id = R.id.viewPager;
        ViewPager2 pager = (ViewPager2)ViewBindings.findChildViewById(rootView, id);
        if (pager != null) {
          id = R.id.viewPagerlayout;
          RelativeLayout pagerLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
          if (pagerLayout != null) {
            // Throws ClassCastException if the root is not a LinearLayout, even though all four
            // children were found.
            return new FragmentExploreBinding((LinearLayout)rootView, headerLayout, tabStrip, pager, pagerLayout);
          }
        }
      }
    }

    // Thrown only after the first failed lookup, so a layout missing several views reports just
    // one of them.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
