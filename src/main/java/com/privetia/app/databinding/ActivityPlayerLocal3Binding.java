/*
 * Wraps the activity_player_local3 view tree, whose root is a RelativeLayout, and resolves its
 * required child views into public final fields for the player screen code. Both inflate overloads
 * lead to bind. bind searches for each id in the same order the fields are declared and builds the
 * object only when every lookup succeeds. The first missing id ends in a NullPointerException
 * carrying its resource name. The root itself is never searched for and is stored twice, as
 * rootView and as playerroot. Each field's declared type comes from the platform, AndroidX or a
 * custom player or indicator view class, and must match the class the layout uses for that id.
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
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.tencent.liteav.demo.superplayer.ui.view.FastForwardFullScreenView;
import com.tencent.liteav.demo.superplayer.ui.view.PointSeekBar;
import com.tencent.liteav.demo.superplayer.ui.view.VideoProgressLayout;
import com.tencent.liteav.demo.superplayer.ui.view.VodMoreViewFullScreen;
import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privetia.app.R;

/**
 * Holds the views of R.layout.activity_player_local3, the offline player: the ExoPlayer view with its
 * top and bottom bars, the cast panel, and the episode pager below.
 */
public final class ActivityPlayerLocal3Binding implements ViewBinding {
  /**
   * The RelativeLayout passed to bind. It is the same object as the public playerroot field, so
   * changes through either reference affect one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First in the lookup order. If adsImgRec is absent, the error names it even when later ids are
   * missing too.
   */
  @NonNull
  public final ImageView adsImgRec;

  @NonNull
  public final ImageView backBtn;

  /**
   * Fields are the camelCase form of snake_case ids: battery_ly becomes batteryLy and bottom_view
   * becomes bottomView. Ids that are already camelCase, such as rlPlayerDLNA or llProgressTips,
   * keep their spelling. To find a field's view in the layout, search for the id form.
   */
  @NonNull
  public final LinearLayout batteryLy;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ImageView castBtn;

  /**
   * clDown is a LinearLayout, while clResources and clSkip are ConstraintLayouts.
   * ConstraintLayout-specific API is not available through clDown.
   */
  @NonNull
  public final LinearLayout clDown;

  @NonNull
  public final ConstraintLayout clResources;

  @NonNull
  public final ConstraintLayout clSkip;

  @NonNull
  public final TextView curProgress;

  @NonNull
  public final TextView episodeName;

  /**
   * A media3 PlayerView resolved from R.id.exo_player. This class only holds the reference;
   * connecting a player to it is left to callers.
   */
  @NonNull
  public final PlayerView exoPlayer;

  @NonNull
  public final LinearLayout fastForwardLy;

  @NonNull
  public final TextView forwardSpeedTxt;

  /**
   * fullScreen (full_screen) and ivFullScreen (iv_full_screen) are two separate ImageViews.
   * Updating one leaves the other unchanged.
   */
  @NonNull
  public final ImageView fullScreen;

  /**
   * fullscreenControllerView and windowControllerView are distinct LinearLayouts, each looked up
   * by its own id.
   */
  @NonNull
  public final LinearLayout fullscreenControllerView;

  @NonNull
  public final ImageView imgDownClose;

  /**
   * Holds a TextView despite its name, so text setters apply and ImageView methods such as
   * setImageResource are not available.
   */
  @NonNull
  public final TextView imgSpeed;

  @NonNull
  public final ImageView ivBatteryLevel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCollections;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llDownloadSourceName;

  @NonNull
  public final LinearLayout llProgressTips;

  /**
   * Typed RelativeLayout despite the ll prefix, resolved from R.id.ll_several.
   */
  @NonNull
  public final RelativeLayout llSeveral;

  /**
   * A custom FastForwardFullScreenView resolved from R.id.ll_switch_speed, not a LinearLayout.
   */
  @NonNull
  public final FastForwardFullScreenView llSwitchSpeed;

  /**
   * A view from an indicator library. This binding only locates it; attaching a navigator and
   * linking it to a pager happens elsewhere.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView playDLNABack;

  @NonNull
  public final ImageView playPause;

  /**
   * playerLock (player_lock) and verticalPlayerLock (vertical_player_lock) are separate
   * ImageViews.
   */
  @NonNull
  public final ImageView playerLock;

  /**
   * Never looked up by id. bind fills it with the root itself, so it is identical to getRoot().
   */
  @NonNull
  public final RelativeLayout playerroot;

  @NonNull
  public final ImageView ptopBtn;

  /**
   * Only the reference is resolved here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView recyclerViewMovieSeveral;

  @NonNull
  public final ImageView resizeBtn;

  @NonNull
  public final RelativeLayout rlBatteryBg;

  @NonNull
  public final RelativeLayout rlPlayerDLNA;

  /**
   * scrollTxt is a TextView and scrollView is a NestedScrollView; the two share a prefix but are
   * unrelated lookups.
   */
  @NonNull
  public final TextView scrollTxt;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout settingVerticalLy;

  @NonNull
  public final ImageView settingsBtn;

  /**
   * The superplayer-prefixed fields keep that prefix in their ids (superplayer_gesture_progress
   * and so on). The gesture progress and seek bar use the custom classes VideoProgressLayout and
   * PointSeekBar.
   */
  @NonNull
  public final VideoProgressLayout superplayerGestureProgress;

  @NonNull
  public final ImageView superplayerIvPause;

  @NonNull
  public final ImageView superplayerIvWindowForward;

  @NonNull
  public final ProgressBar superplayerPbLive;

  @NonNull
  public final PointSeekBar superplayerSeekbarProgress;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView totalProgress;

  @NonNull
  public final TextView tvDownloadSourceName;

  /**
   * tvExitTV and tvSwitchTV are LinearLayouts, not TextViews, while tvTVName and tvTVStatus are
   * TextViews.
   */
  @NonNull
  public final LinearLayout tvExitTV;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgressTips;

  /**
   * Holds an ImageView despite the tv prefix, so text setters are not available on it.
   */
  @NonNull
  public final ImageView tvSelect;

  @NonNull
  public final TextView tvSkipStart;

  @NonNull
  public final TextView tvSwitchScreen;

  @NonNull
  public final LinearLayout tvSwitchTV;

  @NonNull
  public final TextView tvTVName;

  @NonNull
  public final TextView tvTVStatus;

  @NonNull
  public final TextView tvTimeNow;

  @NonNull
  public final ImageView verticalPlayerLock;

  /**
   * viewDownBg and viewSpaceTop are typed as plain View, so only View API applies without a cast.
   */
  @NonNull
  public final View viewDownBg;

  /**
   * The older androidx.viewpager ViewPager, not ViewPager2, so it is driven by a PagerAdapter.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewSpaceTop;

  @NonNull
  public final VodMoreViewFullScreen vodMoreViewFullscreen;

  @NonNull
  public final LinearLayout windowControllerView;

  /**
   * The only caller is bind. Parameters follow the field order, and many share a type (ImageView,
   * TextView, LinearLayout). Swapped arguments would compile and silently wire the wrong views.
   */
  private ActivityPlayerLocal3Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adsImgRec,
      @NonNull ImageView backBtn,
      @NonNull LinearLayout batteryLy,
      @NonNull LinearLayout bottomView,
      @NonNull ImageView castBtn,
      @NonNull LinearLayout clDown,
      @NonNull ConstraintLayout clResources,
      @NonNull ConstraintLayout clSkip,
      @NonNull TextView curProgress,
      @NonNull TextView episodeName,
      @NonNull PlayerView exoPlayer,
      @NonNull LinearLayout fastForwardLy,
      @NonNull TextView forwardSpeedTxt,
      @NonNull ImageView fullScreen,
      @NonNull LinearLayout fullscreenControllerView,
      @NonNull ImageView imgDownClose,
      @NonNull TextView imgSpeed,
      @NonNull ImageView ivBatteryLevel,
      @NonNull ImageView ivClose,
      @NonNull ImageView ivCollections,
      @NonNull ImageView ivFullScreen,
      @NonNull ImageView ivNext,
      @NonNull LinearLayout llDownloadSourceName,
      @NonNull LinearLayout llProgressTips,
      @NonNull RelativeLayout llSeveral,
      @NonNull FastForwardFullScreenView llSwitchSpeed,
      @NonNull MagicIndicator magicIndicator,
      @NonNull ImageView playDLNABack,
      @NonNull ImageView playPause,
      @NonNull ImageView playerLock,
      @NonNull RelativeLayout playerroot,
      @NonNull ImageView ptopBtn,
      @NonNull RecyclerView recyclerViewMovieSeveral,
      @NonNull ImageView resizeBtn,
      @NonNull RelativeLayout rlBatteryBg,
      @NonNull RelativeLayout rlPlayerDLNA,
      @NonNull TextView scrollTxt,
      @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout settingVerticalLy,
      @NonNull ImageView settingsBtn,
      @NonNull VideoProgressLayout superplayerGestureProgress,
      @NonNull ImageView superplayerIvPause,
      @NonNull ImageView superplayerIvWindowForward,
      @NonNull ProgressBar superplayerPbLive,
      @NonNull PointSeekBar superplayerSeekbarProgress,
      @NonNull LinearLayout topView,
      @NonNull TextView totalProgress,
      @NonNull TextView tvDownloadSourceName,
      @NonNull LinearLayout tvExitTV,
      @NonNull TextView tvName,
      @NonNull TextView tvProgressTips,
      @NonNull ImageView tvSelect,
      @NonNull TextView tvSkipStart,
      @NonNull TextView tvSwitchScreen,
      @NonNull LinearLayout tvSwitchTV,
      @NonNull TextView tvTVName,
      @NonNull TextView tvTVStatus,
      @NonNull TextView tvTimeNow,
      @NonNull ImageView verticalPlayerLock,
      @NonNull View viewDownBg,
      @NonNull ViewPager viewPager,
      @NonNull View viewSpaceTop,
      @NonNull VodMoreViewFullScreen vodMoreViewFullscreen,
      @NonNull LinearLayout windowControllerView) {
    // Assigns every field exactly once. Together with the final modifiers, this means a binding
    // never points at a different view after construction.
    this.rootView = rootView;
    this.adsImgRec = adsImgRec;
    this.backBtn = backBtn;
    this.batteryLy = batteryLy;
    this.bottomView = bottomView;
    this.castBtn = castBtn;
    this.clDown = clDown;
    this.clResources = clResources;
    this.clSkip = clSkip;
    this.curProgress = curProgress;
    this.episodeName = episodeName;
    this.exoPlayer = exoPlayer;
    this.fastForwardLy = fastForwardLy;
    this.forwardSpeedTxt = forwardSpeedTxt;
    this.fullScreen = fullScreen;
    this.fullscreenControllerView = fullscreenControllerView;
    this.imgDownClose = imgDownClose;
    this.imgSpeed = imgSpeed;
    this.ivBatteryLevel = ivBatteryLevel;
    this.ivClose = ivClose;
    this.ivCollections = ivCollections;
    this.ivFullScreen = ivFullScreen;
    this.ivNext = ivNext;
    this.llDownloadSourceName = llDownloadSourceName;
    this.llProgressTips = llProgressTips;
    this.llSeveral = llSeveral;
    this.llSwitchSpeed = llSwitchSpeed;
    this.magicIndicator = magicIndicator;
    this.playDLNABack = playDLNABack;
    this.playPause = playPause;
    this.playerLock = playerLock;
    this.playerroot = playerroot;
    this.ptopBtn = ptopBtn;
    this.recyclerViewMovieSeveral = recyclerViewMovieSeveral;
    this.resizeBtn = resizeBtn;
    this.rlBatteryBg = rlBatteryBg;
    this.rlPlayerDLNA = rlPlayerDLNA;
    this.scrollTxt = scrollTxt;
    this.scrollView = scrollView;
    this.settingVerticalLy = settingVerticalLy;
    this.settingsBtn = settingsBtn;
    this.superplayerGestureProgress = superplayerGestureProgress;
    this.superplayerIvPause = superplayerIvPause;
    this.superplayerIvWindowForward = superplayerIvWindowForward;
    this.superplayerPbLive = superplayerPbLive;
    this.superplayerSeekbarProgress = superplayerSeekbarProgress;
    this.topView = topView;
    this.totalProgress = totalProgress;
    this.tvDownloadSourceName = tvDownloadSourceName;
    this.tvExitTV = tvExitTV;
    this.tvName = tvName;
    this.tvProgressTips = tvProgressTips;
    this.tvSelect = tvSelect;
    this.tvSkipStart = tvSkipStart;
    this.tvSwitchScreen = tvSwitchScreen;
    this.tvSwitchTV = tvSwitchTV;
    this.tvTVName = tvTVName;
    this.tvTVStatus = tvTVStatus;
    this.tvTimeNow = tvTimeNow;
    this.verticalPlayerLock = verticalPlayerLock;
    this.viewDownBg = viewDownBg;
    this.viewPager = viewPager;
    this.viewSpaceTop = viewSpaceTop;
    this.vodMoreViewFullscreen = vodMoreViewFullscreen;
    this.windowControllerView = windowControllerView;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, the class bind casts the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityPlayerLocal3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerLocal3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still supplies layout params,
    // and attaching happens by hand below. attachToParent set to true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_player_local3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerLocal3Binding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id that was not found.
    int id;
    // A break from this labeled block skips the return and reaches the error path. The label may
    // share its name with the String below because labels live in their own namespace.
    missingId: {
      id = R.id.adsImgRec;
      // Searches the views under rootView, not rootView itself. A found view of another class
      // throws ClassCastException when it is assigned to the typed local.
      ImageView adsImgRec = ViewBindings.findChildViewById(rootView, id);
      if (adsImgRec == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.battery_ly;
      LinearLayout batteryLy = ViewBindings.findChildViewById(rootView, id);
      if (batteryLy == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // Worked case: if adsImgRec, backBtn, batteryLy and bottomView are found but cast_btn is
      // not, id holds R.id.cast_btn at the break. The message then ends in ":id/cast_btn".
      id = R.id.cast_btn;
      ImageView castBtn = ViewBindings.findChildViewById(rootView, id);
      if (castBtn == null) {
        break missingId;
      }

      id = R.id.clDown;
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

      id = R.id.cur_progress;
      TextView curProgress = ViewBindings.findChildViewById(rootView, id);
      if (curProgress == null) {
        break missingId;
      }

      id = R.id.episode_name;
      TextView episodeName = ViewBindings.findChildViewById(rootView, id);
      if (episodeName == null) {
        break missingId;
      }

      id = R.id.exo_player;
      // The PlayerView class must match the layout's tag for exo_player. A different player view
      // class here throws at this assignment.
      PlayerView exoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayer == null) {
        break missingId;
      }

      id = R.id.fast_forward_ly;
      LinearLayout fastForwardLy = ViewBindings.findChildViewById(rootView, id);
      if (fastForwardLy == null) {
        break missingId;
      }

      id = R.id.forward_speed_txt;
      TextView forwardSpeedTxt = ViewBindings.findChildViewById(rootView, id);
      if (forwardSpeedTxt == null) {
        break missingId;
      }

      id = R.id.full_screen;
      ImageView fullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.fullscreen_controller_view;
      LinearLayout fullscreenControllerView = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenControllerView == null) {
        break missingId;
      }

      id = R.id.img_down_close;
      ImageView imgDownClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDownClose == null) {
        break missingId;
      }

      id = R.id.img_speed;
      TextView imgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeed == null) {
        break missingId;
      }

      id = R.id.iv_battery_level;
      ImageView ivBatteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryLevel == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_collections;
      ImageView ivCollections = ViewBindings.findChildViewById(rootView, id);
      if (ivCollections == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.llDownloadSourceName;
      LinearLayout llDownloadSourceName = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadSourceName == null) {
        break missingId;
      }

      id = R.id.llProgressTips;
      LinearLayout llProgressTips = ViewBindings.findChildViewById(rootView, id);
      if (llProgressTips == null) {
        break missingId;
      }

      id = R.id.ll_several;
      RelativeLayout llSeveral = ViewBindings.findChildViewById(rootView, id);
      if (llSeveral == null) {
        break missingId;
      }

      id = R.id.ll_switch_speed;
      // Custom view types such as FastForwardFullScreenView must be the exact class, or a
      // subclass, used in the layout for the cast to succeed.
      FastForwardFullScreenView llSwitchSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchSpeed == null) {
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

      id = R.id.play_pause;
      ImageView playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.player_lock;
      ImageView playerLock = ViewBindings.findChildViewById(rootView, id);
      if (playerLock == null) {
        break missingId;
      }

      id = R.id.ptop_btn;
      ImageView ptopBtn = ViewBindings.findChildViewById(rootView, id);
      if (ptopBtn == null) {
        break missingId;
      }

      id = R.id.recyclerViewMovieSeveral;
      RecyclerView recyclerViewMovieSeveral = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMovieSeveral == null) {
        break missingId;
      }

      id = R.id.resize_btn;
      ImageView resizeBtn = ViewBindings.findChildViewById(rootView, id);
      if (resizeBtn == null) {
        break missingId;
      }

      id = R.id.rl_battery_bg;
      RelativeLayout rlBatteryBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBatteryBg == null) {
        break missingId;
      }

      id = R.id.rlPlayerDLNA;
      RelativeLayout rlPlayerDLNA = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayerDLNA == null) {
        break missingId;
      }

      id = R.id.scroll_txt;
      TextView scrollTxt = ViewBindings.findChildViewById(rootView, id);
      if (scrollTxt == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.setting_vertical_ly;
      LinearLayout settingVerticalLy = ViewBindings.findChildViewById(rootView, id);
      if (settingVerticalLy == null) {
        break missingId;
      }

      id = R.id.settings_btn;
      ImageView settingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsBtn == null) {
        break missingId;
      }

      id = R.id.superplayer_gesture_progress;
      VideoProgressLayout superplayerGestureProgress = ViewBindings.findChildViewById(rootView, id);
      if (superplayerGestureProgress == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_pause;
      ImageView superplayerIvPause = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvPause == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_window_forward;
      ImageView superplayerIvWindowForward = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvWindowForward == null) {
        break missingId;
      }

      id = R.id.superplayer_pb_live;
      ProgressBar superplayerPbLive = ViewBindings.findChildViewById(rootView, id);
      if (superplayerPbLive == null) {
        break missingId;
      }

      id = R.id.superplayer_seekbar_progress;
      PointSeekBar superplayerSeekbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (superplayerSeekbarProgress == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.total_progress;
      TextView totalProgress = ViewBindings.findChildViewById(rootView, id);
      if (totalProgress == null) {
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

      id = R.id.tvSelect;
      ImageView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_skip_start;
      TextView tvSkipStart = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipStart == null) {
        break missingId;
      }

      id = R.id.tv_switch_screen;
      TextView tvSwitchScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchScreen == null) {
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

      id = R.id.tv_time_now;
      TextView tvTimeNow = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNow == null) {
        break missingId;
      }

      id = R.id.vertical_player_lock;
      ImageView verticalPlayerLock = ViewBindings.findChildViewById(rootView, id);
      if (verticalPlayerLock == null) {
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

      id = R.id.view_space_top;
      View viewSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceTop == null) {
        break missingId;
      }

      id = R.id.vod_more_view_fullscreen;
      VodMoreViewFullScreen vodMoreViewFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (vodMoreViewFullscreen == null) {
        break missingId;
      }

      id = R.id.window_controller_view;
      LinearLayout windowControllerView = ViewBindings.findChildViewById(rootView, id);
      if (windowControllerView == null) {
        break missingId;
      }

      // playerroot is taken from the root rather than from a child lookup, because
      // findChildViewById never matches rootView itself.
      RelativeLayout playerroot = (RelativeLayout) rootView;
      // Reached only when every lookup succeeded. The root is cast to RelativeLayout twice, once
      // for rootView and once as playerroot, so a root of any other class throws
      // ClassCastException here.
      return new ActivityPlayerLocal3Binding((RelativeLayout) rootView, adsImgRec, backBtn, batteryLy, bottomView, castBtn, clDown, clResources, clSkip, curProgress, episodeName, exoPlayer, fastForwardLy, forwardSpeedTxt, fullScreen, fullscreenControllerView, imgDownClose, imgSpeed, ivBatteryLevel, ivClose, ivCollections, ivFullScreen, ivNext, llDownloadSourceName, llProgressTips, llSeveral, llSwitchSpeed, magicIndicator, playDLNABack, playPause, playerLock, playerroot, ptopBtn, recyclerViewMovieSeveral, resizeBtn, rlBatteryBg, rlPlayerDLNA, scrollTxt, scrollView, settingVerticalLy, settingsBtn, superplayerGestureProgress, superplayerIvPause, superplayerIvWindowForward, superplayerPbLive, superplayerSeekbarProgress, topView, totalProgress, tvDownloadSourceName, tvExitTV, tvName, tvProgressTips, tvSelect, tvSkipStart, tvSwitchScreen, tvSwitchTV, tvTVName, tvTVStatus, tvTimeNow, verticalPlayerLock, viewDownBg, viewPager, viewSpaceTop, vodMoreViewFullscreen, windowControllerView);
    }
    // getResourceName yields the package:type/entry form, so the message identifies the id by name
    // rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that recover from a bad layout must catch NullPointerException, since that is the
    // only exception raised for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
