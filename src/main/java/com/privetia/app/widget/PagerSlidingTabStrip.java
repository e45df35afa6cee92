/*
 * Builds one TextView per title in a horizontal LinearLayout and keeps three values in step with a
 * ViewPager2. The selected index styles the tabs, while the scroll position and offset place the
 * underline and the scroll. The pager callback updates them as pages scroll and settle, a tab
 * click moves the pager, and onDraw paints the underline. Titles and pager are set separately and
 * each call rebuilds the tabs. The tab count comes from the titles, not from the pager's adapter.
 */
package com.privetia.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * Scrollable row of text tabs bound to a ViewPager2. The selected tab takes the selected colour
 * and a line under it that follows the pager while it scrolls; tapping a tab switches the page,
 * and tapping the tab that is already selected reports a second click.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    public interface OnSecondClickListener {
        void onSecondClick(View view);
    }

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> titles = new ArrayList<>();
    private final int tabPadding;
    private final int indicatorHeight;
    private int textColor = Color.GRAY;
    private int selectedTextColor = Color.BLACK;
    /**
     * Index of the styled tab. When there are fewer titles than pages it can point past the last
     * tab, and then no tab is styled.
     */
    private int selectedPosition;
    /**
     * Page the pager is scrolling from and the fraction (0..1) it has moved toward the next page,
     * both as reported by onPageScrolled.
     */
    private int scrollPosition;
    private float scrollOffset;
    @Nullable
    private ViewPager2 pager;
    @Nullable
    private OnSecondClickListener secondClickListener;

    private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Only these scroll values move the underline and the scroll; selection is left to
            // onPageSelected.
            scrollPosition = position;
            scrollOffset = positionOffset;
            scrollToChild(position, positionOffset);
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            selectedPosition = position;
            updateTabStyles();
        }
    };

    public PagerSlidingTabStrip(@NonNull Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // A ViewGroup skips onDraw by default; without this line the underline would never be
        // painted.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        // The container wraps its tabs' width; with fillViewport the scroll view stretches it to
        // the full width when the tabs are narrower.
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tabPadding = dp(12);
        indicatorHeight = dp(2);
        indicatorPaint.setColor(selectedTextColor);
    }

    public void setTextColor(int color) {
        textColor = color;
        updateTabStyles();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        indicatorPaint.setColor(color);
        updateTabStyles();
        invalidate();
    }

    public void setSecondClickListener(@Nullable OnSecondClickListener listener) {
        secondClickListener = listener;
    }

    public void setTitles(List<String> newTitles) {
        titles.clear();
        titles.addAll(newTitles);
        buildTabs();
    }

    public void setViewPager(ViewPager2 viewPager) {
        if (viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager2 does not have adapter instance.");
        }
        // Only one pager drives the strip; the old one stops sending callbacks.
        if (pager != null) {
            pager.unregisterOnPageChangeCallback(pageCallback);
        }
        pager = viewPager;
        viewPager.registerOnPageChangeCallback(pageCallback);
        // Starts on the pager's current page with no offset, so the underline sits under that tab
        // before any scroll.
        selectedPosition = viewPager.getCurrentItem();
        scrollPosition = selectedPosition;
        scrollOffset = 0f;
        buildTabs();
    }

    private void buildTabs() {
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(position, v);
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        updateTabStyles();
        invalidate();
    }

    private void onTabClick(int position, View tab) {
        // A tap on the tab that is already selected changes nothing and only reports the second
        // click.
        if (position == selectedPosition) {
            if (secondClickListener != null) {
                secondClickListener.onSecondClick(tab);
            }
            return;
        }
        // The tab is styled at once. setCurrentItem then leads to onPageSelected, which stores the
        // same index again. Without a pager, the tap only restyles the tabs.
        selectedPosition = position;
        updateTabStyles();
        if (pager != null) {
            pager.setCurrentItem(position);
        }
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == selectedPosition;
            tab.setTextColor(selected ? selectedTextColor : textColor);
            tab.setSelected(selected);
        }
    }

    private void scrollToChild(int position, float offset) {
        View child = tabsContainer.getChildAt(position);
        if (child == null) {
            return;
        }
        // Centres the tab, shifted by the page offset, in the strip. Example: a tab at 300 px that
        // is 100 px wide, offset 0.5 and a 500 px strip give 300 + 50 − 200 = 150.
        int target = child.getLeft() + (int) (child.getWidth() * offset) - (getWidth() - child.getWidth()) / 2;
        // Negative targets, for tabs near the start, are clamped to 0.
        scrollTo(Math.max(0, target), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View current = tabsContainer.getChildAt(scrollPosition);
        if (current == null) {
            return;
        }
        // Inset by the tab padding so the underline spans the text area rather than the whole tab.
        float left = current.getLeft() + tabPadding;
        float right = current.getRight() - tabPadding;
        View next = tabsContainer.getChildAt(scrollPosition + 1);
        // Moves both ends toward the next tab by the scroll offset. Example with padding 24:
        // current tab 0..100 gives 24..76 and next tab 100..260 gives 124..236, so at offset 0.5
        // the line spans 74..156.
        if (next != null && scrollOffset > 0f) {
            left += (next.getLeft() + tabPadding - left) * scrollOffset;
            right += (next.getRight() - tabPadding - right) * scrollOffset;
        }
        int bottom = getHeight();
        canvas.drawRect(left, bottom - indicatorHeight, right, bottom, indicatorPaint);
    }

    /**
     * Converts dp to pixels for this display; the int cast drops the fraction.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
