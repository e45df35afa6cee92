package com.privetia.app.dkplayer.widget.controller;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privetia.app.dkplayer.widget.component.TikTokView;
import com.privetia.app.model.ShortVideoBean;

import xyz.doikki.videoplayer.controller.BaseVideoController;

/**
 * Controller of the short-video pager: no layout of its own (layout id 0) and one TikTokView,
 * which shows the clip's cover, texts, actions and progress. The network warning is never shown.
 */
public class TikTokController extends BaseVideoController {

    private TikTokView tikTokView;

    public TikTokController(@NonNull Context context) {
        super(context);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        super.initView();
        tikTokView = new TikTokView(getContext());
        addControlComponent(tikTokView);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public boolean showNetWarning() {
        return false;
    }

    /** Shows the clip's data in the control view. */
    public void bindData(ShortVideoBean bean) {
        tikTokView.bindData(bean);
    }

    public void setTiktokViewCallBack(TikTokView.TiktokViewCallBack callBack) {
        tikTokView.setTiktokViewCallBack(callBack);
    }
}
