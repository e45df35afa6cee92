/*
 * Gives typed references to twenty-three child views of R.layout.activity_video_player4. These
 * include an ExoVideoView from the app's dkplayer package, two MagicIndicator tab bars, a
 * ViewPager, a ViewPager2, a RecyclerView and a plain View at R.id.overlay. inflate inflates the
 * layout and passes the tree to bind, which looks up each id with View.findViewById in a fixed
 * order. bind throws a NullPointerException naming the first missing id, so a returned instance
 * has every field set. getRoot gives the LinearLayout to install as content.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.privetia.app.dkplayer.widget.videoview.ExoVideoView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of R.layout.activity_video_player4.
 */
public final class ActivityVideoPlayer4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout playerroot;

  /**
   * The element at R.id.detailPlayer must be an ExoVideoView or a subclass; any other class makes
   * bind fail with ClassCastException at the assignment.
   */
  @NonNull
  public final ExoVideoView detailPlayer;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final LinearLayout emptyCl;

  @NonNull
  public final TextView tvErrorDesc;

  @NonNull
  public final LinearLayout llErrorButton;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivDanmakuControl;

  @NonNull
  public final TextView tvSendDanmaku;

  @NonNull
  public final TextView tvSpeed;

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
  public final LinearLayout clDown;

  @NonNull
  public final TextView tvDownloadSourceName;

  /**
   * Separate from magicIndicator1 and viewPager1 above, with ids of their own. viewPager is a
   * classic ViewPager taking a PagerAdapter, whereas viewPager1 is a ViewPager2 taking a
   * RecyclerView.Adapter.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Held as a plain View, so any widget class in the layout satisfies the lookup, and callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View overlay;

  /**
   * Private and called only from bind once all lookups pass. Parameter order follows the field
   * declarations and must match bind's final call; eight parameters are TextViews, so swapping two
   * would compile and bind the wrong views.
   */
  private ActivityVideoPlayer4Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout playerroot, @NonNull ExoVideoView detailPlayer, @NonNull FrameLayout loadingView, @NonNull LinearLayout emptyCl, @NonNull TextView tvErrorDesc, @NonNull LinearLayout llErrorButton, @NonNull TextView tvRetry, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull ImageView ivDanmakuControl, @NonNull TextView tvSendDanmaku, @NonNull TextView tvSpeed, @NonNull MagicIndicator magicIndicator1, @NonNull TextView tvCommentCount, @NonNull ViewPager2 viewPager1, @NonNull NestedScrollView scrollView, @NonNull TextView tvMembers, @NonNull RecyclerView recyclerViewMembers, @NonNull LinearLayout clDown, @NonNull TextView tvDownloadSourceName, @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager, @NonNull View overlay) {
    this.rootView = rootView;
    this.playerroot = playerroot;
    this.detailPlayer = detailPlayer;
    this.loadingView = loadingView;
    this.emptyCl = emptyCl;
    this.tvErrorDesc = tvErrorDesc;
    this.llErrorButton = llErrorButton;
    this.tvRetry = tvRetry;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.ivDanmakuControl = ivDanmakuControl;
    this.tvSendDanmaku = tvSendDanmaku;
    this.tvSpeed = tvSpeed;
    this.magicIndicator1 = magicIndicator1;
    this.tvCommentCount = tvCommentCount;
    this.viewPager1 = viewPager1;
    this.scrollView = scrollView;
    this.tvMembers = tvMembers;
    this.recyclerViewMembers = recyclerViewMembers;
    this.clDown = clDown;
    this.tvDownloadSourceName = tvDownloadSourceName;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayer4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayer4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView does the attaching so the inflated view,
    // not parent, is returned. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_video_player4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first view the layout lacks.
   */
  @NonNull
  public static ActivityVideoPlayer4Binding bind(@NonNull View rootView) {
    // Each findViewById call searches depth-first from rootView, including rootView itself, and
    // returns the first match; the name is resolved through getResourceName only when a lookup
    // fails.
    LinearLayout playerroot = rootView.findViewById(R.id.playerroot);
    if (playerroot == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.playerroot));
    }
    ExoVideoView detailPlayer = rootView.findViewById(R.id.detailPlayer);
    if (detailPlayer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.detailPlayer));
    }
    FrameLayout loadingView = rootView.findViewById(R.id.loadingView);
    if (loadingView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.loadingView));
    }
    LinearLayout emptyCl = rootView.findViewById(R.id.emptyCl);
    if (emptyCl == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.emptyCl));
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
    ImageView ivBack = rootView.findViewById(R.id.ivBack);
    if (ivBack == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivBack));
    }
    TextView tvTitle = rootView.findViewById(R.id.tvTitle);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvTitle));
    }
    // Worked case: if ivDanmakuControl is missing, the nine lookups above pass, this one throws
    // with a message ending in id/ivDanmakuControl, and the thirteen views after it are never
    // searched.
    ImageView ivDanmakuControl = rootView.findViewById(R.id.ivDanmakuControl);
    if (ivDanmakuControl == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivDanmakuControl));
    }
    TextView tvSendDanmaku = rootView.findViewById(R.id.tvSendDanmaku);
    if (tvSendDanmaku == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvSendDanmaku));
    }
    TextView tvSpeed = rootView.findViewById(R.id.tvSpeed);
    if (tvSpeed == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvSpeed));
    }
    MagicIndicator magicIndicator1 = rootView.findViewById(R.id.magicIndicator1);
    if (magicIndicator1 == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.magicIndicator1));
    }
    TextView tvCommentCount = rootView.findViewById(R.id.tvCommentCount);
    if (tvCommentCount == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvCommentCount));
    }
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
    LinearLayout clDown = rootView.findViewById(R.id.clDown);
    if (clDown == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.clDown));
    }
    TextView tvDownloadSourceName = rootView.findViewById(R.id.tvDownloadSourceName);
    if (tvDownloadSourceName == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvDownloadSourceName));
    }
    MagicIndicator magicIndicator = rootView.findViewById(R.id.magicIndicator);
    if (magicIndicator == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.magicIndicator));
    }
    ViewPager viewPager = rootView.findViewById(R.id.viewPager);
    if (viewPager == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.viewPager));
    }
    // overlay is looked up last, so it is reported missing only when every view before it was
    // found.
    View overlay = rootView.findViewById(R.id.overlay);
    if (overlay == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.overlay));
    }
    // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
    return new ActivityVideoPlayer4Binding((LinearLayout) rootView, playerroot, detailPlayer, loadingView, emptyCl, tvErrorDesc, llErrorButton, tvRetry, ivBack, tvTitle, ivDanmakuControl, tvSendDanmaku, tvSpeed, magicIndicator1, tvCommentCount, viewPager1, scrollView, tvMembers, recyclerViewMembers, clDown, tvDownloadSourceName, magicIndicator, viewPager, overlay);
  }
}
