/*
 * Supplies the smart refresh layout library with its default pull-to-refresh header.
 */
package com.privetia.app;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

public final class AppRefreshHeaderCreator implements DefaultRefreshHeaderCreator {

    public AppRefreshHeaderCreator() {
    }

    @Override
    public final RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        // Hands each request to App.createRefreshHeader with the same context and layout.
        return App.createRefreshHeader(context, layout);
    }
}
