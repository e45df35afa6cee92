/*
 * Pages a long episode list for a ViewPager, fifty episodes per page, each page a caller-supplied
 * view holding a two-column RecyclerView grid driven by the inner TeleplayAdapter. Outside
 * download mode a tapped episode goes to TeleplayClickListener.onClick; in download mode, taps and
 * the select-all checkbox add or remove absolute episode indices in selectMap, keyed by page.
 * refreshDownloadButton then redraws that page's checkbox and download button from it, and the
 * download button hands the page's selection to onDownload. setDownloadMode or
 * refreshDownloadButton must run for a page before its selections can be stored, because only
 * refreshDownloadButton creates the page's list in selectMap.
 */
package com.privetia.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.sylatro.library.util.NetworkUtil;
import com.sylatro.library.util.ToastKt;
import com.sylatro.library.util.image.GlideUtil;
import com.privetia.app.R;
import com.privetia.app.model.PlayResourceItemBean;
import com.privetia.app.ui.exodownload.ExoDownListActivity;
import com.privetia.app.utils.UIUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class VideoTeleplayViewpagerAdpter extends PagerAdapter {
    /**
     * Each page's grid is added the first time its page is instantiated and never removed, so it
     * can hold grids of pages the pager has since destroyed.
     */
    private final ArrayList<RecyclerView> recyclerViews = new ArrayList<>();//放RecyclerView集合
    /**
     * When true, grid rows show selection icons and taps toggle selection instead of reporting
     * playback.
     */
    private boolean isDownloadMode = false;
    /**
     * The adapter's own copy of the episode list; absolute episode index i maps to page i / 50,
     * row i % 50.
     */
    private final List<PlayResourceItemBean> playItemList = new ArrayList<>();
    /**
     * Page index to that page's selected absolute episode indices, kept ascending and free of
     * duplicates by both add sites.
     */
    private final HashMap<Integer, ArrayList<Integer>> selectMap = new HashMap<>();
    private Context mContext;//上下文
    /**
     * Page views are reused: destroyItem detaches a view but keeps it here for the next
     * instantiateItem.
     */
    private ArrayList<View> viewLists;//数据集合
    /**
     * Hides each page's bottom download bar when that page is next instantiated;
     * refreshDownloadButton sets the bar from isDownloadMode instead.
     */
    private boolean isHiddenButton = false;
    private TeleplayClickListener mListener;
    /**
     * Total number of episodes, used to size the last page.
     */
    private int mCount;
    /**
     * Zero-based absolute index of the playing episode, compared with each row's one-based number.
     */
    private int currentPlayPosition;
    private int mChildCount = 0;

    public VideoTeleplayViewpagerAdpter() {
    }

    /**
     * The caller must give viewLists exactly ceil(list.size() / 50) page views; with 120 episodes
     * that is 3 pages holding 50, 50 and 120 - 2 * 50 = 20 rows.
     */
    public VideoTeleplayViewpagerAdpter(Context mContext, ArrayList<View> viewLists, List<PlayResourceItemBean> list, int currentPlayPosition, TeleplayClickListener listener) {
        this.viewLists = viewLists;
        this.mContext = mContext;
        mCount = list.size();
        playItemList.clear();
        playItemList.addAll(list);
        this.currentPlayPosition = currentPlayPosition;
        mListener = listener;
        isHiddenButton = false;
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page view itself is both added to the container and returned as the page key,
        // matching isViewFromObject.
        container.addView(viewLists.get(position));
        View view = viewLists.get(position);
        RecyclerView recyclerViewTeleplay = view.findViewById(R.id.recyclerViewTeleplay);
        if (!recyclerViews.contains(recyclerViewTeleplay)) {
            recyclerViews.add(recyclerViewTeleplay);
        }
        // Two columns per grid.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        ///一页50集
        int count;
        // Every page but the last is full; the last takes what is left, e.g. 120 episodes on page
        // 2 gives 120 - 100 = 20.
        if (position + 1 < viewLists.size()) {
            count = 50;
        } else {
            count = mCount - position * 50;
        }
        // Each call builds a fresh TeleplayAdapter, so a page re-created after destroyItem starts
        // with selectAll false while selectMap keeps its indices.
        TeleplayAdapter adapter = new TeleplayAdapter(count, position);
        recyclerViewTeleplay.setLayoutManager(layoutManager);
        recyclerViewTeleplay.setAdapter(adapter);
        CheckBox checkboxSelectAll = view.findViewById(R.id.checkboxSelectAll);
        TextView tv_down_all = view.findViewById(R.id.tv_down_all);
        LinearLayout tv_down_list = view.findViewById(R.id.tv_down_list);
        // This bar visibility is overwritten by refreshDownloadButton, which uses isDownloadMode.
        if (isHiddenButton) {
            view.findViewById(R.id.ll_down_bottom).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.ll_down_bottom).setVisibility(View.VISIBLE);
        }
        tv_down_list.setOnClickListener(new VideoTeleplayPageClickListener(this));
        tv_down_all.setOnClickListener(v -> {
            if (!NetworkUtil.isNetworkAvailable(mContext)) {
                ToastKt.showToast("当前无网络，请检查网络后再试");
                return;
            }
            // Nothing is sent while the page has no selection list or an empty one; the listener
            // receives the page's live list, not a copy, so later selection changes alter it.
            if (mListener != null && selectMap.get(position) != null &&
                    !selectMap.get(position).isEmpty()) {
                for (Integer s : selectMap.keySet()) {
                    Log.d("key", s.toString());
                }
                for (ArrayList<Integer> s : selectMap.values()) {
                    Log.d("values", s.toString());
                }
                mListener.onDownload(selectMap.get(position));
            }
        });
        checkboxSelectAll.setOnClickListener(new TeleplayCheckClickListener(this, checkboxSelectAll, position, tv_down_all, adapter, count));
        return viewLists.get(position);
    }

    /**
     * Handles a tap on a page's select-all checkbox, reading the state the checkbox holds after
     * the tap: unchecked clears the page's selection, checked selects every episode of the page
     * that is neither downloading nor downloaded.
     */
    public static void handleSelectAllClick(VideoTeleplayViewpagerAdpter adapter,
                                            CheckBox checkBox,
                                            int position,
                                            TextView tv_down_all,
                                            TeleplayAdapter teleplayAdapter,
                                            int count,
                                            View v) {

        // 网络检查
        if (!NetworkUtil.isNetworkAvailable(adapter.mContext)) {
            ToastKt.showToast("当前无网络，请检查网络后再试");
            return;
        }

        boolean isChecked = checkBox.isChecked();

        if (!isChecked) {
            // 取消全选
            if (adapter.selectMap.get(position) == null) {
                // Without a selection list for this page there is nothing to clear, and the
                // checkbox visuals are left as they are.
                return;
            }


            checkBox.setButtonDrawable(R.drawable.ic_play_download_normal_new);
            tv_down_all.setText("立即下载");
            tv_down_all.setBackgroundResource(R.drawable.shape_r8_000000);
            tv_down_all.setAlpha(0.5f);
            checkBox.setChecked(false);

            // Removing the list from itself empties it in place, keeping the same list object in
            // selectMap.
            adapter.selectMap.get(position).removeAll(adapter.selectMap.get(position));
            teleplayAdapter.setSelectAll(false);
        } else {
            // Absolute range of this page; page 2 of 120 episodes gives 100 to 120, with endIndex
            // capped by the list size.
            final int startIndex = position * 50;
            final int endIndex = Math.min(startIndex + 50, adapter.playItemList.size()); // 防止越界

            List<PlayResourceItemBean> downList = new ArrayList<>();

            for (int j = startIndex; j < endIndex; j++) {
                PlayResourceItemBean item = adapter.playItemList.get(j);

                if (item.isDownloading() ||
                        item.isDownlaoded()
                ) {
                    continue;
                }

                downList.add(item);

            }
            // When every episode on the page is already downloading or downloaded, the checkbox is
            // reverted and the method returns before notifyDataSetChanged.
            if (downList.isEmpty()){
                checkBox.setChecked(false);
                checkBox.setButtonDrawable(R.drawable.ic_play_download_normal_new);
                return;

            }
            checkBox.setButtonDrawable(R.drawable.ic_done);
            // The label shows how many episodes on the page can be downloaded.
            tv_down_all.setText("立即下载 " + downList.size());
            tv_down_all.setBackgroundResource(R.drawable.shape_r8_3ffe1);
            tv_down_all.setAlpha(1f);
            checkBox.setChecked(true);
            teleplayAdapter.setSelectAll(true);

            // 添加当前页的所有索引
            for (int i = 0; i < teleplayAdapter.getItemCount(); i++) {
                // Indices are recorded only if refreshDownloadButton has already created this
                // page's list; the visuals above are set either way.
                int actualIndex = startIndex + i;

                // Adds every index on the page except downloading or downloaded ones.
                if (adapter.selectMap.get(position) != null && actualIndex < endIndex &&
                        !adapter.playItemList.get(actualIndex).isDownloading() &&
                        !adapter.playItemList.get(actualIndex).isDownlaoded() &&
                        !adapter.selectMap.get(position).contains(actualIndex)) {
                    // Sorting after each add keeps the list ascending, as the row-tap path also
                    // does.
                    adapter.selectMap.get(position).add(actualIndex);
                    Collections.sort(adapter.selectMap.get(position));
                }
            }
        }

        // Rebinding the grid shows the new selection icons, since onBindViewHolder reads
        // selectMap.
        teleplayAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the download list screen and then calls onClickAllDownload; mListener is used without
     * a null check, so it must be set before this runs.
     */
    public static void handleDownloadAllClick(VideoTeleplayViewpagerAdpter adapter, View view) {
        Context context = adapter.mContext;

        // 1. 启动下载列表界面
        ExoDownListActivity.Companion.startActivity(context);

        // 2. 通知 Adapter 的监听器
        adapter.mListener.onClickAllDownload(); // 调用 Adapter 的下载事件
    }

    /**
     * Drops every page's list, not just its indices; selections are stored again only after
     * refreshDownloadButton recreates a page's list.
     */
    public void clearSelectData() {
        selectMap.clear();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view stays in viewLists and is re-added by the next instantiateItem for this
        // position.
        container.removeView(viewLists.get(position));
    }

    @Override
    public int getCount() {
        // Page count comes from viewLists, not from mCount.
        return viewLists.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // The inherited default is POSITION_UNCHANGED, so the pager's notifyDataSetChanged keeps
        // existing pages instead of re-instantiating them, and hideDownloadButton and
        // updatePlayPosition do not by themselves redraw pages already created.
        return super.getItemPosition(object);
    }

    /**
     * Refreshes every page index in viewLists.
     */
    public void setDownloadMode(boolean downloadMode) {
        // The flag is set first because refreshDownloadButton reads it to show or hide each bar;
        // the loop also creates every page's selection list.
        isDownloadMode = downloadMode;
        for (int i = 0; viewLists != null && i < viewLists.size(); i++) {
            refreshDownloadButton(i);
        }
    }

    /**
     * Redraws one page's download bar, select-all checkbox and button label from selectMap and
     * isDownloadMode, creating the page's empty selection list on first use; out-of-range pages
     * are ignored.
     */
    public void refreshDownloadButton(int position) {
        if (viewLists == null || viewLists.size() <= position) {
            return;
        }
        if (!selectMap.containsKey(position)) {
            ArrayList<Integer> arrayList = new ArrayList<>();
            selectMap.put(position, arrayList);
        }
        View view = viewLists.get(position);
        View bgView = view.findViewById(R.id.ll_down_bottom);
        if (isDownloadMode) {
            bgView.setVisibility(View.VISIBLE);
        } else {
            bgView.setVisibility(View.GONE);
        }
        TextView tv_down_all = view.findViewById(R.id.tv_down_all);
        CheckBox checkboxSelectAll = view.findViewById(R.id.checkboxSelectAll);

        // This first pass styles the button; when the page has a grid adapter, the block below
        // restyles it again.
        if (selectMap.get(position).size() > 0) {
            tv_down_all.setText("立即下载 " + selectMap.get(position).size());
            tv_down_all.setBackgroundResource(R.drawable.shape_r4_3ae2d8);
            tv_down_all.setAlpha(1f);
            tv_down_all.setTextColor(Color.BLACK);
        } else {
            tv_down_all.setText("立即下载");
            tv_down_all.setBackgroundResource(R.drawable.shape_r4_1affffff);
            tv_down_all.setAlpha(0.5f);
            tv_down_all.setTextColor(Color.WHITE);
        }

        RecyclerView recyclerView = view.findViewById(R.id.recyclerViewTeleplay);
        TeleplayAdapter adapter = (TeleplayAdapter) recyclerView.getAdapter();
        int count;
        // Same page size rule as instantiateItem: 50, or the remainder on the last page.
        if (position + 1 < viewLists.size()) {
            count = 50;
        } else {
            count = mCount - position * 50;
        }
        if (adapter != null) {
            if (selectMap.get(position).size() == 0) {
                checkboxSelectAll.setChecked(false);
                checkboxSelectAll.setButtonDrawable(R.drawable.ic_play_download_normal_new);
                tv_down_all.setText("立即下载");
                tv_down_all.setTextColor(Color.WHITE);
                tv_down_all.setBackgroundResource(R.drawable.shape_r4_1affffff);
                tv_down_all.setAlpha(0.5f);
                adapter.setSelectAll(false);
            } else {
                // The checkbox shows checked only when every row is selected; selecting just the
                // rows not yet downloaded gives e.g. 48 of 50, which leaves it unchecked.
                if (selectMap.get(position).size() == count) {
                    checkboxSelectAll.setChecked(true);
                    checkboxSelectAll.setButtonDrawable(R.drawable.ic_done);
                    adapter.setSelectAll(true);
                } else {
                    checkboxSelectAll.setChecked(false);
                    checkboxSelectAll.setButtonDrawable(R.drawable.ic_play_download_normal_new);
                }
                tv_down_all.setText("立即下载 " + selectMap.get(position).size());
                tv_down_all.setBackgroundResource(R.drawable.shape_r4_3ae2d8);
                tv_down_all.setAlpha(1f);
                tv_down_all.setTextColor(Color.WHITE);
            }

            // Rebinds rows so their icons follow the updated selection.
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Takes effect as pages are instantiated; refreshDownloadButton later sets the bar from
     * isDownloadMode regardless.
     */
    public void hideDownloadButton() {
        isHiddenButton = true;
        notifyDataSetChanged();
    }

    public void showLoading(boolean isShow) {
        // The page holding the playing episode is UIUtil.getVodLocation of its one-based number,
        // minus one.
        int realCurrentPlayPosition = UIUtil.getVodLocation(currentPlayPosition + 1) - 1;
        if (viewLists == null || viewLists.size() <= realCurrentPlayPosition) {
            return;
        }
        View view = viewLists.get(realCurrentPlayPosition);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerViewTeleplay);
        LinearLayout bgView = view.findViewById(R.id.ll_down_bottom);
        ProgressBar progressBar = view.findViewById(R.id.mProgressBar);
        // INVISIBLE keeps the grid and bar laid out, so the page does not change size while
        // loading.
        if (isShow) {
            progressBar.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
            bgView.setVisibility(View.INVISIBLE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            bgView.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Stores the zero-based index compared in onBindViewHolder; refreshTeleplayAdapter rebinds the
     * grid of the page holding it.
     */
    public void updatePlayPosition(int currentPlayPosition) {
        this.currentPlayPosition = currentPlayPosition;
        notifyDataSetChanged();
    }

    /**
     * Rebinds only the page containing the playing episode, found the same way as in showLoading.
     */
    public void refreshTeleplayAdapter() {
        int realCurrentPlayPosition = UIUtil.getVodLocation(currentPlayPosition + 1) - 1;
        if (viewLists == null || viewLists.size() <= realCurrentPlayPosition) {
            return;
        }
        View view = viewLists.get(realCurrentPlayPosition);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerViewTeleplay);
        TeleplayAdapter addapter = (TeleplayAdapter) recyclerView.getAdapter();
        if (addapter != null) {
            addapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list itself, not a copy.
     */
    public ArrayList<RecyclerView> getRecyclerViews() {
        return recyclerViews;
    }

    @Override
    public void notifyDataSetChanged() {
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    /**
     * Row adapter for one page: row position plus pagerPosition * 50 gives the absolute episode
     * index used in playItemList and selectMap.
     */
    class TeleplayAdapter extends RecyclerView.Adapter {
        /**
         * Rows on this page, fixed at construction.
         */
        int totalCount;
        /**
         * Set by select-all and cleared when a row is deselected; what each row shows still
         * follows selectMap, as onBindViewHolder does.
         */
        boolean selectAll;
        int pagerPosition;

        public TeleplayAdapter(int totalCount, int pagerPosition) {
            this.totalCount = totalCount;
            this.pagerPosition = pagerPosition;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createTeleplayViewHolder(parent, viewType);
        }

        @NonNull
        public ViewHolder createTeleplayViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating with a null parent means the item layout's root layout parameters are not
            // applied.
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_videoplay_teleplay, null, false);
            return new ViewHolder(v);

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            onBindViewHolder((ViewHolder) holder, position);
        }

        public void onBindViewHolder(ViewHolder holder, int position) {
            // 绑定集数名称
            try {
                // Falls back to the one-based number when the lookup throws, for example when the
                // index is past the end of playItemList.
                holder.tv_num.setText(playItemList.get(pagerPosition * 50 + position).getEpisode_name());
            } catch (Exception e) {
                holder.tv_num.setText(String.valueOf(pagerPosition * 50 + position + 1));
            }
            // tv_num carries the one-based number and itemView the zero-based index; page 1, row 3
            // gives 54 and 53.
            holder.tv_num.setTag(pagerPosition * 50 + position + 1);
            holder.itemView.setTag(pagerPosition * 50 + position);

            // 根据下载状态设置视图的可见性和状态
            if (playItemList != null && playItemList.size() > pagerPosition * 50 + position &&
                    (playItemList.get(pagerPosition * 50 + position).isDownlaoded()
                            || playItemList.get(pagerPosition * 50 + position).isDownloading())) {

                holder.ivNormal.setVisibility(View.GONE);
                holder.ivSelect.setVisibility(View.GONE);
                holder.ivDownload.setVisibility(View.VISIBLE);
                // Downloaded or downloading rows lose any selection; the Integer cast makes remove
                // drop that value rather than the element at that position.
                if (selectMap.get(pagerPosition) != null)
                    selectMap.get(pagerPosition).remove((Integer) holder.itemView.getTag());
            } else {
                holder.ivDownload.setVisibility(View.GONE);

                if (!isDownloadMode) {
                    holder.ivNormal.setVisibility(View.GONE);
                    holder.ivSelect.setVisibility(View.GONE);
                } else {
                    // This branch is overridden by the membership check just below, so what the
                    // row shows follows selectMap.
                    if (selectAll) {
                        holder.ivNormal.setTag(1);
                        holder.ivSelect.setVisibility(View.VISIBLE);
                    }
                    // 检查当前项是否已被选中
                    if (selectMap.get(pagerPosition) != null && selectMap.get(pagerPosition).contains(pagerPosition * 50 + position)) {
                        // ivNormal's tag records the row's state for the click handler: 1
                        // selected, 0 not.
                        holder.ivNormal.setTag(1);
                        holder.ivSelect.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivNormal.setTag(0);
                        holder.ivSelect.setVisibility(View.GONE);
                    }
                    holder.ivNormal.setVisibility(View.VISIBLE);
                }

            }

            // 检查并显示当前正在播放的集数
            if (holder.tv_num.getTag().toString().equals(String.valueOf(currentPlayPosition + 1))) {
                holder.ivCurrentPlay.setVisibility(View.VISIBLE);
                GlideUtil.loadGif(mContext, holder.ivCurrentPlay, R.drawable.gif_movie_playing_whenwhite_new, 0);
                holder.tv_num.setTextColor(mContext.getColor(R.color.color_new));
            } else {
                holder.ivCurrentPlay.setVisibility(View.GONE);
                holder.tv_num.setTextColor(Color.parseColor("#e6ffffff"));
            }
            holder.itemView.setOnClickListener(v -> {
                if (isDownloadMode) {
                    // A null tag, left on rows never bound in download mode, makes the tap do
                    // nothing.
                    if (holder.ivNormal.getTag() != null) {
                        if ((int) holder.ivNormal.getTag() == 0) {
                            holder.ivNormal.setTag(1);
                            holder.ivSelect.setVisibility(View.VISIBLE);
                            // Additions are skipped when the page has no list yet, though the icon
                            // still turns on.
                            if (selectMap.get(pagerPosition) != null && !selectMap.get(pagerPosition).contains((Integer) v.getTag())) {
                                selectMap.get(pagerPosition).add((Integer) v.getTag());
                                Collections.sort(selectMap.get(pagerPosition));
                            }
                        } else {
                            holder.ivNormal.setTag(0);
                            holder.ivSelect.setVisibility(View.GONE);
                            if (selectMap.get(pagerPosition) != null)
                                selectMap.get(pagerPosition).remove((Integer) v.getTag());
                            selectAll = false;
                        }
                        // Updates the count label and select-all checkbox after each toggle.
                        refreshDownloadButton(pagerPosition);
                    }
                } else {
                    if (mListener != null) {
                        // Outside download mode the tap reports the zero-based absolute episode
                        // index.
                        mListener.onClick((Integer) v.getTag());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return totalCount;
        }

        public void setSelectAll(boolean selectAll) {
            this.selectAll = selectAll;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_num;
            ImageView ivCurrentPlay;
            ImageView ivNormal;
            ImageView ivSelect;
            ImageView ivDownload;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_num = itemView.findViewById(R.id.tv_num);
                ivCurrentPlay = itemView.findViewById(R.id.ivCurrentPlay);
                ivNormal = itemView.findViewById(R.id.ivNormal);
                ivSelect = itemView.findViewById(R.id.ivSelect);
                ivDownload = itemView.findViewById(R.id.ivDownload);

            }
        }
    }

    /**
     * Callbacks to the host: onClick gets a zero-based absolute episode index, onDownload a page's
     * sorted selection, and onClickAllDownload fires after the download list screen is started.
     */
    public interface TeleplayClickListener {
        void onClick(int index);

        void onDownload(ArrayList<Integer> index);

        void onClickAllDownload();
    }
}
