/*
 * Supplies the search screen's result-tab strip: one colour-fading text title for each entry in
 * titles, and one orange line indicator under the selected tab. The count follows titles.size, so
 * the list must match the pager's pages. Tapping a title goes through a listener to
 * onBindResultClick, which moves the activity's view pager to that index.
 */
package com.privetia.app.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.List;

/**
 * Tab strip of SearchActivity's result pages (built by its bindSearrchResult). A tab click shows
 * that page.
 */
public final class SearchActivity$bindSearrchResult$1 extends CommonNavigatorAdapter {
    private final SearchActivity activity;
    private final List<String> titles;

    public SearchActivity$bindSearrchResult$1(SearchActivity activity, List<String> titles) {
        this.activity = activity;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ColorTransitionPagerTitleView title = new ColorTransitionPagerTitleView(context);
        title.setText(titles.get(index));
        // Unselected titles are white at partial alpha, and a title fades toward full white as its
        // page becomes current.
        title.setNormalColor(Color.parseColor("#99ffffff"));
        title.setSelectedColor(Color.WHITE);
        title.setOnClickListener(new SearchBindResultClickListener(activity, index));
        return title;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // Wrap-content mode makes the line as wide as the title text instead of the whole tab.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setLineHeight(UIUtil.dip2px(context, 2));
        indicator.setColors(Color.parseColor("#F54100"));
        return indicator;
    }

    public static void onBindResultClick(SearchActivity activity, int position, View view) {
        // The pager change also moves the indicator, because SearchActivity binds the strip to
        // this pager.
        activity.mBinding.viewPager.setCurrentItem(position);
    }
}
