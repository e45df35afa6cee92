/*
 * Holds typed references to the fg_short_video_home layout, rooted in a RelativeLayout: a top
 * RelativeLayout, two sets of a LinearLayout, a TextView and a plain View, and a ViewPager. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up all eight children
 * by id in a fixed order and builds the holder, or throws with the resource name of the first id
 * not found.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.privetia.app.R;


public final class FgShortVideoHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final LinearLayout shortFindLy;

  @NonNull
  public final TextView shortFindTv;

  /**
   * Held as a plain View, so only View methods such as visibility or background apply without a
   * cast.
   */
  @NonNull
  public final View shortFindView;

  @NonNull
  public final LinearLayout shortVidLy;

  @NonNull
  public final TextView shortVidTv;

  @NonNull
  public final View shortVidView;

  @NonNull
  public final ViewPager viewPager;

  private FgShortVideoHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTop, @NonNull LinearLayout shortFindLy,
      @NonNull TextView shortFindTv, @NonNull View shortFindView,
      @NonNull LinearLayout shortVidLy, @NonNull TextView shortVidTv,
      @NonNull View shortVidView, @NonNull ViewPager viewPager) {
    this.rootLayout = rootView;
    this.rlTop = rlTop;
    this.shortFindLy = shortFindLy;
    this.shortFindTv = shortFindTv;
    this.shortFindView = shortFindView;
    this.shortVidLy = shortVidLy;
    this.shortVidTv = shortVidTv;
    this.shortVidView = shortVidView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FgShortVideoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgShortVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below so bind receives the layout root; passing true for
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fg_short_video_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 指定使用viewBinding布局
   * */
  @NonNull
  public static FgShortVideoHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups follow declaration order, and each sets id first, so the exception always names the
    // earliest missing view.
    missingId: {
      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.shortFindLy;
      LinearLayout shortFindLy = ViewBindings.findChildViewById(rootView, id);
      if (shortFindLy == null) {
        break missingId;
      }

      id = R.id.shortFindTv;
      TextView shortFindTv = ViewBindings.findChildViewById(rootView, id);
      if (shortFindTv == null) {
        break missingId;
      }

      // Typed View, so any widget with this id satisfies the lookup.
      id = R.id.shortFindView;
      View shortFindView = ViewBindings.findChildViewById(rootView, id);
      if (shortFindView == null) {
        break missingId;
      }

      id = R.id.shortVidLy;
      LinearLayout shortVidLy = ViewBindings.findChildViewById(rootView, id);
      if (shortVidLy == null) {
        break missingId;
      }

      id = R.id.shortVidTv;
      TextView shortVidTv = ViewBindings.findChildViewById(rootView, id);
      if (shortVidTv == null) {
        break missingId;
      }

      id = R.id.shortVidView;
      View shortVidView = ViewBindings.findChildViewById(rootView, id);
      if (shortVidView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout; it
      // runs only once all eight lookups succeed.
      FgShortVideoHomeBinding fgShortVideoHomeBinding= new FgShortVideoHomeBinding((RelativeLayout) rootView, rlTop,
          shortFindLy, shortFindTv, shortFindView, shortVidLy, shortVidTv, shortVidView,
          viewPager);
      return fgShortVideoHomeBinding;
    }
    // getResourceName turns the int id into a readable name, for example package:id/viewPager when
    // the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
