/*
 * Binds the activity_down_list layout's views to typed fields: a MagicIndicator, a ViewPager, two
 * RelativeLayouts, a TextView and a plain View. Inflation goes through bind, which checks six ids
 * in order. It either constructs the binding with all six views or throws for the first id not
 * found. The binding only holds references and sets no listeners or adapters on them.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.privetia.app.R;


import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityDownListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * View type from the imported magicindicator library; bind casts the magicIndicator lookup to
   * this type.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Typed as plain View, so any view class under title_line satisfies the lookup; only a missing
   * id makes bind fail.
   */
  @NonNull
  public final View titleLine;

  /**
   * An androidx ViewPager, unlike the ViewPager2 in ActivityCollectNewBinding; both layouts use
   * the id viewPager, and each bind casts its lookup to its own type.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityDownListBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView rightText,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlTitle, @NonNull View titleLine,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.rightText = rightText;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.titleLine = titleLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, which bind needs, instead of
    // parent.
    View root = inflater.inflate(R.layout.activity_down_list, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, the same type getRoot promises to
      // callers.
      ActivityDownListBinding binding = new ActivityDownListBinding((RelativeLayout) rootView,
          magicIndicator, rightText, rlBack, rlTitle, titleLine, viewPager);
      return binding;
    }
    // Example: in a layout without right_text, magicIndicator is found, id becomes
    // R.id.right_text, that lookup returns null, and the message names right_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
