package com.privetia.app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base adapter where every row inflates the same layout and gets a CommonViewHolder. Subclasses
 * only supply bindData.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter {

    /** 条目点击事件 */
    private OnItemClickListener itemClickListener;
    /** 条目长按事件 */
    private OnItemLongClickListener itemLongClickListener;
    /** 集合数据 */
    protected List<T> items;
    /** 布局文件对应的资源ID */
    private final int layoutResId;

    /**
     * 构造方法（主要接收布局文件ID）
     *
     * @param layoutResId 布局文件ID
     */
    public CommonAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    /**
     * 构造方法（接收集合数据和布局文件ID）
     *
     * @param items 集合数据
     * @param layoutResId 布局文件ID
     */
    public CommonAdapter(List<T> items, int layoutResId) {
        this.items = items;
        this.layoutResId = layoutResId;
    }

    /**
     * 更新数据的方式
     *
     * @param data 数据
     */
    public void setData(List<T> data) {
        // Keeps the caller's list reference without copying it. Later edits to that list show up
        // only after another notify call.
        this.items = data;
        notifyDataSetChanged();
    }

    /**
     * 获取条目数
     *
     * @return 条目数
     */
    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast holds only because onCreateViewHolder always builds a CommonViewHolder. An
        // override that creates another holder type must also replace this method.
        onBindViewHolder((CommonViewHolder) holder, position);
    }

    /**
     * 绑定ViewHolder
     *
     * @param holder ViewHolder
     * @param position 条目索引
     */
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        bindData(holder, position, items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateViewHolder_2(parent, viewType);
    }

    /**
     * 创建ViewHolder
     *
     * @param parent 父控件
     * @param viewType 不同类型的条目
     * @return ViewHolder
     */
    @NonNull
    public CommonViewHolder onCreateViewHolder_2(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        CommonViewHolder viewHolder = new CommonViewHolder(view);
        //判断是否设置了条目的点击事件
        if (itemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, so it reflects moves and removals since
                    // binding. It can be RecyclerView.NO_POSITION (-1) while a layout is pending.
                    itemClickListener.onItemClick(viewHolder, viewHolder.itemView, viewHolder.getAdapterPosition());
                }
            });
        }
        //判断是否设置了条目的长按事件
        if (itemLongClickListener != null) {
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    itemLongClickListener.onItemLongClickListener(viewHolder, viewHolder.itemView, viewHolder.getAdapterPosition());
                    // Returning true consumes the long press, so the click listener does not
                    // fire when the finger lifts.
                    return true;
                }
            });
        }
        return viewHolder;
    }

    //子类重写的方法，自行绑定数据
    public abstract void bindData(CommonViewHolder holder,int position,T item);

    /**
     * The index must be valid in items, and the list must allow removal. The caller's list passed
     * to setData is changed as well.
     */
    public void remove(int adapterPosition){
        items.remove(adapterPosition);
        notifyItemRemoved(adapterPosition);
    }

    /**
     * 设置条目的点击事件
     *
     * @param itmeClick 条目的点击事件
     */
    public void setItemClick(OnItemClickListener itmeClick) {
        this.itemClickListener = itmeClick;
    }

    /**
     * 设置条目的长按事件
     *
     * @param itemLongClick 条目的长按事件
     */
    public void setItemLongClick(OnItemLongClickListener itemLongClick) {
        this.itemLongClickListener = itemLongClick;
    }

    /**
     * 条目的点击事件接口
     */
    @SuppressWarnings("all")
    public interface OnItemClickListener {
        /**
         * 条目的点击事件
         *
         * @param holder ViewHolder
         * @param view 条目的点击视图
         * @param position 条目的索引位置
         */
        public void onItemClick(CommonViewHolder holder, View view, int position);
    }

    /**
     * @ClassName: OnItemLongClickListener
     * @Description: 条目的长按事件接口
     */
    @SuppressWarnings("all")
    public interface OnItemLongClickListener {
        /**
         * 条目的长按事件
         * @param holder ViewHolder
         * @param view 条目的长按视图
         * @param position 条目的索引位置
         */
        public void onItemLongClickListener(CommonViewHolder holder, View view, int position);
    }
}
