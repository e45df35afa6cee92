/*
 * Binds the act_inveted_detail layout, whose top element is a SwipeRefreshLayout, to twenty public
 * view fields, nineteen of which are children looked up by id. inflate creates the tree and always
 * passes it to bind; bind checks each id in a fixed order and builds the binding only once all are
 * present. The first id not found is turned into its resource name and thrown as a
 * NullPointerException, so an id removed or renamed in the layout breaks here instead of surfacing
 * later as a null field.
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


public final class ActInvetedDetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; since bind casts the root to this type, the layout must keep
   * a SwipeRefreshLayout as its outermost element.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final ConstraintLayout emptyCl;

  @NonNull
  public final ImageView gift;

  /**
   * Looked up with R.id.iv_ad; like rightText with R.id.right_text and the loading fields, the
   * field name is the camel-cased form of the underscore id.
   */
  @NonNull
  public final ImageView ivAd;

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
  public final TextView rightText;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Assigned the root view itself in bind, not a child, so it is the same object that getRoot
   * returns.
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
  public final TextView weekScore;

  @NonNull
  public final TextView yestdayScore;

  /**
   * Reachable only from bind, after every argument has been found non-null; it stores the
   * references without further checks.
   */
  private ActInvetedDetailBinding(@NonNull SwipeRefreshLayout rootView, @NonNull LinearLayout card,
      @NonNull ConstraintLayout emptyCl, @NonNull ImageView gift, @NonNull ImageView ivAd,
      @NonNull ProgressBar loadingImage, @NonNull TextView loadingTxt,
      @NonNull LinearLayout loadingView, @NonNull ImageView noDataImg, @NonNull TextView noDataText,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView rightText, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlTitle, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView todayScore, @NonNull TextView tvMyScore, @NonNull TextView tvScore,
      @NonNull TextView weekScore, @NonNull TextView yestdayScore) {
    this.rootView = rootView;
    this.card = card;
    this.emptyCl = emptyCl;
    this.gift = gift;
    this.ivAd = ivAd;
    this.loadingImage = loadingImage;
    this.loadingTxt = loadingTxt;
    this.loadingView = loadingView;
    this.noDataImg = noDataImg;
    this.noDataText = noDataText;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.rightText = rightText;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.todayScore = todayScore;
    this.tvMyScore = tvMyScore;
    this.tvScore = tvScore;
    this.weekScore = weekScore;
    this.yestdayScore = yestdayScore;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the root cast in bind, typed as SwipeRefreshLayout rather than View so callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static ActInvetedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the XML root's layout attributes are not turned into params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInvetedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the root is added afterwards only when attachToParent
    // is set, which throws NullPointerException if parent is null at that point.
    View root = inflater.inflate(R.layout.act_inveted_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInvetedDetailBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Ids are checked starting with card; when more than one is missing, only the earliest in
      // this sequence appears in the exception.
      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.emptyCl;
      ConstraintLayout emptyCl = ViewBindings.findChildViewById(rootView, id);
      if (emptyCl == null) {
        break missingId;
      }

      id = R.id.gift;
      ImageView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.loading_image;
      ProgressBar loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.loading_txt;
      TextView loadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingTxt == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.noDataImg;
      ImageView noDataImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataImg == null) {
        break missingId;
      }

      id = R.id.noDataText;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      // findChildViewById looks only among rootView's descendants, so the root is cast directly;
      // if the layout's root were another type this cast would throw ClassCastException instead of
      // the missing-id error.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.todayScore;
      TextView todayScore = ViewBindings.findChildViewById(rootView, id);
      if (todayScore == null) {
        break missingId;
      }

      id = R.id.tvMyScore;
      TextView tvMyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMyScore == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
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

      // Runs only after all nineteen child lookups succeeded, so no field of the new binding is
      // null.
      ActInvetedDetailBinding res = new ActInvetedDetailBinding((SwipeRefreshLayout) rootView, card,
          emptyCl, gift, ivAd, loadingImage, loadingTxt, loadingView, noDataImg, noDataText,
          recycleView, refreshLayout, rightText, rlBack, rlTitle, swipeRefreshLayout, todayScore,
          tvMyScore, tvScore, weekScore, yestdayScore);
      return res;
    }
    // getResourceName turns the saved id into package:type/entry form; for example, a missing
    // rlBack gives a message ending in :id/rlBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
