/*
 * Holds typed references to the views of the activity_player_local layout so callers need no
 * repeated id lookups. Either inflate overload builds the layout from the inflater and hands its
 * root to bind. Callers can also call bind directly on a root view they inflated themselves. bind
 * finds each listed child by id under that root and passes the children, with the root, to the
 * private constructor. The root must be a RelativeLayout and every listed id must exist under it,
 * or bind throws before any binding object exists. After construction all fields are final, so a
 * binding only mirrors the one view tree it was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.privetia.app.R;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;


import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityPlayerLocalBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot; bind stores this same object in playerroot as
   * well.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView adsImgRec;

  @NonNull
  public final LinearLayout clDown;

  @NonNull
  public final ConstraintLayout clResources;

  @NonNull
  public final ConstraintLayout clSkip;

  @NonNull
  public final SuperPlayerView detailPlayer;

  @NonNull
  public final ImageView imgDownClose;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llDownloadSourceName;

  @NonNull
  public final RelativeLayout llSeveral;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView playDLNABack;

  /**
   * Not filled by a child lookup: bind sets it to the root view itself, so it is the same instance
   * as rootLayout.
   */
  @NonNull
  public final RelativeLayout playerroot;

  @NonNull
  public final RecyclerView recyclerViewMovieSeveral;

  @NonNull
  public final RecyclerView recyclerViewResources;

  @NonNull
  public final RelativeLayout rlPlayerDLNA;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView severalArrow;

  @NonNull
  public final TextView tvDownloadSourceName;

  @NonNull
  public final LinearLayout tvExitTV;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgressTips;

  @NonNull
  public final TextView tvResourcesTitle;

  @NonNull
  public final TextView tvSeveralMore;

  @NonNull
  public final TextView tvSkipEnd;

  @NonNull
  public final TextView tvSkipStart;

  @NonNull
  public final LinearLayout tvSwitchTV;

  @NonNull
  public final TextView tvTVName;

  @NonNull
  public final TextView tvTVStatus;

  @NonNull
  public final View viewDownBg;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewTop;

  /**
   * Private so that instances come only from bind, which has already checked every child for null;
   * the constructor just stores the references.
   */
  private ActivityPlayerLocalBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView adsImgRec, @NonNull LinearLayout clDown,
      @NonNull ConstraintLayout clResources, @NonNull ConstraintLayout clSkip,
      @NonNull SuperPlayerView detailPlayer, @NonNull ImageView imgDownClose,
      @NonNull ImageView ivClose, @NonNull LinearLayout llDownloadSourceName,
      @NonNull RelativeLayout llSeveral, @NonNull MagicIndicator magicIndicator,
      @NonNull ImageView playDLNABack, @NonNull RelativeLayout playerroot,
      @NonNull RecyclerView recyclerViewMovieSeveral,
      @NonNull RecyclerView recyclerViewResources, @NonNull RelativeLayout rlPlayerDLNA,
      @NonNull NestedScrollView scrollView, @NonNull ImageView severalArrow,
      @NonNull TextView tvDownloadSourceName, @NonNull LinearLayout tvExitTV,
      @NonNull TextView tvName, @NonNull TextView tvProgressTips,
      @NonNull TextView tvResourcesTitle, @NonNull TextView tvSeveralMore,
      @NonNull TextView tvSkipEnd, @NonNull TextView tvSkipStart,
      @NonNull LinearLayout tvSwitchTV, @NonNull TextView tvTVName, @NonNull TextView tvTVStatus,
      @NonNull View viewDownBg, @NonNull ViewPager viewPager, @NonNull View viewTop) {
    this.rootLayout = rootLayout;
    this.adsImgRec = adsImgRec;
    this.clDown = clDown;
    this.clResources = clResources;
    this.clSkip = clSkip;
    this.detailPlayer = detailPlayer;
    this.imgDownClose = imgDownClose;
    this.ivClose = ivClose;
    this.llDownloadSourceName = llDownloadSourceName;
    this.llSeveral = llSeveral;
    this.magicIndicator = magicIndicator;
    this.playDLNABack = playDLNABack;
    this.playerroot = playerroot;
    this.recyclerViewMovieSeveral = recyclerViewMovieSeveral;
    this.recyclerViewResources = recyclerViewResources;
    this.rlPlayerDLNA = rlPlayerDLNA;
    this.scrollView = scrollView;
    this.severalArrow = severalArrow;
    this.tvDownloadSourceName = tvDownloadSourceName;
    this.tvExitTV = tvExitTV;
    this.tvName = tvName;
    this.tvProgressTips = tvProgressTips;
    this.tvResourcesTitle = tvResourcesTitle;
    this.tvSeveralMore = tvSeveralMore;
    this.tvSkipEnd = tvSkipEnd;
    this.tvSkipStart = tvSkipStart;
    this.tvSwitchTV = tvSwitchTV;
    this.tvTVName = tvTVName;
    this.tvTVStatus = tvTVStatus;
    this.viewDownBg = viewDownBg;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPlayerLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and nothing is
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // suited to parent without adding the view; the add, when wanted, happens just below.
    View root = inflater.inflate(R.layout.activity_player_local, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // with no check.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerLocalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.adsImgRec;
      ImageView adsImgRec = ViewBindings.findChildViewById(rootView, id);
      if (adsImgRec == null) {
        break missingId;
      }

      id = R.id.cl_down;
      LinearLayout clDown = ViewBindings.findChildViewById(rootView, id);
      if (clDown == null) {
        break missingId;
      }

      id = R.id.cl_resources;
      ConstraintLayout clResources = ViewBindings.findChildViewById(rootView, id);
      if (clResources == null) {
        break missingId;
      }

      id = R.id.cl_skip;
      ConstraintLayout clSkip = ViewBindings.findChildViewById(rootView, id);
      if (clSkip == null) {
        break missingId;
      }

      // Uses the fully qualified R class, the same class imported above, so this id resolves the
      // same way as the others.
      id = com.privetia.app.R.id.detail_player;
      SuperPlayerView detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.img_down_close;
      ImageView imgDownClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDownClose == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llDownloadSourceName;
      LinearLayout llDownloadSourceName = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadSourceName == null) {
        break missingId;
      }

      id = R.id.ll_several;
      RelativeLayout llSeveral = ViewBindings.findChildViewById(rootView, id);
      if (llSeveral == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.playDLNABack;
      ImageView playDLNABack = ViewBindings.findChildViewById(rootView, id);
      if (playDLNABack == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout fails here
      // with ClassCastException instead of the missing-view message.
      RelativeLayout playerroot = (RelativeLayout) rootView;

      id = R.id.recyclerView_movie_several;
      RecyclerView recyclerViewMovieSeveral = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMovieSeveral == null) {
        break missingId;
      }

      id = R.id.recyclerView_resources;
      RecyclerView recyclerViewResources = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewResources == null) {
        break missingId;
      }

      id = R.id.rlPlayerDLNA;
      RelativeLayout rlPlayerDLNA = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayerDLNA == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.severalArrow;
      ImageView severalArrow = ViewBindings.findChildViewById(rootView, id);
      if (severalArrow == null) {
        break missingId;
      }

      id = R.id.tvDownloadSourceName;
      TextView tvDownloadSourceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadSourceName == null) {
        break missingId;
      }

      id = R.id.tvExitTV;
      LinearLayout tvExitTV = ViewBindings.findChildViewById(rootView, id);
      if (tvExitTV == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProgressTips;
      TextView tvProgressTips = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTips == null) {
        break missingId;
      }

      id = R.id.tv_resources_title;
      TextView tvResourcesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResourcesTitle == null) {
        break missingId;
      }

      id = R.id.tv_several_more;
      TextView tvSeveralMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeveralMore == null) {
        break missingId;
      }

      id = R.id.tv_skip_end;
      TextView tvSkipEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipEnd == null) {
        break missingId;
      }

      id = R.id.tv_skip_start;
      TextView tvSkipStart = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipStart == null) {
        break missingId;
      }

      id = R.id.tvSwitchTV;
      LinearLayout tvSwitchTV = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchTV == null) {
        break missingId;
      }

      id = R.id.tvTVName;
      TextView tvTVName = ViewBindings.findChildViewById(rootView, id);
      if (tvTVName == null) {
        break missingId;
      }

      id = R.id.tvTVStatus;
      TextView tvTVStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTVStatus == null) {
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

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what keeps the @NonNull fields
      // true; rootView is cast again for rootLayout, giving the same object as playerroot.
      ActivityPlayerLocalBinding binding = new ActivityPlayerLocalBinding((RelativeLayout) rootView, adsImgRec, clDown,
          clResources, clSkip, detailPlayer, imgDownClose, ivClose, llDownloadSourceName, llSeveral,
          magicIndicator, playDLNABack, playerroot, recyclerViewMovieSeveral, recyclerViewResources,
          rlPlayerDLNA, scrollView, severalArrow, tvDownloadSourceName, tvExitTV, tvName,
          tvProgressTips, tvResourcesTitle, tvSeveralMore, tvSkipEnd, tvSkipStart, tvSwitchTV,
          tvTVName, tvTVStatus, viewDownBg, viewPager, viewTop);
      return binding;
    }
    // Turns the numeric id into its resource name, such as "com.privetia.app:id/tv_name", so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_name is absent, the lookups before it succeed, id stays at R.id.tv_name, the
    // break skips construction, and the message ends with that id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
