/*
 * Wraps the fragment_account_flow layout, whose root is a SwipeRefreshLayout, and exposes its
 * list, nested SmartRefreshLayout, loading and no-data views, and score text fields. inflate
 * builds the view tree using the optional parent only for layout params, attaches it on request,
 * and hands it to bind. bind resolves the required children in a fixed order. On the first lookup
 * that returns null, it leaves the labeled block with that ID so that a single
 * NullPointerException names it, and no partly filled binding is returned. The root is stored
 * twice, as rootView for getRoot and as the public swipeRefreshLayout field, so both refer to the
 * same object.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAccountFlowBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout emptyCl;

  @NonNull
  public final ImageView ivSymbol;

  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final TextView loadingTxt;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlWeekCompare;

  /**
   * Not found by an ID lookup: bind takes it from the root cast, so it is the root layout itself
   * rather than a nested view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView todayScore;

  @NonNull
  public final TextView tvMyScore;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvWeekCompare;

  @NonNull
  public final TextView weekScore;

  @NonNull
  public final TextView yestdayScore;

  private FragmentAccountFlowBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout emptyCl, @NonNull ImageView ivSymbol,
      @NonNull ProgressBar loadingImage, @NonNull TextView loadingTxt,
      @NonNull LinearLayout loadingView, @NonNull ImageView noDataImg,
      @NonNull TextView noDataText, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlWeekCompare,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView todayScore,
      @NonNull TextView tvMyScore, @NonNull TextView tvScore, @NonNull TextView tvWeekCompare,
      @NonNull TextView weekScore, @NonNull TextView yestdayScore) {
    this.rootView = rootView;
    this.emptyCl = emptyCl;
    this.ivSymbol = ivSymbol;
    this.loadingImage = loadingImage;
    this.loadingTxt = loadingTxt;
    this.loadingView = loadingView;
    this.noDataImg = noDataImg;
    this.noDataText = noDataText;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.rlWeekCompare = rlWeekCompare;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.todayScore = todayScore;
    this.tvMyScore = tvMyScore;
    this.tvScore = tvScore;
    this.tvWeekCompare = tvWeekCompare;
    this.weekScore = weekScore;
    this.yestdayScore = yestdayScore;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply the parent's layout params to the
    // root without adding it; the addView below adds it only when asked, and with a null parent
    // that call would throw.
    View root = inflater.inflate(R.layout.fragment_account_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountFlowBinding bind(@NonNull View rootView) {
    int id;
    // Each check below stores the missing ID and breaks out of this block, skipping the
    // constructor, so the code after the block runs only after such a break. Because the checks
    // run in a fixed order, only the first absent view is reported: with both ivSymbol and
    // noDataImg missing, the message names ivSymbol.
    missingId: {
      ConstraintLayout emptyCl = ViewBindings.findChildViewById(rootView, R.id.emptyCl);
      if (emptyCl == null) {
        id = R.id.emptyCl;
        break missingId;
      }

      ImageView ivSymbol = ViewBindings.findChildViewById(rootView, R.id.ivSymbol);
      if (ivSymbol == null) {
        id = R.id.ivSymbol;
        break missingId;
      }

      ProgressBar loadingImage = ViewBindings.findChildViewById(rootView, R.id.loading_image);
      if (loadingImage == null) {
        id = R.id.loading_image;
        break missingId;
      }

      TextView loadingTxt = ViewBindings.findChildViewById(rootView, R.id.loading_txt);
      if (loadingTxt == null) {
        id = R.id.loading_txt;
        break missingId;
      }

      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, R.id.loadingView);
      if (loadingView == null) {
        id = R.id.loadingView;
        break missingId;
      }

      ImageView noDataImg = ViewBindings.findChildViewById(rootView, R.id.noDataImg);
      if (noDataImg == null) {
        id = R.id.noDataImg;
        break missingId;
      }

      TextView noDataText = ViewBindings.findChildViewById(rootView, R.id.noDataText);
      if (noDataText == null) {
        id = R.id.noDataText;
        break missingId;
      }

      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, R.id.recycleView);
      if (recycleView == null) {
        id = R.id.recycleView;
        break missingId;
      }

      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        id = R.id.refreshLayout;
        break missingId;
      }

      RelativeLayout rlWeekCompare = ViewBindings.findChildViewById(rootView, R.id.rlWeekCompare);
      if (rlWeekCompare == null) {
        id = R.id.rlWeekCompare;
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so this step has no null check; the cast
      // throws ClassCastException if the layout root is of another type.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      TextView todayScore = ViewBindings.findChildViewById(rootView, R.id.todayScore);
      if (todayScore == null) {
        id = R.id.todayScore;
        break missingId;
      }

      TextView tvMyScore = ViewBindings.findChildViewById(rootView, R.id.tvMyScore);
      if (tvMyScore == null) {
        id = R.id.tvMyScore;
        break missingId;
      }

      TextView tvScore = ViewBindings.findChildViewById(rootView, R.id.tvScore);
      if (tvScore == null) {
        id = R.id.tvScore;
        break missingId;
      }

      TextView tvWeekCompare = ViewBindings.findChildViewById(rootView, R.id.tvWeekCompare);
      if (tvWeekCompare == null) {
        id = R.id.tvWeekCompare;
        break missingId;
      }

      TextView weekScore = ViewBindings.findChildViewById(rootView, R.id.weekScore);
      if (weekScore == null) {
        id = R.id.weekScore;
        break missingId;
      }

      TextView yestdayScore = ViewBindings.findChildViewById(rootView, R.id.yestdayScore);
      if (yestdayScore == null) {
        id = R.id.yestdayScore;
        break missingId;
      }

      // Reached only when all sixteen child lookups succeeded. Arguments must follow the
      // constructor's parameter order, and because many are TextViews, swapping two of them would
      // still compile but bind the wrong views.
      FragmentAccountFlowBinding binding = new FragmentAccountFlowBinding(
          (SwipeRefreshLayout) rootView, emptyCl, ivSymbol,
          loadingImage, loadingTxt, loadingView, noDataImg, noDataText, recycleView, refreshLayout,
          rlWeekCompare, swipeRefreshLayout, todayScore, tvMyScore, tvScore, tvWeekCompare,
          weekScore, yestdayScore);
      return binding;
    }
    // getResourceName turns the integer ID back into its full name, for example
    // com.privetia.app:id/tvScore, so the message identifies the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
