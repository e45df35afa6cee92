/*
 * A RecyclerView row holder that CommonAdapter creates once for each inflated item view and then
 * passes to bindData. getView looks up each child id once and caches it in a SparseArray, and
 * every setter goes through getView. Each setter casts the view to the widget type it expects,
 * applies one property and returns this, so calls can be chained. An id that points to a different
 * widget type throws ClassCastException at the cast.
 */
package com.privetia.app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


/**
 * 自定义的RecyclerView通用的ViewHolder类
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {
    /** 用于存取ItemView中的子控件 */
    private final SparseArray<View> viewCache;

    /**
     * 构造方法（接收ItemView）
     *
     * @param itemView ItemView
     */
    public CommonViewHolder(View itemView) {
        super(itemView);
        // One cache per holder. Recycling keeps the same itemView, so cached children stay valid
        // when the holder is rebound to a different position.
        viewCache = new SparseArray<>();
    }

    /**
     * 获取子View的方法
     *
     * @param viewId 子View的ID
     * @return 子View
     */
    public View getView(int viewId) {
        // On a miss the child is found with findViewById and stored. A null result is stored as
        // well, but SparseArray.get returns null for it, so a missing id is searched again on
        // every call.
        View view = viewCache.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }

    /**
     * @Title: setCheckbox
     * @Description: 改变默认勾选框样式大小
     * @param viewId 勾选框的ID
     * @return CommonViewHolder  返回类型
     */
    public CommonViewHolder setCheckbox(int viewId) {
        CheckBox checkBox = (CheckBox) getView(viewId);
        // setChecked(false) fires any OnCheckedChangeListener already set on this box, so calling
        // setOnCheckedChange after this avoids a spurious callback.
        if (checkBox.isChecked()) {
            checkBox.setChecked(false);
        }
        // The array holds left, top, right and bottom drawables. Only the left one is resized to
        // 80 by 80 pixels, and it must be non-null.
        Drawable[] drawables = checkBox.getCompoundDrawables();
        //可使用dp方式设置图片大小
        drawables[0].setBounds(0, 0, 80, 80);
        // setCompoundDrawables uses each drawable's current bounds rather than its intrinsic size,
        // which is why setBounds has to come first.
        checkBox.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        return this;
    }

    /**
     * GONE also removes the view from layout. Because holders are recycled, a bindData that hides
     * a view for some items should call setShow for the others.
     */
    public CommonViewHolder setGone(int viewId) {
        View view=getView(viewId);
        view.setVisibility(View.GONE);
        return this;
    }

    public CommonViewHolder setImageBackgroundColor(int viewId,int color) {
        ImageView img=(ImageView) getView(viewId);
        img.setBackgroundColor(color);
        return this;
    }

    public CommonViewHolder setImageBitmap(int viewId,Bitmap bitmap) {
        ImageView img=(ImageView) getView(viewId);
        img.setImageBitmap(bitmap);
        return this;
    }

    public CommonViewHolder setImgResource(int viewId,int resid) {
        ImageView img=(ImageView) getView(viewId);
        img.setImageResource(resid);
        return this;
    }

    public CommonViewHolder setLongClick(int viewId,View.OnLongClickListener listener) {
        View view=getView(viewId);
        view.setOnLongClickListener(listener);
        return this;
    }

    public CommonViewHolder setOnCheckedChange(int viewId,CompoundButton.OnCheckedChangeListener listener) {
        CheckBox checkBox=(CheckBox) getView(viewId);
        checkBox.setOnCheckedChangeListener(listener);
        return this;
    }

    public CommonViewHolder setOnClick(int viewId,View.OnClickListener listener) {
        View view=getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    /**
     * Builds a new vertical LinearLayoutManager on every call, so calling this from bindData
     * replaces the nested list's layout manager each time the row binds.
     */
    public CommonViewHolder setRvAdapter(int viewId,CommonAdapter adapter,Context context) {
        RecyclerView listView = (RecyclerView) getView(viewId);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        listView.setLayoutManager(linearLayoutManager);
        listView.setAdapter(adapter);
        return this;
    }

    public CommonViewHolder setShow(int viewId) {
        View view=getView(viewId);
        view.setVisibility(View.VISIBLE);
        return this;
    }

    public CommonViewHolder setText(int viewId,String str) {
        TextView textView=(TextView) getView(viewId);
        textView.setText(str);
        return this;
    }

    public CommonViewHolder setTextColor(int viewId,int color) {
        TextView textView = (TextView) getView(viewId);
        textView.setTextColor(color);
        return this;
    }

    public CommonViewHolder setViewBg(int viewId,int color) {
        // setCardBackgroundColor is used instead of setBackgroundColor so the card keeps its own
        // background shape.
        CardView cardView=(CardView)getView(viewId);
        cardView.setCardBackgroundColor(color);
        return this;
    }
}
