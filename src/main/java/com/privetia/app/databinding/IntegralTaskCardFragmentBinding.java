/*
 * Holds typed references to the score card views of the integral_task_card_fragment layout, whose
 * root is a RelativeLayout. The views are a card container, two images, a label, a weekly
 * comparison row with its text, and today, yesterday and week score texts. Inflation always goes
 * through bind, which resolves all nine children by ID and either returns a fully populated
 * instance or throws, so a caller never sees a partly bound object. getRoot returns the same
 * RelativeLayout as getRootLayout, for code that only knows the ViewBinding interface.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class IntegralTaskCardFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivSymbol;

  @NonNull
  public final TextView pointLb;

  @NonNull
  public final LinearLayout rlWeekCompare;

  @NonNull
  public final TextView todayScore;

  @NonNull
  public final TextView tvWeekCompare;

  @NonNull
  public final TextView weekScore;

  @NonNull
  public final TextView yestdayScore;

  /**
   * All ten references are assigned once and never change, so the binding stays tied to the view
   * tree it was built from.
   */
  private IntegralTaskCardFragmentBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout card, @NonNull ImageView ivLight, @NonNull ImageView ivSymbol,
      @NonNull TextView pointLb, @NonNull LinearLayout rlWeekCompare, @NonNull TextView todayScore,
      @NonNull TextView tvWeekCompare, @NonNull TextView weekScore,
      @NonNull TextView yestdayScore) {
    this.rootLayout = rootLayout;
    this.card = card;
    this.ivLight = ivLight;
    this.ivSymbol = ivSymbol;
    this.pointLb = pointLb;
    this.rlWeekCompare = rlWeekCompare;
    this.todayScore = todayScore;
    this.tvWeekCompare = tvWeekCompare;
    this.weekScore = weekScore;
    this.yestdayScore = yestdayScore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return this.rootLayout;
  }

  @NonNull
  public static IntegralTaskCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralTaskCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.integral_task_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralTaskCardFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups are guarded the same way: a null result jumps past the constructor to the error
    // path with id still set to the failing lookup. So when card through todayScore resolve but
    // tvWeekCompare is missing, the exception names tvWeekCompare and the later views are not
    // searched.
    missingId: {
      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.ivSymbol;
      ImageView ivSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbol == null) {
        break missingId;
      }

      id = R.id.point_lb;
      TextView pointLb = ViewBindings.findChildViewById(rootView, id);
      if (pointLb == null) {
        break missingId;
      }

      id = R.id.rlWeekCompare;
      LinearLayout rlWeekCompare = ViewBindings.findChildViewById(rootView, id);
      if (rlWeekCompare == null) {
        break missingId;
      }

      id = R.id.todayScore;
      TextView todayScore = ViewBindings.findChildViewById(rootView, id);
      if (todayScore == null) {
        break missingId;
      }

      id = R.id.tvWeekCompare;
      TextView tvWeekCompare = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekCompare == null) {
        break missingId;
      }

      id = R.id.weekScore;
      TextView weekScore = ViewBindings.findChildViewById(rootView, id);
      if (weekScore == null) {
        break missingId;
      }

      id = R.id.yestdayScore;
      TextView yestdayScore = ViewBindings.findChildViewById(rootView, id);
      if (yestdayScore == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root is cast to RelativeLayout, which
      // throws if the layout's root is another type.
      IntegralTaskCardFragmentBinding binding = new IntegralTaskCardFragmentBinding(
          (RelativeLayout) rootView, card, ivLight, ivSymbol, pointLb, rlWeekCompare, todayScore,
          tvWeekCompare, weekScore, yestdayScore);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
