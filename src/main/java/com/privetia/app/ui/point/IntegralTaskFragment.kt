/*
 * Loads a point count and a daily task list through the shared user view model and shows the tasks
 * in a pull-to-refresh list, with an optional advert image below it. Each resume requests both;
 * the live-data observers then hide the loading and refresh indicators, fill the adapter, toggle
 * the empty view and size the list's bottom margin by whether an advert image is configured.
 * Pull-to-refresh re-requests only the point count, and it is capped by a counter that pausing
 * resets.
 */
package com.privetia.app.ui.point

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.sylatro.library.base.fragment.BaseFragment
import com.privetia.app.R
import com.privetia.app.adapter.IntegralTaskAdapter
import com.privetia.app.databinding.FragmentIntegralTaskBinding
import com.privetia.app.videolist.DensityUtils
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.UserViewModel

class IntegralTaskFragment: BaseFragment<UserViewModel, FragmentIntegralTaskBinding>() {

    /**
     * 记录失败请求次数
     * **/
    private var requestRetryCount = 0

    //任务列表适配器
    private val integralTaskAdapter by lazy {
        // Starts empty and is filled only by setNewInstance in the daily task observer; lazy, so
        // it is first built when setView attaches it.
        IntegralTaskAdapter(arrayListOf(), parentFragmentManager)
    }

    companion object {
        fun newFragment(): Fragment {
            return IntegralTaskFragment()
        }

        @JvmStatic
        fun callFlowObserver(callback: (Any?) -> Unit, value: Any?) = callback(value)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen always reloads both the point count
        // and the task list.
        mViewModel.requestFlowCount()
        mViewModel.requestUserDailyTasks()
    }

    override fun lazyLoadData() {
    }

    override fun setView() {
        super.setView()

        mBinding.run {
            mRecyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                // The scroll to the top is posted so it runs after the adapter is attached and the
                // view is laid out.
                adapter = integralTaskAdapter
                //初始化布局 滚动到第一个菜单选项的位置
                post {
                    //不具有动画效果
                    mRecyclerView.scrollToPosition(0)
                }
            }
        }
    }

    override fun setListener() {
        super.setListener()

        mBinding.run {
            mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            })

            swipeRefreshLayout.apply {
                setOnRefreshListener {
                    // Counter values 0, 1 and 2 pass, so three refreshes are allowed per resume;
                    // the fourth shows the dialog instead of requesting.
                    if(requestRetryCount<=2){
                        //刷新任务
                        mViewModel.requestFlowCount()
                        requestRetryCount++
                    }else{
                        showTooManyRequestsDialog()
                        // No request is sent in this branch, so the userFlowCount observer will
                        // never clear the spinner; it is cleared here instead.
                        swipeRefreshLayout.isRefreshing = false
                    }
                }
            }
        }
    }

    private fun showTooManyRequestsDialog(){
        val builder  = AlertDialog.Builder(requireContext(), R.style.dialog)
        val dialog = builder.create()
        val alertView: View = View.inflate(requireContext(), R.layout.custom_alert_too_many_request_dialog, null)
        val btnB = alertView.findViewById<TextView>(R.id.btnB)//取消按钮

        btnB.setOnClickListener {
            dismissDialog(dialog)
        }
        //初始化dialog
        dialog.run {
            // The custom view is set on the window after show(), so it replaces the content the
            // builder created. A dim amount of zero leaves the screen behind the dialog undimmed.
            show()//他会包含一个定义的对话框的样式
            //对window做设置
            window?.setContentView(alertView)//设置自定义view
            window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            window?.setDimAmount(0.0f)
        }
    }

    private fun dismissDialog(alertDialog: AlertDialog){
        alertDialog.dismiss()
    }

    override fun createObserver() {
        super.createObserver()

        //网络请求loading监听
        mViewModel.apply {
            //请求我的积分
            userFlowCount.observe(this@IntegralTaskFragment) {
                // Any emission ends both the pull-to-refresh spinner and the loading overlay shown
                // in initData, including emissions from refresh requests.
                mBinding.swipeRefreshLayout.isRefreshing = false//取消刷新状态
                mBinding.loadingView.visibility = View.GONE
            }

            dailyTaskData.observe(this@IntegralTaskFragment) { listData ->
                //更新任务
                integralTaskAdapter.setNewInstance(listData?.toMutableList() ?: arrayListOf())
                mBinding.llTask.visibility = View.VISIBLE
                //判断数据是否为空
                if(integralTaskAdapter.itemCount == 0){
                    mBinding.emptyCl.visibility = View.VISIBLE
                }else{
                    mBinding.emptyCl.visibility = View.GONE
                }


                // firstOrNull guards an empty advert list, and isEmpty is true for a null or empty
                // image. With no image, the advert is hidden and the list gets a 16dp bottom
                // margin. Otherwise it gets 4dp and the image is loaded. The cast assumes the
                // list's parent is a LinearLayoutCompat.
                if (TextUtils.isEmpty(AppConfigModel.advertData.task_count_under.firstOrNull()?.data?.image)) {
                    mBinding.ivAd.visibility = View.GONE

                    val mRecyclerViewLayoutParams =
                        mBinding.mRecyclerView.layoutParams as LinearLayoutCompat.LayoutParams
                    mRecyclerViewLayoutParams.bottomMargin =
                        DensityUtils.dip2px(requireContext(), 16f)
                }else{
                    val mRecyclerViewLayoutParams =
                        mBinding.mRecyclerView.layoutParams as LinearLayoutCompat.LayoutParams
                    mRecyclerViewLayoutParams.bottomMargin =
                        DensityUtils.dip2px(requireContext(), 4f)
                    Glide.with(this@IntegralTaskFragment)
                        .load(
                            AppConfigModel.advertData.task_count_under[0]?.data?.image ?: ("")
                        )
                        .apply(
                            RequestOptions()
                                .error(R.drawable.ic_default_big)//设置错误图片
                                .priority(Priority.HIGH)
                                .signature(
                                    ObjectKey(
                                        AppConfigModel.advertData.task_count_under[0]?.data?.image
                                            ?: ("")
                                    )
                                )
                        )
                        .into(mBinding.ivAd)
                }
            }


        }
    }

    /**
     * 改变界面
     */
    override fun initData() {
        super.initData()
        //展示加载布局
        mBinding.loadingView.visibility = View.VISIBLE
        // Sets the refresh spinner colour.
        mBinding.swipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.color_new))
    }

    override fun getRootLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own inflater and no container; the binding is stored for
        // the setup and observer methods.
        mBinding = FragmentIntegralTaskBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onPause() {
        super.onPause()
        //失败请求次数归零
        requestRetryCount = 0
    }
}
