/*
 * Base fragment that builds each page inside a RootView wrapper, takes its ViewModel from the host
 * activity's ViewModelProvider, and wires the ViewModel's toast and loading LiveData to the UI.
 * onCreateView runs a fixed sequence of subclass hooks. onResume then calls lazyLoadData on the
 * first resume after each view creation and refreshData on later ones. Clicks routed through
 * onClick reach doClick with a 300 ms debounce.
 */
package com.sylatro.library.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.sylatro.library.base.view.RootView
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.sylatro.library.ext.dismissLoadingExt
import com.sylatro.library.ext.showLoadingExt
import com.sylatro.library.util.getVmClazz
import com.sylatro.library.util.showToast

/**
 * 功能　: Fragment基类 加载布局文件 ViewModel创建 LiveData 数据监听 ToastMsg 显示 Dialog显示关闭 等
 */
abstract class BaseFragment<VM : BaseViewModel, T : ViewBinding> : Fragment(), View.OnClickListener {


    private var isVisib = false

    private var clickTime: Long = 0
    lateinit var mRootView: RootView
    /**此fragment是否resume状态*/
    var isResume: Boolean = false
    /**
     * Reset to true in every onCreateView, so a recreated view triggers lazyLoadData again on its
     * next resume.
     */
    private var isFirst = true

    lateinit var mActivity: AppCompatActivity

    /**
     * Scoped to the activity, so fragments of the same activity that ask for the same ViewModel
     * class receive one shared instance.
     */
    lateinit var mViewModel:VM

    lateinit var mBinding:T

    abstract fun getRootLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):View

    open fun initData() {

    }
    /**
     * Fragment第一次OnResume 会触发
     */
    abstract fun lazyLoadData()

    open fun setView() {}

    open fun refreshData() {}

    open fun setListener() {}

    open fun onVisible(){}


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not an AppCompatActivity makes this cast throw ClassCastException.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        isFirst = true
        mRootView = RootView(mActivity)
        val rootLayout = getRootLayout(inflater, container, savedInstanceState)
        mRootView.addContentView(rootLayout)
        // The ViewModel must exist before createObserver and registorDefUIChange below, since both
        // read mViewModel.
        mViewModel = createViewModel()
        mRootView.hideTitleBar()
        createObserver()
        initData()
        setView()
        setListener()
        registorDefUIChange()

        return mRootView
    }

    override fun onResume() {
        super.onResume()
        isResume = true
        if (isFirst) {
            isFirst = false
            lazyLoadData()
        } else {
            refreshData()
        }
        onVisible()
    }



    open fun createObserver() {
        // The activity is the owner here, so this observer outlives the fragment's view and stops
        // only when the activity is destroyed.
        mViewModel.showToastData.observe(requireActivity(), Observer{
            it?.let { it1 -> showToast(it1) }
        })
    }

    open fun doClick(v: View?) {}

    private fun createViewModel(): VM {
        return ViewModelProvider(mActivity).get(getVmClazz(this))
    }

    fun showLoading( isTransport: Boolean) {
        showLoadingExt(isTransport)
    }

    fun dismissLoading() {
        dismissLoadingExt()
    }

    private fun registorDefUIChange() {
        mViewModel.loadingChange.showDialog.observe(viewLifecycleOwner, Observer{
            showLoading(it)
        })
        mViewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner, Observer{
            dismissLoading()
        })
    }




    override fun onClick(v: View?) {
        // Debounce: clickTime starts at 0, so the first click passes. After a click accepted at
        // 1000 ms, one at 1250 ms is dropped and one at 1301 ms is accepted.
        if (System.currentTimeMillis() - clickTime > 300) {
            doClick(v)
            clickTime = System.currentTimeMillis()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isVisib = isVisibleToUser
        if (isVisibleToUser) {
            // onVisible also runs on every onResume, so a visible fragment can receive it from
            // both paths.
            onVisible()
        }
    }





    /**
     * 添加ViewModel辅助类、监听其请求状态，自行关闭或显示Loading弹窗。
     *
     * 如果需要Toast提醒错误，继续重写[createObserver]
     */
    protected fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        // These observers are tied to viewLifecycleOwner, so call this only while the view exists;
        // they are removed when the view is destroyed.
        viewModels.forEach {
            it.loadingChange.showDialog.observe(viewLifecycleOwner, Observer{
                showLoading(it)
            })
            it.loadingChange.dismissDialog.observe(viewLifecycleOwner, Observer{
                dismissLoading()
            })
        }
    }





}
