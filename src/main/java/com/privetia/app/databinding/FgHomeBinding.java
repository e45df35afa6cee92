/*
 * Gives typed, final references to the twelve required children of the home fragment layout, whose
 * root is a ConstraintLayout, among them a MagicIndicator and a ViewPager. Both inflate overloads
 * end in bind, which finds each child by id beneath the root in field order and stops at the first
 * one missing, throwing with its resource name. The private constructor is reached only after all
 * twelve lookups succeed, so a returned binding has no null field.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.privetia.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FgHomeBinding implements ViewBinding {
  /**
   * Reached through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView downImg;

  /**
   * Nested ConstraintLayout children such as this and topCl are looked up beneath the root like
   * any other view; only the root itself comes from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout emptyCl;

  @NonNull
  public final ImageView imgCloseHistory;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final ImageView logoImg;

  /**
   * Type from the magicindicator library; bind casts its lookup to this class, so a mismatched
   * layout element throws ClassCastException.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final ConstraintLayout topCl;

  @NonNull
  public final TextView tvHistoryName;

  /**
   * The androidx.viewpager ViewPager; a ViewPager2 in the layout would not pass bind's typed
   * lookup.
   */
  @NonNull
  public final ViewPager viewPager;

  private FgHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView downImg,
      @NonNull ConstraintLayout emptyCl, @NonNull ImageView imgCloseHistory,
      @NonNull ImageView imgHistory, @NonNull LinearLayout llHistory, @NonNull ImageView logoImg,
      @NonNull MagicIndicator magicIndicator, @NonNull ImageView noDataImg,
      @NonNull TextView searchTv, @NonNull ConstraintLayout topCl,
      @NonNull TextView tvHistoryName, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.downImg = downImg;
    this.emptyCl = emptyCl;
    this.imgCloseHistory = imgCloseHistory;
    this.imgHistory = imgHistory;
    this.llHistory = llHistory;
    this.logoImg = logoImg;
    this.magicIndicator = magicIndicator;
    this.noDataImg = noDataImg;
    this.searchTv = searchTv;
    this.topCl = topCl;
    this.tvHistoryName = tvHistoryName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout attributes produce no LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated detached; when attachToParent is true the root is added afterwards, and a
    // null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fg_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Twelve checks run in field order: if ll_history and viewPager were both missing, the fifth
      // check breaks first and the message names ll_history alone.
      id = R.id.downImg;
      ImageView downImg = ViewBindings.findChildViewById(rootView, id);
      if (downImg == null) {
        break missingId;
      }

      id = R.id.emptyCl;
      ConstraintLayout emptyCl = ViewBindings.findChildViewById(rootView, id);
      if (emptyCl == null) {
        break missingId;
      }

      id = R.id.img_close_history;
      ImageView imgCloseHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseHistory == null) {
        break missingId;
      }

      id = R.id.img_history;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.logoImg;
      ImageView logoImg = ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.noDataImg;
      ImageView noDataImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataImg == null) {
        break missingId;
      }

      id = R.id.searchTv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.topCl;
      ConstraintLayout topCl = ViewBindings.findChildViewById(rootView, id);
      if (topCl == null) {
        break missingId;
      }

      id = R.id.tv_history_name;
      TextView tvHistoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout, even
      // after every child was found.
      return new FgHomeBinding((ConstraintLayout) rootView, downImg, emptyCl, imgCloseHistory,
          imgHistory, llHistory, logoImg, magicIndicator, noDataImg, searchTv, topCl, tvHistoryName,
          viewPager);
    }
    // Only a break reaches here; id then holds the failing lookup's id, and getResourceName
    // renders it as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
