/*
 * Connects the four child views of layout_new_shortvideo to typed public fields. inflate expands
 * the layout without attaching it, adds it to the parent itself when asked, then hands the root to
 * bind. bind looks up each child by id and either builds the binding or throws, naming the first
 * absent id. Callers then read the views from the fields and the root from getRoot.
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
import androidx.viewpager.widget.ViewPager;

import com.privetia.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for layout_new_shortvideo, the short-video tab: a pager under a tab strip, and the
 * collection button with its count badge. All four are required.
 */
public final class LayoutNewShortvideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView topRightButton;

  @NonNull
  public final TextView totalNum;

  @NonNull
  public final ViewPager viewPager;

  private LayoutNewShortvideoBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ImageView topRightButton,
      @NonNull TextView totalNum, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.topRightButton = topRightButton;
    this.totalNum = totalNum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewShortvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewShortvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when attaching, so the returned view
    // is the layout's own root rather than the parent. Passing parent still lets its layout params
    // apply.
    View root = inflater.inflate(R.layout.layout_new_shortvideo, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true needs a non-null parent; the
      // one-argument inflate always passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewShortvideoBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the id being
    // looked up. Lookups run in the order magicIndicator, topRightButton, totalNum, viewPager, so
    // the first absent one is reported.
    int id;
    missingId: {
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.topRightButton;
      ImageView topRightButton = ViewBindings.findChildViewById(rootView, id);
      if (topRightButton == null) {
        break missingId;
      }

      id = R.id.totalNum;
      TextView totalNum = ViewBindings.findChildViewById(rootView, id);
      if (totalNum == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root fails with
      // ClassCastException.
      return new LayoutNewShortvideoBinding((RelativeLayout) rootView, magicIndicator,
          topRightButton, totalNum, viewPager);
    }
    // getResourceName turns the int id into its full name, in the form package:id/entry, so a
    // missing totalNum is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
