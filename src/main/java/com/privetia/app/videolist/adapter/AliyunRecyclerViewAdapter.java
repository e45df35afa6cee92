/*
 * Binds a list of ShortVideoBean items to RecyclerView rows that show a cover image, title,
 * description, a see-all view and a share view. Each bind loads the cover, sizes it from the
 * bitmap's aspect ratio compared with the screen's, records the bound position in the holder and
 * queues the item's play address with PreloadManager at that position. Clicks on the see-all view
 * go through ItemClickListener to handleItemClick, which opens SearchActivity with the item's
 * title. Clicks on the share view report action 1 and the position to the item listener. setData
 * stores the caller's list by reference, and addMoreData and refreshData change that same list in
 * place.
 */
package com.privetia.app.videolist.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatro.library.util.LogUtil;
import com.privetia.app.R;
import com.privetia.app.dkplayer.util.cache.PreloadManager;
import com.privetia.app.model.ShortVideoBean;
import com.privetia.app.ui.home.SearchActivity;
import com.privetia.app.utils.ListViewItemListener;
import com.privetia.app.videolist.image.ImageLoaderImpl;
import com.privetia.app.videolist.image.ImageLoaderOptions;
import com.privetia.app.videolist.image.ImageLoaderRequestListener;

import java.util.List;

public class AliyunRecyclerViewAdapter extends RecyclerView.Adapter<AliyunRecyclerViewAdapter.MyViewHolder> {
    private final Context context;
    private ListViewItemListener itemListener;
    /**
     * Screen width and height are captured once in the constructor and used for every cover
     * sizing.
     */
    private final Point screenSize = new Point();
    private List<ShortVideoBean> beans;

    public AliyunRecyclerViewAdapter(Context context) {
        this.context = context;
        //获取屏幕宽高
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenSize.x = dm.widthPixels;
        screenSize.y = dm.heightPixels;
    }

    /**
     * Static entry point used by ItemClickListener; the view argument is passed along but not
     * read.
     */
    public static void handleItemClick(AliyunRecyclerViewAdapter adapter, ShortVideoBean item, View it) {
        //列表项点击
        adapter.openSearchPage(item, it);
    }

    private void openSearchPage(ShortVideoBean item, View it) {
        // The item listener only gates opening the search page; it is not invoked here.
        if (itemListener != null) {
            SearchActivity.Companion.startActivity(context, item.getTitle());
        }
    }

    private void dispatchItemAction(int mPosition, View it) {
        if (itemListener != null) {
            // Passes null, action code 1, the bound position and null; the position is the one
            // captured when the row was bound.
            itemListener.doPassActionListener(null, 1, mPosition, null);
        }
    }

    //加载封面
    private void loadCover(final MyViewHolder hodler, String imageUrl, final ImageView coverView) {
        ImageLoaderOptions options = new ImageLoaderOptions.Builder().asBitmap().thumbnail(0.1f).build();
        new ImageLoaderImpl().loadImage(context, imageUrl, options).listener(new ImageLoaderRequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(String s, boolean b) {
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap bitmap, boolean b) {
                // Example: a 1080x1920 bitmap has a ratio of 0.5625, which falls within 0.5525 to
                // 0.5725. On a 1080x2340 screen (ratio 0.4615, below 0.5525), the cover takes the
                // container's height, say 2200, and a width of 1080*2200/1920 = 1237.
                float containerWidth = bitmap.getWidth();
                float containerHeight = bitmap.getHeight();
                float containerRatio = containerWidth / containerHeight; //图片宽高比
                float screenRatio = (float) screenSize.x / (float) screenSize.y; //屏幕宽高比
                if (containerRatio <= 0.5725 && containerRatio >= 0.5525 && screenRatio < 0.5525) {
                    float height = hodler.getContainerView().getHeight();
                    float width = bitmap.getWidth() * height / bitmap.getHeight();
                    ViewGroup.LayoutParams layoutParams = coverView.getLayoutParams();
                    layoutParams.width = (int) width;
                    layoutParams.height = (int) height;
                    coverView.setLayoutParams(layoutParams);
                } else {
                    // Otherwise the cover fills the screen width and keeps the bitmap's ratio; for
                    // example, 1280x720 on a 1080-wide screen gives 720*1080/1280 = 607 after
                    // truncation.
                    float width = screenSize.x;
                    float height = bitmap.getHeight() * width / bitmap.getWidth();
                    ViewGroup.LayoutParams layoutParams = coverView.getLayoutParams();
                    layoutParams.width = (int) width;
                    layoutParams.height = (int) height;
                    coverView.setLayoutParams(layoutParams);
                }
                return false;
            }
        }).into(coverView);
    }

    public void addMoreData(List<ShortVideoBean> items) {
        // setData must have supplied a list first; the inserted range starts at the old size, for
        // example 3 items added to 7 give start 7 and count 3.
        beans.addAll(items);
        notifyItemRangeInserted(beans.size() - items.size(), items.size());
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    public String getVideoUrl(int mPosition) {
        // Out-of-range positions return null instead of throwing.
        if(mPosition < 0 || mPosition >= beans.size()) return null;
        return beans.get(mPosition).getPlay_addr();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int mPosition) {
        ShortVideoBean item = beans.get(mPosition);
        String cover = item.getCover();
        ImageView coverView = holder.getCoverView();
        // The cover loads only while the hosting Activity is neither finishing nor destroyed; with
        // a non-Activity context, no cover is loaded.
        if( context !=null && context instanceof Activity && (!((Activity)context).isFinishing() && !((Activity)context).isDestroyed())) {
            loadCover(holder, cover, coverView);
        }
        TextView titleView = holder.titleView;
        titleView.setText(item.getTitle());
        holder.descView.setText(item.getDesc());
        TextView seeAllView = holder.seeAllView;
        // A new listener is created on each bind so it carries the item bound at this position.
        seeAllView.setOnClickListener(new ItemClickListener(this, item));
        holder.shareView.setOnClickListener(it -> {
            dispatchItemAction(mPosition, it);
        });
        // Records the position for onViewDetachedFromWindow, which checks it against the list
        // bounds.
        holder.mPosition = mPosition;
        LogUtil.d("PreloadManager", "Preloading URL: " + item.getPlay_addr() + " at position: " + mPosition);
        // Queues preloading of the play address keyed by the adapter position.
        PreloadManager.getInstance(holder.itemView.getContext()).addPreloadTask(item.getPlay_addr(), mPosition);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_list_player_recyclerview_item, viewGroup, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MyViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ShortVideoBean item = holder.mPosition >= 0 && holder.mPosition < beans.size() ? beans.get(holder.mPosition) : null;
        LogUtil.d("detach");
    }

    public void refreshData(ShortVideoBean item, int position) {
        // The position must be a valid index in the current list; notifyItemChanged rebinds only
        // that row.
        beans.set(position, item);
        notifyItemChanged(position);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public int mPosition; //当前绑定的位置
        ViewGroup containerView;
        ImageView coverView;
        ImageView imgSave;
        FrameLayout playerContainer;
        TextView titleView;
        TextView descView;
        TextView seeAllView;
        ImageView shareView;

        public MyViewHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.img_thumb);
            playerContainer = itemView.findViewById(R.id.list_player_root);
            containerView = itemView.findViewById(R.id.root_view);
            titleView = itemView.findViewById(R.id.titleTv);
            descView = itemView.findViewById(R.id.desTv);
            seeAllView = itemView.findViewById(R.id.seeAllLl);
            shareView = itemView.findViewById(R.id.tiktok_share);
        }

        public ViewGroup getPlayerContainer() {
            return playerContainer;
        }

        public ImageView getImgSave() {
            return imgSave;
        }

        public ImageView getCoverView() {
            return coverView;
        }

        public ViewGroup getContainerView() {
            return containerView;
        }
    }

    public void setData(List<ShortVideoBean> beans) {
        this.beans = beans;
    }

    public void setItemListener(ListViewItemListener itemListener) {
        this.itemListener = itemListener;
    }
}
