/*
 * Gives typed references to thirty-one child views of R.layout.activity_video_player3. Among them
 * are a TextureView, two MagicIndicator tab bars, a ViewPager and a ViewPager2, a
 * NestedScrollView, a RecyclerView and a VodMoreViewFullScreen from the superplayer UI package.
 * Callers use inflate, or bind on an already inflated tree, and then read the public final fields;
 * getRoot returns the LinearLayout to install as content. Unlike the labelled-block lookups in the
 * sibling bindings, bind here calls View.findViewById directly and throws at the first absent id,
 * so an instance is never built with a null field.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import com.privetia.app.R;
import com.tencent.liteav.demo.superplayer.ui.view.VodMoreViewFullScreen;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of R.layout.activity_video_player3.
 */
public final class ActivityVideoPlayer3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout playerroot;

  /**
   * The element at R.id.detailPlayer must be a TextureView or a subclass; any other view type
   * makes bind throw ClassCastException at the assignment rather than the NullPointerException
   * used for absent ids.
   */
  @NonNull
  public final TextureView detailPlayer;

  @NonNull
  public final FrameLayout loadingView;

  /**
   * Bound as LinearLayout; changing the element's type in the layout requires changing this field,
   * the constructor parameter and the local in bind together.
   */
  @NonNull
  public final LinearLayout rlPlayerError;

  @NonNull
  public final TextView tvErrorDesc;

  @NonNull
  public final LinearLayout llErrorButton;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final LinearLayout emptyCl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView settingsBtn;

  @NonNull
  public final LinearLayout clDown;

  @NonNull
  public final ImageView imgDownClose;

  /**
   * magicIndicator and magicIndicator1 are separate instances under different ids. The two pagers
   * also differ in class: viewPager is a classic ViewPager fed by a PagerAdapter, while viewPager1
   * is a ViewPager2 fed by a RecyclerView.Adapter.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * This field and settingsBtn, imgDownClose, fullScreen, tvSwitchScreen, tvRotate, tvPlaylist and
   * btDelete are camel-case forms of snake_case ids. Searching the layout therefore needs the id
   * exactly as written in bind, such as vod_more_view_fullscreen.
   */
  @NonNull
  public final VodMoreViewFullScreen vodMoreViewFullscreen;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final MagicIndicator magicIndicator1;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final ViewPager2 viewPager1;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvMembers;

  @NonNull
  public final RecyclerView recyclerViewMembers;

  @NonNull
  public final TextView tvDownloadSourceName;

  @NonNull
  public final ImageView fullScreen;

  @NonNull
  public final TextView tvSwitchScreen;

  @NonNull
  public final TextView tvRotate;

  @NonNull
  public final TextView tvPlaylist;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final Button btDelete;

  /**
   * Private, so instances come only from bind after every lookup has passed. Parameter order
   * follows the field list and must match bind's final call. Eleven parameters are TextViews, so
   * swapping two of them would still compile and silently bind the wrong views.
   */
  private ActivityVideoPlayer3Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout playerroot, @NonNull TextureView detailPlayer, @NonNull FrameLayout loadingView, @NonNull LinearLayout rlPlayerError, @NonNull TextView tvErrorDesc, @NonNull LinearLayout llErrorButton, @NonNull TextView tvRetry, @NonNull LinearLayout emptyCl, @NonNull ImageView ivBack, @NonNull ImageView ivPlay, @NonNull ImageView settingsBtn, @NonNull LinearLayout clDown, @NonNull ImageView imgDownClose, @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager, @NonNull VodMoreViewFullScreen vodMoreViewFullscreen, @NonNull TextView tvTitle, @NonNull TextView tvTips, @NonNull MagicIndicator magicIndicator1, @NonNull TextView tvCommentCount, @NonNull ViewPager2 viewPager1, @NonNull NestedScrollView scrollView, @NonNull TextView tvMembers, @NonNull RecyclerView recyclerViewMembers, @NonNull TextView tvDownloadSourceName, @NonNull ImageView fullScreen, @NonNull TextView tvSwitchScreen, @NonNull TextView tvRotate, @NonNull TextView tvPlaylist, @NonNull TextView tvSelectAll, @NonNull Button btDelete) {
    this.rootView = rootView;
    this.playerroot = playerroot;
    this.detailPlayer = detailPlayer;
    this.loadingView = loadingView;
    this.rlPlayerError = rlPlayerError;
    this.tvErrorDesc = tvErrorDesc;
    this.llErrorButton = llErrorButton;
    this.tvRetry = tvRetry;
    this.emptyCl = emptyCl;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.settingsBtn = settingsBtn;
    this.clDown = clDown;
    this.imgDownClose = imgDownClose;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
    this.vodMoreViewFullscreen = vodMoreViewFullscreen;
    this.tvTitle = tvTitle;
    this.tvTips = tvTips;
    this.magicIndicator1 = magicIndicator1;
    this.tvCommentCount = tvCommentCount;
    this.viewPager1 = viewPager1;
    this.scrollView = scrollView;
    this.tvMembers = tvMembers;
    this.recyclerViewMembers = recyclerViewMembers;
    this.tvDownloadSourceName = tvDownloadSourceName;
    this.fullScreen = fullScreen;
    this.tvSwitchScreen = tvSwitchScreen;
    this.tvRotate = tvRotate;
    this.tvPlaylist = tvPlaylist;
    this.tvSelectAll = tvSelectAll;
    this.btDelete = btDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayer3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayer3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params; attaching is done by addView, so the
    // returned root is the inflated view, not parent. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_video_player3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first view the layout lacks.
   */
  @NonNull
  public static ActivityVideoPlayer3Binding bind(@NonNull View rootView) {
    // View.findViewById checks rootView itself and then its descendants depth-first, returning the
    // first match. Each of the 31 calls starts a fresh search from the root, and a duplicated id
    // resolves to the earliest occurrence.
    LinearLayout playerroot = rootView.findViewById(R.id.playerroot);
    if (playerroot == null) {
      // getResourceName runs only on failure, so resolving a name costs nothing on the success
      // path.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.playerroot));
    }
    TextureView detailPlayer = rootView.findViewById(R.id.detailPlayer);
    if (detailPlayer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.detailPlayer));
    }
    FrameLayout loadingView = rootView.findViewById(R.id.loadingView);
    if (loadingView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.loadingView));
    }
    LinearLayout rlPlayerError = rootView.findViewById(R.id.rlPlayerError);
    if (rlPlayerError == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rlPlayerError));
    }
    TextView tvErrorDesc = rootView.findViewById(R.id.tvErrorDesc);
    if (tvErrorDesc == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvErrorDesc));
    }
    LinearLayout llErrorButton = rootView.findViewById(R.id.llErrorButton);
    if (llErrorButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.llErrorButton));
    }
    TextView tvRetry = rootView.findViewById(R.id.tvRetry);
    if (tvRetry == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvRetry));
    }
    LinearLayout emptyCl = rootView.findViewById(R.id.emptyCl);
    if (emptyCl == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.emptyCl));
    }
    ImageView ivBack = rootView.findViewById(R.id.ivBack);
    if (ivBack == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivBack));
    }
    ImageView ivPlay = rootView.findViewById(R.id.ivPlay);
    if (ivPlay == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivPlay));
    }
    ImageView settingsBtn = rootView.findViewById(R.id.settings_btn);
    if (settingsBtn == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.settings_btn));
    }
    LinearLayout clDown = rootView.findViewById(R.id.clDown);
    if (clDown == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.clDown));
    }
    ImageView imgDownClose = rootView.findViewById(R.id.img_down_close);
    if (imgDownClose == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.img_down_close));
    }
    MagicIndicator magicIndicator = rootView.findViewById(R.id.magicIndicator);
    if (magicIndicator == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.magicIndicator));
    }
    ViewPager viewPager = rootView.findViewById(R.id.viewPager);
    if (viewPager == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.viewPager));
    }
    VodMoreViewFullScreen vodMoreViewFullscreen = rootView.findViewById(R.id.vod_more_view_fullscreen);
    if (vodMoreViewFullscreen == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vod_more_view_fullscreen));
    }
    TextView tvTitle = rootView.findViewById(R.id.tvTitle);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvTitle));
    }
    TextView tvTips = rootView.findViewById(R.id.tvTips);
    if (tvTips == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvTips));
    }
    MagicIndicator magicIndicator1 = rootView.findViewById(R.id.magicIndicator1);
    if (magicIndicator1 == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.magicIndicator1));
    }
    TextView tvCommentCount = rootView.findViewById(R.id.tvCommentCount);
    if (tvCommentCount == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvCommentCount));
    }
    // A mismatch between this ViewPager2 type and the layout element throws ClassCastException
    // here, not the NullPointerException reserved for a missing id.
    ViewPager2 viewPager1 = rootView.findViewById(R.id.viewPager1);
    if (viewPager1 == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.viewPager1));
    }
    NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
    if (scrollView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.scrollView));
    }
    TextView tvMembers = rootView.findViewById(R.id.tvMembers);
    if (tvMembers == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvMembers));
    }
    RecyclerView recyclerViewMembers = rootView.findViewById(R.id.recyclerViewMembers);
    if (recyclerViewMembers == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recyclerViewMembers));
    }
    TextView tvDownloadSourceName = rootView.findViewById(R.id.tvDownloadSourceName);
    if (tvDownloadSourceName == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvDownloadSourceName));
    }
    ImageView fullScreen = rootView.findViewById(R.id.full_screen);
    if (fullScreen == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.full_screen));
    }
    TextView tvSwitchScreen = rootView.findViewById(R.id.tv_switch_screen);
    if (tvSwitchScreen == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_switch_screen));
    }
    // Worked case: if the layout lacks tv_rotate, the 27 lookups above succeed, this check throws
    // with a message ending in id/tv_rotate, and tv_playlist, tvSelectAll and bt_delete are never
    // searched.
    TextView tvRotate = rootView.findViewById(R.id.tv_rotate);
    if (tvRotate == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_rotate));
    }
    TextView tvPlaylist = rootView.findViewById(R.id.tv_playlist);
    if (tvPlaylist == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_playlist));
    }
    TextView tvSelectAll = rootView.findViewById(R.id.tvSelectAll);
    if (tvSelectAll == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvSelectAll));
    }
    Button btDelete = rootView.findViewById(R.id.bt_delete);
    if (btDelete == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.bt_delete));
    }
    // Reached only after all 31 checks; the cast throws ClassCastException if the root handed to
    // bind is not a LinearLayout.
    return new ActivityVideoPlayer3Binding((LinearLayout) rootView, playerroot, detailPlayer, loadingView, rlPlayerError, tvErrorDesc, llErrorButton, tvRetry, emptyCl, ivBack, ivPlay, settingsBtn, clDown, imgDownClose, magicIndicator, viewPager, vodMoreViewFullscreen, tvTitle, tvTips, magicIndicator1, tvCommentCount, viewPager1, scrollView, tvMembers, recyclerViewMembers, tvDownloadSourceName, fullScreen, tvSwitchScreen, tvRotate, tvPlaylist, tvSelectAll, btDelete);
  }
}
