// Stand-in for the LiteAV player kit (com.tencent.liteav.demo.superplayer.ui.player.FullScreenPlayer): the full-screen panel; here it holds only the list of play sources.
package com.tencent.liteav.demo.superplayer.ui.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class FullScreenPlayer extends AbsPlayer {
    private final ReSourceAdapter mFullScreenResourceAdapter;

    public FullScreenPlayer(Context context) {
        this(context, null);
    }

    public FullScreenPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFullScreenResourceAdapter = new ReSourceAdapter(context, new ArrayList<String>(), 0, 0, null);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(mFullScreenResourceAdapter);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_END);
        addView(list, lp);
    }

    public ReSourceAdapter getFullScreenResourceAdapter() {
        return mFullScreenResourceAdapter;
    }

    public interface ResourceClickListener {
        void onClick(int position);
    }
}
