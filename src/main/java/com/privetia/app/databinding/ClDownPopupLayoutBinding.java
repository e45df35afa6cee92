/*
 * Binds the cl_down_popup_layout tree to typed fields for a popup built around a MagicIndicator
 * and a ViewPager, with a close ImageView, a labelled LinearLayout/TextView pair and a plain
 * background View. inflate creates the tree unattached, optionally adds it to a parent, and calls
 * bind. bind treats the root as the clDown container and then resolves six children in a fixed
 * order. It fails on the first one missing, so a returned holder has every field set. rootView and
 * clDown are the same object, so getRoot() and clDown give the same view.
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

public final class ClDownPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, exposed under the layout's own id name rather than looked up as a
   * child.
   */
  @NonNull
  public final ConstraintLayout clDown;

  @NonNull
  public final ImageView imgDownClose;

  @NonNull
  public final LinearLayout llDownloadSourceName;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvDownloadSourceName;

  /**
   * Typed only as View, so callers get no widget-specific methods for it.
   */
  @NonNull
  public final View viewDownBg;

  @NonNull
  public final ViewPager viewPager;

  private ClDownPopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDown, @NonNull ImageView imgDownClose,
      @NonNull LinearLayout llDownloadSourceName, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView tvDownloadSourceName, @NonNull View viewDownBg,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clDown = clDown;
    this.imgDownClose = imgDownClose;
    this.llDownloadSourceName = llDownloadSourceName;
    this.magicIndicator = magicIndicator;
    this.tvDownloadSourceName = tvDownloadSourceName;
    this.viewDownBg = viewDownBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClDownPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClDownPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the attachToParent branch; parent must be non-null when that flag
    // is true.
    View root = inflater.inflate(R.layout.cl_down_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike most bind methods, this one casts the root before any lookup, so a root that is not a
   * ConstraintLayout throws a ClassCastException even when children are missing.
   */
  @NonNull
  public static ClDownPopupLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the clDown layout.
    ConstraintLayout clDown = (ConstraintLayout) rootView;

    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order is img_down_close, llDownloadSourceName, magicIndicator, tvDownloadSourceName,
    // view_down_bg, viewPager. For example, if the first three are found but tvDownloadSourceName
    // is not, id still holds R.id.tvDownloadSourceName at the break, and the later two are never
    // searched. The generic lookup result is assigned to each declared type, so a view of the
    // wrong class under an expected id fails with a ClassCastException instead.
    missingId: {
      id = R.id.img_down_close;
      ImageView imgDownClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDownClose == null) {
        break missingId;
      }

      id = R.id.llDownloadSourceName;
      LinearLayout llDownloadSourceName = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadSourceName == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tvDownloadSourceName;
      TextView tvDownloadSourceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadSourceName == null) {
        break missingId;
      }

      id = R.id.view_down_bg;
      View viewDownBg = ViewBindings.findChildViewById(rootView, id);
      if (viewDownBg == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast a second time and passed next to clDown, the same object, so both
      // constructor arguments refer to one view.
      ClDownPopupLayoutBinding binding = new ClDownPopupLayoutBinding((ConstraintLayout) rootView,
          clDown, imgDownClose, llDownloadSourceName, magicIndicator, tvDownloadSourceName,
          viewDownBg, viewPager);
      return binding;
    }
    // Reports the first missing child by its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
