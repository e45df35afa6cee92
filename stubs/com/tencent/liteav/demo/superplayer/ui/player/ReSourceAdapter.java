// Stand-in for the LiteAV player kit (com.tencent.liteav.demo.superplayer.ui.player.ReSourceAdapter): a list of play-source names with the selected one highlighted; a tap reports its position.
package com.tencent.liteav.demo.superplayer.ui.player;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ReSourceAdapter extends RecyclerView.Adapter<ReSourceAdapter.Holder> {
    private static final int COLOR_SELECTED = 0xFFF54100;
    private static final int COLOR_NORMAL = 0xE6FFFFFF;

    private final Context mContext;
    private final List<String> mNames;
    private final int mCount;
    private int mSelectPosition;
    private final FullScreenPlayer.ResourceClickListener mListener;

    public ReSourceAdapter(Context context, List<String> names, int count, int selectPosition,
                           FullScreenPlayer.ResourceClickListener listener) {
        mContext = context;
        mNames = names;
        mCount = count;
        mSelectPosition = selectPosition;
        mListener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(mContext);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, mContext.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setTextSize(14);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        TextView view = (TextView) holder.itemView;
        view.setText(mNames.get(position));
        view.setTextColor(position == mSelectPosition ? COLOR_SELECTED : COLOR_NORMAL);
        view.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            if (mListener != null && at != RecyclerView.NO_POSITION) {
                mListener.onClick(at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return Math.min(mCount, mNames.size());
    }

    /** Moves the highlight to {@code position}. */
    public void updateSelectPosition(int position) {
        int old = mSelectPosition;
        mSelectPosition = position;
        notifyItemChanged(old);
        notifyItemChanged(position);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView itemView) {
            super(itemView);
        }
    }
}
