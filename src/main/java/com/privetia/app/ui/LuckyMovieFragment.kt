/*
 * Shows a swipeable stack of movie cover cards, pages more movies in from the view model, and
 * favourites a movie when its card is swiped right. The stored screen width sets the card and
 * button sizes when the view is built. createObserver turns each loaded page into image card items
 * for the adapter, while initData makes the first request and shows a retry view if it fails. Each
 * dismissed card is removed from the front of the adapter, and fewer than three remaining cards
 * starts another load. Favouriting needs a login; without one, a login sheet opens and its
 * dismissal calls onResume.
 */
package com.privetia.app.ui

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import com.beyondsw.lib.widget.StackCardsView
import com.sylatro.library.base.fragment.BaseFragment
import com.sylatro.library.util.Constants
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.showToast
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.databinding.FragmentLuckyMovieBinding
import com.privetia.app.model.MovieBean
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
import com.privetia.app.ui.tanju.BaseCardItem
import com.privetia.app.ui.tanju.CardAdapter
import com.privetia.app.ui.tanju.ImageCardItem
import com.privetia.app.utils.UIUtil
import com.privetia.app.videolist.ToastUtils
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.PlayerViewModel

class LuckyMovieFragment : BaseFragment<LuckyMovieViewModel, FragmentLuckyMovieBinding>(), StackCardsView.OnCardSwipedListener {
    companion object {
        fun newInstance() = LuckyMovieFragment()

        @JvmStatic
        fun onDialogDismiss(fragment: LuckyMovieFragment, dialog: DialogInterface) = fragment.onResume()

        @JvmStatic
        fun onMovieDataChanged(callback: (Any?) -> Unit, value: Any?) = callback(value)
    }

    /**
     * Overwritten from collect_num each time a page arrives.
     */
    var collectNum: Int = 0  // 当前收藏数
    @Volatile
    private var mStartIndex = 0

    val movies = mutableListOf<MovieBean>()
    lateinit var mCardsView: StackCardsView
    /**
     * Card sizes passed to every ImageCardItem; if no screen width is stored they stay 0.
     */
    var imgWidth: Int = 0
    var imgHeight: Int = 0

    val cardAdapter = CardAdapter()
    lateinit var touchHelper: ItemTouchHelper


    override fun getRootLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentLuckyMovieBinding.inflate(inflater, container, false)

        mCardsView = mBinding.cards

        // 动态更新宽高
        val integer = MMKVUtil.getInt(Constants.KEY_SCREENWIDTH)
        integer?.let {
            // Scales a 354 by 500 design to the stored width relative to 390dp. When the stored
            // width equals 390dp in pixels, the card comes out at 354 by 500 dp.
            val px = UIUtil.dpToPx(context, 390)
            val i = UIUtil.dip2px(context, ( 354 * it) / px)
            val j = UIUtil.dip2px(context, (500 * it) / px)
            // 设置每个item的大小
            mCardsView.setItemSize(i, j)
            mCardsView.layoutParams.height = j
            mCardsView.layoutParams.width = i
            // 保存起来
            imgWidth = i
            imgHeight = j

            // 更新按钮
            val iconSize = UIUtil.dpToPx(context, (it * 100) / px)
            mBinding.btnNegative.layoutParams.width = iconSize
            mBinding.btnNegative.layoutParams.height = iconSize
            mBinding.btnCollect.layoutParams.width = iconSize
            mBinding.btnCollect.layoutParams.height = iconSize
        }

        // Registers this fragment so that onCardDismiss and onCardScrolled receive swipe events.
        mCardsView.addOnCardSwipedListener(this)

        // Scoped to this fragment; createObserver and requestCollectMovie read it, so it must be
        // assigned first.
        playerViewModel = ViewModelProvider(this).get(PlayerViewModel::class.java)

        return mBinding.root
    }

    override fun createObserver() {

        // Each emission is one page: it hides any error view and appends to the cards already
        // shown instead of replacing them.
        mViewModel.luckyMoiveData.observe(this, Observer {
            mBinding.emptyview.root.visibility = View.INVISIBLE
            mBinding.actionPart.visibility = View.VISIBLE
            mBinding.cards.visibility = View.VISIBLE

            // 更新收藏数
            collectNum = it.collect_num
            // Movies with a null or empty cover produce no card. Each card's tag holds the movie
            // id that onCardDismiss later favourites.
            val ids = it.list.flatMap {
                if (!TextUtils.isEmpty(it.cover)) {
                    val imageCardItem = ImageCardItem(mActivity, it , imgWidth, imgHeight)
                    imageCardItem.tag = it.id
                    // 允许向任意方向滑出
                    imageCardItem.dismissDir = 15
                    imageCardItem.fastDismissAllowed = true
                    arrayListOf<BaseCardItem>(imageCardItem)
                } else {
                    emptyList<BaseCardItem>()
                }
            }
            cardAdapter.appendItems(ids)
            mStartIndex += cardCount(ids)

            // 立即更新收藏数
            AppConfigModel.collectNum.postValue(it.collect_num)
        })

        // A successful favourite replaces the shared count with the server total.
        playerViewModel.exploreFavData.observe(this) {
            // 更新收藏数
            AppConfigModel.collectNum.postValue(it.total)
            ToastUtils.show(context, "收藏成功")
        }

        // 登录状态变化后重新拉取
        App.eventViewModelInstance.loginChange.observe(this, Observer<Boolean> {
            mViewModel.requestLuckyMoive(false)
        })
    }

    override fun initData() {


        // The error callback swaps the cards for the retry view; tapping that view requests again
        // with the same flag.
        mViewModel.requestLuckyMoive(true, {
            showToast(it.message)
            mBinding.emptyview.root.visibility = View.VISIBLE
            mBinding.actionPart.visibility = View.INVISIBLE
            mBinding.cards.visibility = View.INVISIBLE

            showErrorView(mBinding.emptyview.root)
            mBinding.emptyview.root.setOnClickListener {
                mViewModel.requestLuckyMoive(true)
            }
        })
    }

    /**
     * Fills the shared empty layout with the failure text and image and a transparent background.
     */
    private fun showErrorView(emptyView: View) {
        val textView = emptyView.findViewById<TextView>(R.id.errorhint)
        textView.text = "加载失败,点击重试"
        val imageView = emptyView.findViewById<ImageView>(R.id.errorImg)
        imageView.setImageResource(R.drawable.icon_load_error)
        emptyView.setBackgroundColor(this.requireContext().resources.getColor(R.color.transparent))
        emptyView.setVisibility(View.VISIBLE)
    }

    private fun cardCount(items: List<BaseCardItem>?): Int {
        return items?.size ?: 0
    }

    override fun lazyLoadData() {

    }

    override fun setListener() {
        mBinding.btnNegative.setOnClickListener {
            mCardsView.removeCover(1)   // 移除最上面的
        }

        // Logged-out users get the toast and login sheet, and the top card stays in place.
        mBinding.btnCollect.setOnClickListener {
            if (MMKVUtil.isLogin()) {
                mCardsView.removeCover(2)   // 移除最上面的
            } else {
                showToast(R.string.str_please_login)
                showLoginSheet()
            }
        }
    }

    //显示登录页面
    private fun showLoginSheet() {
        // The same string is used as the fragment manager tag.
        val sheetFragment = LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment("mineFrgment2")
        sheetFragment.setOnDismissListener { onResume() }
        sheetFragment.show(this.childFragmentManager, "mineFrgment2")
    }

    lateinit var animation: Animation


    lateinit var  playerViewModel : PlayerViewModel

    override fun setView() {
        // The adapter must be attached before pages arrive, or appended cards would not be shown.
        mCardsView.setAdapter(cardAdapter)
        animation = AnimationUtils.loadAnimation(context, R.anim.anim_addcollect)


    }

    /**
     * The top item's tag is read before remove(0); reversing the order would favourite the next
     * card's movie. A right swipe while logged out still removes the card without favouriting it.
     */
    override fun onCardDismiss(dismissDirection: Int) {
        // 当前卡片收藏
        if (dismissDirection == StackCardsView.SWIPE_RIGHT) {
            // 收藏切换
            val tag = cardAdapter.topItem.tag
            if (MMKVUtil.isLogin()) {
                requestCollectMovie(tag)
            } else {
                showToast(R.string.str_please_login)
                showLoginSheet()
            }
        }
        // 原卡片移除
        cardAdapter.remove(0)

        // 加载更多
        if (cardAdapter.count < 3) {
            // With a page of 10 cards, the eighth dismissal leaves 2 and starts the next load.
            mViewModel.requestLuckyMoive(false)

        }
    }

    /**
     * Only failure is handled here; success comes through the exploreFavData observer.
     */
    private fun requestCollectMovie(movieId: String) {
        playerViewModel.requestExploreFavData(
            movieId,
            { ToastUtils.show(context, "收藏失败") },
            false
        )
    }
    /**
     * Drag progress is ignored; only completed dismissals matter.
     */
    override fun onCardScrolled(view: View?, progress: Float, direction: Int) {

    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

}
