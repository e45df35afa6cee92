/*
 * Controls a single floating cast window through static state, so one window and one remembered
 * video exist per process. initFloating must run first to store the context and build the hidden
 * window, and updatePosition must run before showDiscountFloating, or sizes and positions stay
 * zero. showDiscountFloating shows the window collapsed to a small square, fills it from
 * videoDetail and wires four buttons: expand, collapse, reopen the player and disconnect. The
 * setters store the video ids and position that the reopen button later sends to
 * VideoPlayerActivity4.
 */
package com.privetia.app.ui.player.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylatro.library.rxbus.RxBus;
import com.sylatro.library.rxbus.RxEvent;
import com.sylatro.library.util.image.GlideUtil;
import com.privetia.app.R;
import com.privetia.app.common.CastManager;
import com.privetia.app.common.utils.DensityUtil;
import com.privetia.app.model.VideoDetailBean;
import com.privetia.app.ui.player.VideoPlayerActivity4;
import com.pelvetix.floatingx.assist.helper.AppHelper;

public class FloatingManager {
    /**
     * Pixel position of the collapsed window's top-left corner, computed by updatePosition near
     * the bottom-right of the screen.
     */
    private static float leftX = 0f;
    private static float topY = 0f;
    /**
     * Vertical position and height of the expanded window, which spans the full width starting at
     * x 0.
     */
    private static float expandedY = 0;
    /**
     * Side length in pixels of the collapsed square window; zero until updatePosition runs.
     */
    private static int smallSize = 0;
    private static int expandedHeight = 0;
    /**
     * vodId, episodeId and playPosition become the "id", "episode_id" and "playPosition" extras
     * when the player is reopened; playProgress is only stored and returned.
     */
    private static String vodId;
    private static String episodeId;
    private static int playPosition;
    private static int playProgress;
    /**
     * Set by initFloating and used for intents, image loading and density conversion, so it is
     * null until that call.
     */
    private static Context context;
    private static VideoDetailBean videoDetail;
    private static AppHelper floatingHelper;

    public static void closeFloating(View view) {
        clearFloatingVideo(view);
    }

    public static void restoreFloatingLayout(
            LinearLayout body,
            ImageView showBtn,
            View floatingView,
            ViewGroup.LayoutParams layoutParams,
            View view) {
        applyFloatingLayout(body, showBtn, floatingView, layoutParams, view);
    }

    public static void expandFloatingLayout(
            LinearLayout body,
            ImageView showBtn,
            View floatingView,
            ViewGroup.LayoutParams layoutParams,
            View view) {
        applyExpandedLayout(body, showBtn, floatingView, layoutParams, view);
    }

    /**
     * Starts VideoPlayerActivity4 with the stored ids and position, reusing an existing instance
     * by bringing it to the front; it then marks CastManager as coming from the floating window
     * and hides the window.
     */
    private static void openPlayerFromFloating(View view) {
        Intent intent = new Intent(context, VideoPlayerActivity4.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("id", vodId);
        intent.putExtra("episode_id", episodeId);
        intent.putExtra("playPosition", playPosition);
        context.startActivity(intent);
        CastManager.setFromFloating(true);
        CastFloatingX.control().hide();

    }

    /**
     * Clears the remembered video and hides the window, then notifies RxBus subscribers of event
     * CAST_DISCONNECT with no payload.
     */
    private static void clearFloatingVideo(View view) {
        videoDetail = null;
        CastFloatingX.control().hide();
        RxBus.getInstance().send(RxEvent.MainEvent.CAST_DISCONNECT, null);

    }

    /**
     * Collapses the window back to the small square at (leftX, topY) while CastManager reports
     * playback; otherwise it hides the window instead of collapsing it.
     */
    private static void applyFloatingLayout(
            LinearLayout body,
            ImageView showBtn,
            View floatingView,
            ViewGroup.LayoutParams layoutParams,
            View view) {
        if (CastManager.isPlaying()) {
            body.setVisibility(View.GONE);
            showBtn.setVisibility(View.VISIBLE);
            floatingView.setX(leftX);
            floatingView.setY(topY);
            layoutParams.width = smallSize;
            layoutParams.height = smallSize;
            floatingView.setLayoutParams(layoutParams);
        } else {
            CastFloatingX.control().hide();
        }
    }

    /**
     * Shows the body, hides the show button and stretches the window to full width with height
     * expandedHeight at (0, expandedY), then reapplies the params so the new size takes effect.
     */
    private static void applyExpandedLayout(
            LinearLayout body,
            ImageView showBtn,
            View floatingView,
            ViewGroup.LayoutParams layoutParams,
            View view) {
        body.setVisibility(View.VISIBLE);
        showBtn.setVisibility(View.GONE);
        floatingView.setX(0);
        floatingView.setY(expandedY);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = expandedHeight;
        floatingView.setLayoutParams(layoutParams);
    }

    public static String getEpisode_id() {
        return FloatingManager.episodeId;
    }

    public static int getPlayPosition() {
        return FloatingManager.playPosition;
    }

    public static int getPlayProgress() {
        return FloatingManager.playProgress;
    }

    public static VideoDetailBean getVideoDetailBean() {
        return FloatingManager.videoDetail;
    }

    public static String getVodId() {
        return FloatingManager.vodId;
    }

    public static void hideDiscountFloating() {
        CastFloatingX.control().hide();
    }

    /**
     * Builds the window from the floating_cast layout, registers it with CastFloatingX and hides
     * it at once, so it stays invisible until showDiscountFloating is called.
     */
    public static void initFloating(Context context) {
        FloatingManager.context = context;
        FloatingManager.floatingHelper = AppHelper.builder()
                .setLayout(R.layout.floating_cast)
                .enableFx()
                .build();
        CastFloatingX.init(floatingHelper);
        CastFloatingX.control().hide();

    }

    public static void setEpisode_id(String str) {
        FloatingManager.episodeId = str;

    }

    public static void setPlayPosition(int i) {
        FloatingManager.playPosition = i;

    }

    public static void setPlayProgress(int i) {
        FloatingManager.playProgress = i;

    }

    public static void setVideoDetailBean(VideoDetailBean videoDetailBean) {
        FloatingManager.videoDetail = videoDetailBean;

    }

    public static void setVodId(String str) {
        FloatingManager.vodId = str;

    }

    /**
     * Shows the window, fades it in, lays it out collapsed and fills it with the current video;
     * because each call replaces the four click listeners, they always capture this call's view
     * and params.
     */
    public static void showDiscountFloating() {
        Log.d("LOGCAT", "showDiscountFloating: ");
        CastFloatingX.control().show();
        View floatingView = CastFloatingX.control().getView();
        // The window view may not exist yet, in which case nothing is laid out or wired.
        if (floatingView == null) {
            return;
        }
        // Fades from transparent to opaque over 300 ms; the end listener clears the animation so
        // it does not linger on the view.
        floatingView.setAlpha(0f);
        floatingView.animate()
                .alpha(1f)
                .setDuration(300L)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        floatingView.clearAnimation();
                    }
                });
        final ImageView close_btn = floatingView.findViewById(R.id.close_btn);
        final ImageView showBtn = floatingView.findViewById(R.id.showBtn);
        final LinearLayout castOffBtn = floatingView.findViewById(R.id.castOffBtn);
        final LinearLayout videoBtn = floatingView.findViewById(R.id.videoBtn);
        LinearLayout linearLayout = floatingView.findViewById(R.id.body);
        ImageView coverImage = floatingView.findViewById(R.id.coverImage);
        final TextView videoName = floatingView.findViewById(R.id.videoName);
        TextView titleTv = floatingView.findViewById(R.id.title);
        RelativeLayout rootLayout = floatingView.findViewById(R.id.rootLayout);
        // Starts collapsed: same state applyFloatingLayout produces, but applied without checking
        // whether playback is active.
        linearLayout.setVisibility(View.GONE);
        showBtn.setVisibility(View.VISIBLE);
        floatingView.setX(leftX);
        floatingView.setY(topY);
        ViewGroup.LayoutParams layoutParams = floatingView.getLayoutParams();
        layoutParams.height = smallSize;
        layoutParams.width = smallSize;
        floatingView.setLayoutParams(layoutParams);
        // With no remembered video the name, cover and title keep their previous content; the
        // title is rewritten only when a device name is known.
        if (FloatingManager.videoDetail != null) {
            videoName.setText(FloatingManager.videoDetail.getName());
            GlideUtil.loadOval(FloatingManager.context, coverImage, FloatingManager.videoDetail.getCover(), 4);
            if (!TextUtils.isEmpty(CastManager.getCurrentDeviceName())) {
                titleTv.setText("正在" + CastManager.getCurrentDeviceName() + "上播放");
            }
        }
        // close_btn collapses through RestoreFloatingClickListener rather than closing; only
        // castOffBtn clears the video and sends the disconnect event.
        showBtn.setOnClickListener(new ExpandFloatingClickListener(linearLayout, showBtn, floatingView, layoutParams));
        videoBtn.setOnClickListener(v -> openPlayerFromFloating(v));
        close_btn.setOnClickListener(new RestoreFloatingClickListener(linearLayout, showBtn, floatingView, layoutParams));
        castOffBtn.setOnClickListener(new CloseFloatingClickListener());
    }

    /**
     * Recomputes window geometry from screen size, so it must run again whenever that changes.
     * Example: a screen of 1080 by 1920 px where dpToPx(80f) returns 240, dpToPx(150f) 450 and
     * dpToPx(250f) 750 gives smallSize 240, leftX 840, topY 1470 and expandedY 1170.
     */
    public static void updatePosition() {
        smallSize = (int) DensityUtil.dpToPx(FloatingManager.context, 80f);
        expandedHeight = (int) DensityUtil.dpToPx(FloatingManager.context, 210f);
        leftX = DensityUtil.getScreenWidth(FloatingManager.context) - DensityUtil.dpToPx(FloatingManager.context, 80f);
        topY = DensityUtil.getScreenHeight(FloatingManager.context) - DensityUtil.dpToPx(FloatingManager.context, 150f);
        expandedY = DensityUtil.getScreenHeight(FloatingManager.context) - DensityUtil.dpToPx(FloatingManager.context, 250f);
        Log.d("LOGCAT", "updatePosition: " + leftX + " " + topY);
    }
}
