package com.privetia.app.videolist.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh around the video list. The list sits deeper than the direct child, so the
 * pull is allowed only when that nested list is at its top, not merely when the direct child is.
 */
public class AlivcSwipeRefreshLayout extends SwipeRefreshLayout {

    public AlivcSwipeRefreshLayout(@NonNull Context context) {
        super(context);
    }

    public AlivcSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canChildScrollUp() {
        RecyclerView list = findList(this);
        if (list != null && list.getVisibility() == VISIBLE) {
            return list.canScrollVertically(-1);
        }
        return super.canChildScrollUp();
    }

    @Nullable
    private static RecyclerView findList(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) {
                return (RecyclerView) child;
            }
            if (child instanceof ViewGroup) {
                RecyclerView nested = findList((ViewGroup) child);
                if (nested != null) {
                    return nested;
                }
            }
        }
        return null;
    }
}
