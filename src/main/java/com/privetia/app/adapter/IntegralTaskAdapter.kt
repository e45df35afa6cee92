/*
 * Shows a points task list that mixes two row kinds, chosen by DailyTaskBean.itemType: advert
 * banners and task rows. An advert banner hands item.extend to Router.openBrowser. A task row
 * shows an icon, title, description, reward and status label. Tapping an unfinished task routes by
 * item.type and item.extend to one of four places: the invite screen, back to MainActivity2, the
 * profile screen or login sheet, or a points web page. The reward and the row position decide
 * whether the reward box or a lone status button is shown, and they also set the public isShow
 * flag on each bind.
 */
package com.privetia.app.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylatro.library.util.ActivityManagers
import com.sylatro.library.util.LogUtil
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.image.GlideUtil
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.model.DailyTaskBean
import com.privetia.app.router.Router
import com.privetia.app.ui.MainActivity2
import com.privetia.app.ui.mine.MineUserInfoActivity
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
import com.privetia.app.ui.share.ShareDetailNewActivity
import com.privetia.app.widget.ShapeTextView

/**
 * 积分任务列表：0 为普通任务条目，1 为广告条目
 */
class IntegralTaskAdapter(data: MutableList<DailyTaskBean>,
                          private val fragmentManager: FragmentManager,
                          var isShow: Boolean = true) :
    BaseMultiItemQuickAdapter<DailyTaskBean, BaseViewHolder>(
        data
    ), LoadMoreModule {
    init {
        // Registers one layout per itemType; a bean whose itemType is neither 0 nor 1 gets no
        // layout registered here.
        addItemType(0, R.layout.adapter_interal_task_item)
        addItemType(1, R.layout.item_movie_features_ad)
    }


    override fun convert(holder: BaseViewHolder, item: DailyTaskBean) {
        when (item.itemType) {
            1 -> {
                val imageView = holder.getView<ImageView>(R.id.iv_ad)
                GlideUtil.loadAdvertOval(context, imageView, item.icon, 4)

                // The whole banner is the tap target, and item.extend is handed to
                // Router.openBrowser unchanged.
                holder.itemView.setOnClickListener {
                    Router.openBrowser(context, item.extend)
                }
            }

            0 -> {

                val img = holder.getView<ImageView>(R.id.iv_task_icon)
                // The icon is loaded with the ImageView's own context.
                Glide.with(img.context)
                    .load(item.icon)
                    .into(img)

                //如果是第一个并且奖励为 0 则默认为 100
                val pointText = if (holder.layoutPosition == 0 && item.reward == 0) {
                    "100"
                } else {
                    item.reward.toString()
                }


                // Both status views get the same label because only one of them is visible,
                // depending on isShow below.
                holder.setText(R.id.tv_title, item.title)
                    .setText(R.id.tv_content, item.description)
                    .setText(R.id.tv_integral, pointText)
                    .setText(R.id.tv_status, if (item.is_success) "已完成" else "立即前往")
                    .setText(R.id.tv_status2, if (item.is_success) "已完成" else "立即前往")

                if (item.is_success) {
                    holder.layoutPosition
                }

                // The coin icon and the reward colours are set on every bind, whatever the task's
                // state.
                holder.getView<ImageView>(R.id.gold_icon).setImageResource(R.drawable.ic_coin)
                holder.getView<TextView>(R.id.tv_integral).setTextColor(Color.parseColor("#FF6A33"))
                holder.getView<TextView>(R.id.icon).setTextColor(Color.parseColor("#FF6A33"))



                // One listener object is shared by the reward box and tv_status2, so both tap
                // targets behave the same.
                val listener: View.OnClickListener = object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Finished tasks ignore taps.
                        if (item.is_success) {
                            return
                        }
                        // Type 1 opens a screen chosen by item.extend, and type 2 opens a web
                        // page. Any other type, or an unlisted extend value under type 1, does
                        // nothing.
                        when (item.type) {
                            1 -> {
                                when (item.extend) {
                                    "invite-home" -> {
                                        ShareDetailNewActivity.startActivity(context)
                                    }

                                    "home" -> {
                                        // Finishes every activity tracked by ActivityManagers
                                        // except MainActivity2, then posts 0 to the app-wide
                                        // changeMainFragmentData.
                                        ActivityManagers.getInstance()
                                            .removeElseSelf(MainActivity2::class.java)
                                        App.eventViewModelInstance.changeMainFragmentData.postValue(
                                            0
                                        )
                                    }

                                    "profile" -> if (MMKVUtil.isLogin()) {
                                        MineUserInfoActivity.startActivity(context)

                                    } else {
                                        callLogin()
                                    }

                                    else -> {}
                                }
                            }

                            2 -> {
                                // item.extend is passed as the page to open, under a fixed page
                                // title.
                                Router.openIntegralGoodsWeb(context, "积分大转盘", item.extend)
                                LogUtil.d("wtf-url", item.extend)
                            }
                        }
                    }
                }


                val textView = holder.getView<ShapeTextView>(R.id.tv_status)
                val ll = holder.getView<LinearLayout>(R.id.ctl_integral)
                ll.setOnClickListener(listener)
                holder.getView<ShapeTextView>(R.id.tv_status2).setOnClickListener(listener)
                // Completed tasks get point_task_bg, and open tasks get point_task_active_bg.
                ll.setBackgroundResource(
                    if (item.is_success) {
                        R.drawable.point_task_bg
                    } else {
                        R.drawable.point_task_active_bg
                    }
                )

                // Example: reward 20 at any position, or any reward at position 0, gives true.
                // Then the reward box, amount and tv_status show, and tv_status2 is hidden. Reward
                // 0 at position 2 gives false, which hides the box but keeps its space and shows
                // tv_status2 alone. isShow is overwritten on every bind, so it holds the last
                // bound task row's value rather than the constructor value.
                isShow = item.reward > 0||holder.layoutPosition == 0
                holder.setVisible(R.id.ctl_integral,isShow)
                holder.setGone(R.id.amount_ly, !isShow)
                holder.setGone(R.id.tv_status, !isShow)
                holder.setGone(R.id.tv_status2, isShow)
                LogUtil.d("pos", "${holder.layoutPosition}")


            }
        }
    }



    /**
     * Shows the login/signup sheet through the FragmentManager given to the constructor.
     * "mineFrgment2" is used both as the sheet's argument and as its fragment tag, and the dismiss
     * listener does nothing.
     */
    private fun callLogin() {
        val bottomSheet = LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment("mineFrgment2")
        bottomSheet.setOnDismissListener {item->
        }
        bottomSheet.show(fragmentManager, "mineFrgment2")
    }
}
