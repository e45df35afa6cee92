/*
 * Builds a bottom tab bar inside a FrameLayout supplied by the caller. A horizontally scrolling
 * strip with a wide background image fills the lower 60dp, and a row of equal-width tabs, one per
 * icon resource, sits on top of it. Each tab holds two copies of its icon, a plain one and a
 * circled one, and their alphas show which tab is selected. A tap hands the circled look from the
 * old tab to the new one, scrolls the strip so the background centres under the new tab, then
 * tells the optional listener.
 */
package com.privetia.app.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.privetia.app.R;

public class STabDelegate {

    /**
     * Called with the new index after a tap that changes the selection; tapping the current tab
     * never calls it.
     */
    public interface TabChangedListener {
        void onTabChanged(int index);
    }

    private final Context context;
    private final FrameLayout container;
    private final int[] iconResIds;
    private HorizontalScrollView scrollView;
    private LinearLayout scrollContent;
    private LinearLayout tabLayout;

    final int tabSpacing = 24;
    /**
     * Pixel values set by initOffsets from density. iconMarginStart is the plain icon's resting
     * bottom margin, and iconMarginEnd is the negative margin it sinks to when its tab is
     * selected. slideDistance is how far the circled icon drifts while fading.
     */
    int iconMarginStart;
    int iconMarginEnd;
    int slideDistance;
    /**
     * Total scrollable width in px, set by addSpacerViews; computeCenterOffset reads it, so
     * addSpacerViews must run before any centring.
     */
    int contentWidth;
    /**
     * Selected tab; it must stay a valid index into iconResIds, because clicks use it to look up
     * the previous tab's view.
     */
    int selectedIndex = 0;
    /**
     * Milliseconds shared by the icon animations and the strip scroll, so they start and end
     * together.
     */
    final long animationDuration = 400;
    final int backgroundColor = Color.BLACK;

    private TabChangedListener tabChangedListener;

    /**
     * The call order matters: buildTabs reads the margins from initOffsets, and setupViews posts a
     * scroll that needs contentWidth. iconResIds must not be empty, since computeCenterOffset
     * divides the screen width by its length.
     */
    public STabDelegate(FrameLayout container, int[] iconResIds) {
        this.container = container;
        this.context = container.getContext();
        this.iconResIds = iconResIds;
        initOffsets();
        setupViews();
        // buildTabs clears tabLayout first, so this call replaces the row that setupViews already
        // built rather than adding a second one.
        buildTabs();
    }

    private void setupViews() {
        // Rewrites the container's existing params, so it must already have some; the container
        // becomes full width and 70dp high.
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = dpToPx(70);
        container.setLayoutParams(layoutParams);

        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        // The strip is 60dp tall and aligned to the bottom, while the tab row fills all 70dp. The
        // 45dp circled icons, pinned to the top, therefore overlap the strip's upper edge.
        FrameLayout.LayoutParams scrollParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(60));
        scrollParams.gravity = android.view.Gravity.BOTTOM;
        scrollView.setLayoutParams(scrollParams);

        scrollContent = new LinearLayout(context);
        scrollContent.setOrientation(LinearLayout.HORIZONTAL);
        scrollContent.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Fills scrollContent and sets contentWidth.
        addSpacerViews();
        scrollView.addView(scrollContent);

        // Added before tabLayout, so the tabs draw above the strip.
        container.addView(scrollView);

        tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(LinearLayout.HORIZONTAL);
        tabLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        buildTabs();
        container.addView(tabLayout);

        // Deferred until after layout, because HorizontalScrollView clamps scrollTo to its
        // measured content. It centres the background under tab 0, which matches the default
        // selectedIndex.
        container.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(computeCenterOffset(0), 0);
            }
        });
    }

    // Scroll offset that centers the background content under the given tab
    int computeCenterOffset(int tabIndex) {
        // Each tab gets an equal share of the screen width, and the result is the content midpoint
        // minus the tab's centre x. E.g. at density 3 with a 1080px screen and 4 tabs, tabWidth is
        // 270 and contentWidth is 3680. Tab 0 gives 1840 - 135 = 1705 and tab 1 gives 1840 - 405 =
        // 1435, so higher tabs get smaller offsets.
        int tabWidth = getScreenWidth() / iconResIds.length;
        return contentWidth / 2 - (tabWidth * tabIndex + tabWidth / 2);
    }

    int getScreenWidth() {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return windowManager.getDefaultDisplay().getWidth();
    }

    int dpToPx(float dp) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel; e.g. 18dp at
        // density 2.625 is 47.25, plus 0.5 gives 47.75, which casts to 47.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    void addSpacerViews() {
        // Clears first, so repeated calls rebuild the three children instead of appending more.
        scrollContent.removeAllViews();
        // Black 300dp spacers on both sides extend the scroll range past each end of the
        // background image.
        int halfScreen = dpToPx(300f);
        View startSpacer = new View(context);
        startSpacer.setLayoutParams(new LinearLayout.LayoutParams(halfScreen, ViewGroup.LayoutParams.MATCH_PARENT));
        startSpacer.setBackgroundColor(backgroundColor);
        scrollContent.addView(startSpacer);

        View contentView = new View(context);
        int contentWidthPx = dpToPx(626.6667f);
        contentView.setLayoutParams(new LinearLayout.LayoutParams(contentWidthPx, ViewGroup.LayoutParams.MATCH_PARENT));
        contentView.setBackgroundResource(R.drawable.bottom_bg);
        scrollContent.addView(contentView);

        View endSpacer = new View(context);
        endSpacer.setLayoutParams(new LinearLayout.LayoutParams(halfScreen, ViewGroup.LayoutParams.MATCH_PARENT));
        endSpacer.setBackgroundColor(backgroundColor);
        scrollContent.addView(endSpacer);

        // E.g. at density 3: 900 + 900 + 1880 = 3680px.
        contentWidth = halfScreen * 2 + contentWidthPx;
    }

    void buildTabs() {
        // Clearing first makes rebuilding possible and keeps each tab's child index equal to its
        // icon index, which the click handler relies on.
        tabLayout.removeAllViews();
        for (int i = 0; i < iconResIds.length; i++) {
            final int tabIndex = i;
            final FrameLayout tabContainer = new FrameLayout(context);
            final ImageView bottomIcon = new ImageView(context);
            final FrameLayout.LayoutParams bottomParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bottomParams.gravity = android.view.Gravity.CENTER_HORIZONTAL | android.view.Gravity.BOTTOM;
            // Resting spot for an unselected tab; animateTabIn moves it to iconMarginEnd.
            bottomParams.bottomMargin = iconMarginStart;
            bottomIcon.setLayoutParams(bottomParams);
            bottomIcon.setImageResource(iconResIds[i]);
            tabContainer.addView(bottomIcon);

            // Child order matters: the plain icon is child 0 and the circled one is child 1, and
            // both animate methods fetch them by those indices.
            final ImageView topIcon = new ImageView(context);
            FrameLayout.LayoutParams topParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            topParams.gravity = android.view.Gravity.CENTER_HORIZONTAL | android.view.Gravity.TOP;
            topIcon.setLayoutParams(topParams);
            // Changes the same params object already set on the view, so the 45dp square still
            // applies at layout.
            topParams.width = dpToPx(45);
            topParams.height = topParams.width;
            topIcon.setImageResource(iconResIds[i]);
            topIcon.setScaleType(ImageView.ScaleType.CENTER);
            topIcon.setBackgroundResource(R.drawable.circle_bg);
            // Only the selected tab shows its circled icon, so a rebuild restores the look from
            // selectedIndex alone.
            if (selectedIndex == i) {
                topIcon.setAlpha(1f);
                bottomIcon.setAlpha(0f);
            } else {
                topIcon.setAlpha(0f);
                bottomIcon.setAlpha(1f);
            }
            tabContainer.addView(topIcon);

            tabContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the tab that is already selected does nothing.
                    if (selectedIndex == tabIndex) return;
                    // The direction decides which way the circles slide; e.g. going from tab 0 to
                    // tab 2 is forward.
                    boolean forward = selectedIndex < tabIndex;
                    // Read before selectedIndex changes below; after that, this lookup would
                    // return the new tab.
                    FrameLayout previousTab = (FrameLayout) tabLayout.getChildAt(selectedIndex);
                    animateTabOut(previousTab, forward);
                    animateTabIn(tabContainer, forward);
                    selectedIndex = tabIndex;
                    // Scrolls from the current offset instead of jumping, over the same duration
                    // as the icons.
                    smoothScrollTo(computeCenterOffset(selectedIndex));
                    if (tabChangedListener != null) {
                        tabChangedListener.onTabChanged(tabIndex);
                    }
                }
            });

            // Zero width with weight 1 splits the row evenly, matching the equal tabWidth that
            // computeCenterOffset uses.
            LinearLayout.LayoutParams tabLayoutParams = new LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
            tabLayout.addView(tabContainer, tabLayoutParams);
        }
    }

    /**
     * Deselects a tab: the plain icon rises from iconMarginEnd to iconMarginStart while fading in,
     * and the circled icon drifts down by slideDistance while fading out.
     */
    void animateTabOut(FrameLayout tabContainer, final boolean forward) {
        final ImageView bottomIcon = (ImageView) tabContainer.getChildAt(0);
        final ImageView topIcon = (ImageView) tabContainer.getChildAt(1);

        ValueAnimator bottomIconAnimator = ValueAnimator.ofInt(iconMarginEnd, iconMarginStart);
        bottomIconAnimator.setDuration(animationDuration);
        bottomIconAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) bottomIcon.getLayoutParams();
                params.bottomMargin = (Integer) animation.getAnimatedValue();
                float fraction = animation.getAnimatedFraction();
                bottomIcon.setLayoutParams(params);
                // Alpha follows the animated fraction rather than the margin, going from 0 to 1
                // over the run.
                bottomIcon.setAlpha(fraction);
            }
        });
        bottomIconAnimator.start();

        ValueAnimator topValueAnimator = ValueAnimator.ofInt(0, slideDistance);
        topValueAnimator.setDuration(animationDuration);
        topValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                float fraction = animation.getAnimatedFraction();
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) topIcon.getLayoutParams();
                params.topMargin = value;
                // With CENTER_HORIZONTAL gravity, a left margin shifts the view right and a right
                // margin shifts it left. Forward therefore slides the fading circle right, toward
                // the newly selected tab.
                if (forward) {
                    params.leftMargin = (int) (fraction * slideDistance);
                    params.rightMargin = 0;
                } else {
                    params.leftMargin = 0;
                    params.rightMargin = (int) (fraction * slideDistance);
                }
                topIcon.setLayoutParams(params);
                topIcon.setAlpha(1f - fraction);
            }
        });
        topValueAnimator.start();
    }

    /**
     * Mirror of animateTabOut: the plain icon sinks to iconMarginEnd and fades out, while the
     * circled icon rises from slideDistance to 0 and fades in.
     */
    void animateTabIn(FrameLayout tabContainer, final boolean forward) {
        final ImageView bottomIcon = (ImageView) tabContainer.getChildAt(0);
        final ImageView topIcon = (ImageView) tabContainer.getChildAt(1);

        ValueAnimator bottomIconAnimator = ValueAnimator.ofInt(iconMarginStart, iconMarginEnd);
        bottomIconAnimator.setDuration(animationDuration);
        bottomIconAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) bottomIcon.getLayoutParams();
                params.bottomMargin = (Integer) animation.getAnimatedValue();
                float fraction = animation.getAnimatedFraction();
                bottomIcon.setLayoutParams(params);
                bottomIcon.setAlpha(1f - fraction);
            }
        });
        bottomIconAnimator.start();

        ValueAnimator topValueAnimator = ValueAnimator.ofInt(slideDistance, 0);
        topValueAnimator.setDuration(animationDuration);
        topValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                float fraction = animation.getAnimatedFraction();
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) topIcon.getLayoutParams();
                params.topMargin = value;
                // Forward starts the circle shifted left by slideDistance and eases it to the
                // centre, so it seems to arrive from the previous tab's side.
                if (forward) {
                    params.leftMargin = 0;
                    params.rightMargin = (int) ((1f - fraction) * slideDistance);
                } else {
                    params.leftMargin = (int) ((1f - fraction) * slideDistance);
                    params.rightMargin = 0;
                }
                topIcon.setLayoutParams(params);
                topIcon.setAlpha(fraction);
            }
        });
        topValueAnimator.start();
    }

    void smoothScrollTo(int scrollX) {
        // Drives scrollTo from a ValueAnimator, so the scroll lasts animationDuration like the
        // icon animations.
        ValueAnimator scrollAnimator = ValueAnimator.ofInt(scrollView.getScrollX(), scrollX);
        scrollAnimator.setDuration(animationDuration);
        scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollView.scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        scrollAnimator.start();
    }

    /**
     * Must run before buildTabs and any animation, which read these values; all are converted from
     * dp, so they scale with density.
     */
    void initOffsets() {
        iconMarginStart = dpToPx(18);
        iconMarginEnd = -dpToPx(5);
        slideDistance = dpToPx(25);
    }

    public void setTabChangedListener(TabChangedListener listener) {
        // Null is allowed and simply stops notifications, since the click handler checks for it.
        this.tabChangedListener = listener;
    }
}
