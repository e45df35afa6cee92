/*
 * Binds the act_share_detail layout, whose top view is a SmartRefreshLayout, to thirty-one typed
 * view fields. The inflate methods build the layout and pass its root to bind. bind finds each
 * child by id in a fixed order, casts it and hands them all to the private constructor. The root
 * fills two roles: it is both the value getRoot returns and the refreshLayout field. A null lookup
 * anywhere ends bind with a NullPointerException naming that id, so a binding is only built when
 * every child is present.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.privetia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;

public final class ActShareDetailBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind stores the same object here and in refreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView btCopyUrl;

  /**
   * Shares its id name with ActMessageBinding's emptyCl, but in this layout the view is a
   * LinearLayout, and bind casts it as one.
   */
  @NonNull
  public final LinearLayout emptyCl;

  @NonNull
  public final ImageView icNologin;

  @NonNull
  public final RelativeLayout imgBack;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView inviteCount;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivNoticeBg;

  @NonNull
  public final LinearLayout llInvitedDetail;

  @NonNull
  public final RelativeLayout llLoginArea;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llScoreArea;

  @NonNull
  public final RelativeLayout llScoreDetails;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not a child view: bind assigns it the root itself, so refreshLayout == getRoot() always holds
   * for this binding.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView scoreDetails;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvCopyUrl;

  @NonNull
  public final TextView tvDebugSetH5;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvInviteCount;

  @NonNull
  public final TextView tvNologinTitle;

  /**
   * A MarqueeView rather than a TextView, unlike the other tv-prefixed fields, so bind casts this
   * id to that type.
   */
  @NonNull
  public final MarqueeView tvNotice;

  @NonNull
  public final TextView tvRulesCollapsed;

  @NonNull
  public final TextView tvRulesNormal;

  @NonNull
  public final ConstraintLayout viewConstraintLayout;

  /**
   * Callers pass the root twice, once as rootView and once as refreshLayout; the constructor just
   * stores each argument.
   */
  private ActShareDetailBinding(@NonNull SmartRefreshLayout rootView, @NonNull ImageView btCopyUrl,
      @NonNull LinearLayout emptyCl, @NonNull ImageView icNologin, @NonNull RelativeLayout imgBack,
      @NonNull ImageView imgBg, @NonNull TextView inviteCount, @NonNull ImageView ivNotice,
      @NonNull ImageView ivNoticeBg, @NonNull LinearLayout llInvitedDetail,
      @NonNull RelativeLayout llLoginArea, @NonNull LinearLayout llNotice,
      @NonNull LinearLayout llScoreArea, @NonNull RelativeLayout llScoreDetails,
      @NonNull ImageView noDataImg, @NonNull TextView noDataText, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlBg,
      @NonNull TextView scoreDetails, @NonNull ConsecutiveScrollerLayout scrollerLayout,
      @NonNull TextView title, @NonNull RelativeLayout toolbar, @NonNull TextView tvCopyUrl,
      @NonNull TextView tvDebugSetH5, @NonNull TextView tvExchange, @NonNull TextView tvInviteCount,
      @NonNull TextView tvNologinTitle, @NonNull MarqueeView tvNotice,
      @NonNull TextView tvRulesCollapsed, @NonNull TextView tvRulesNormal,
      @NonNull ConstraintLayout viewConstraintLayout) {
    this.rootView = rootView;
    this.btCopyUrl = btCopyUrl;
    this.emptyCl = emptyCl;
    this.icNologin = icNologin;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.inviteCount = inviteCount;
    this.ivNotice = ivNotice;
    this.ivNoticeBg = ivNoticeBg;
    this.llInvitedDetail = llInvitedDetail;
    this.llLoginArea = llLoginArea;
    this.llNotice = llNotice;
    this.llScoreArea = llScoreArea;
    this.llScoreDetails = llScoreDetails;
    this.noDataImg = noDataImg;
    this.noDataText = noDataText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlBg = rlBg;
    this.scoreDetails = scoreDetails;
    this.scrollerLayout = scrollerLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.tvCopyUrl = tvCopyUrl;
    this.tvDebugSetH5 = tvDebugSetH5;
    this.tvExchange = tvExchange;
    this.tvInviteCount = tvInviteCount;
    this.tvNologinTitle = tvNologinTitle;
    this.tvNotice = tvNotice;
    this.tvRulesCollapsed = tvRulesCollapsed;
    this.tvRulesNormal = tvRulesNormal;
    this.viewConstraintLayout = viewConstraintLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Typed as SmartRefreshLayout, so callers can use the refresh methods on the root without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ActShareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not built for any container; use
    // the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActShareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the SmartRefreshLayout root that bind casts;
    // with true it would return the parent instead.
    View root = inflater.inflate(R.layout.act_share_detail, parent, false);
    if (attachToParent) {
      // addView is called on parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but it must be a SmartRefreshLayout with views under all thirty looked-up
   * ids; the lookups search only beneath rootView.
   */
  @NonNull
  public static ActShareDetailBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error can name the missing view.
    int id;
    // Each failed lookup breaks out here and skips the constructor call; because the order is
    // fixed, when several views are missing the message names the one checked first, e.g.
    // btCopyUrl before emptyCl.
    missingId: {
      id = R.id.btCopyUrl;
      ImageView btCopyUrl = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btCopyUrl == null) {
        break missingId;
      }

      id = R.id.emptyCl;
      LinearLayout emptyCl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyCl == null) {
        break missingId;
      }

      id = R.id.icNologin;
      ImageView icNologin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icNologin == null) {
        break missingId;
      }

      id = R.id.img_back;
      RelativeLayout imgBack = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.inviteCount;
      TextView inviteCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inviteCount == null) {
        break missingId;
      }

      id = R.id.ivNotice;
      ImageView ivNotice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.ivNoticeBg;
      ImageView ivNoticeBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeBg == null) {
        break missingId;
      }

      id = R.id.ll_invited_detail;
      LinearLayout llInvitedDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInvitedDetail == null) {
        break missingId;
      }

      id = R.id.llLoginArea;
      RelativeLayout llLoginArea = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLoginArea == null) {
        break missingId;
      }

      id = R.id.llNotice;
      LinearLayout llNotice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.llScoreArea;
      LinearLayout llScoreArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llScoreArea == null) {
        break missingId;
      }

      id = R.id.llScoreDetails;
      RelativeLayout llScoreDetails = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llScoreDetails == null) {
        break missingId;
      }

      // noDataImg and noDataText use the same id names as in ActMessageBinding and are an
      // ImageView and a TextView there too.
      id = R.id.noDataImg;
      ImageView noDataImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noDataImg == null) {
        break missingId;
      }

      id = R.id.noDataText;
      TextView noDataText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      // The fully qualified R is the same class as the imported R.
      id = com.privetia.app.R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // refreshLayout is taken from the root instead of looked up, and id is not updated, so a
      // root of the wrong type fails here with ClassCastException rather than the missing-view
      // error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rlBg;
      RelativeLayout rlBg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.scoreDetails;
      TextView scoreDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreDetails == null) {
        break missingId;
      }

      id = R.id.scrollerLayout;
      // This cast, like every cast here, throws ClassCastException if the view found under the id
      // is of another type.
      ConsecutiveScrollerLayout scrollerLayout = (ConsecutiveScrollerLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCopyUrl;
      TextView tvCopyUrl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopyUrl == null) {
        break missingId;
      }

      id = R.id.tv_debug_set_h5;
      TextView tvDebugSetH5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDebugSetH5 == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      TextView tvExchange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tvInviteCount;
      TextView tvInviteCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCount == null) {
        break missingId;
      }

      id = R.id.tvNologinTitle;
      TextView tvNologinTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNologinTitle == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      // The layout must declare a MarqueeView under this id, since a plain TextView would fail the
      // cast.
      MarqueeView tvNotice = (MarqueeView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvRulesCollapsed;
      TextView tvRulesCollapsed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRulesCollapsed == null) {
        break missingId;
      }

      id = R.id.tvRulesNormal;
      TextView tvRulesNormal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRulesNormal == null) {
        break missingId;
      }

      id = R.id.view_constraintLayout;
      ConstraintLayout viewConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewConstraintLayout == null) {
        break missingId;
      }

      // refreshLayout is passed both as the root and as the refreshLayout field; this return is
      // reached only after all thirty lookups returned a view.
      return new ActShareDetailBinding(refreshLayout, btCopyUrl, emptyCl, icNologin,
          imgBack, imgBg, inviteCount, ivNotice, ivNoticeBg, llInvitedDetail, llLoginArea, llNotice,
          llScoreArea, llScoreDetails, noDataImg, noDataText, recyclerView, refreshLayout, rlBg,
          scoreDetails, scrollerLayout, title, toolbar, tvCopyUrl, tvDebugSetH5, tvExchange,
          tvInviteCount, tvNologinTitle, tvNotice, tvRulesCollapsed, tvRulesNormal,
          viewConstraintLayout);
    }
    // id holds the last id tried, which is the one not found, e.g. "Missing required view with ID:
    // com.privetia.app:id/tvNotice".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package:type/name form for the message; the
    // exception is unchecked, so callers of inflate or bind see it without a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
