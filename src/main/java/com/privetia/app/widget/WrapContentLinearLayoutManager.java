/*
 * LinearLayoutManager whose child layout pass catches exceptions and prints their stack traces. A
 * failing pass therefore leaves the list wherever the superclass stopped instead of ending the
 * process.
 */
package com.privetia.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager that logs layout exceptions instead of letting them crash the app.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * RecyclerView uses this constructor signature when the layout manager is named by class in an
     * XML layout attribute.
     */
    public WrapContentLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state){
        try{
            super.onLayoutChildren(recycler,state);
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
