/*
 * Extends the base activity with a ViewModel looked up through getVmClazz and links that
 * ViewModel's loading LiveData to loading dialogs. onCreate sets the status bar color, creates and
 * observes the ViewModel, and only then runs the base onCreate, so mViewModel is ready when
 * initData, setListener and setView run. createObserver runs last. addLoadingObserve links further
 * ViewModels to the same dialog handling.
 */
package com.sylatro.library.base.activity

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.sylatro.library.R
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.sylatro.library.ext.dismissLoadingExt
import com.sylatro.library.ext.showLoadingExt
import com.sylatro.library.util.getVmClazz

/**
 * mv框架中基类activity
 */
abstract class BaseVMActivity<VM : BaseViewModel, T : ViewBinding> : BaseActivity<T>() {
    /**
     * Assigned in createViewModel, before the base onCreate starts.
     */
    lateinit var mViewModel: VM

    /**
     * 默认 false
     */
    open fun isDarkMode(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarColor(R.color.color_161619).init()
        // Both calls must come before super.onCreate: registerUiChange reads mViewModel, and the
        // base hooks may read it too.
        createViewModel() //绑定一个Viewmodel 包含基类Viewmodel和根据反射获取的Viewmodel
        registerUiChange() //注册Viewmodel基类的默认回调
        super.onCreate(savedInstanceState)
        // Runs after the base setup, so views and listeners already exist when subclasses add
        // their observers.
        createObserver()
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onResume() {
        super.onResume()
    }

    open fun createObserver() {}
    private fun registerUiChange() {
        //显示弹窗订阅
        mViewModel.loadingChange.showDialog.observe(this, {
            showLoading(it)
        })
        //隐藏弹窗订阅
        mViewModel.loadingChange.dismissDialog.observe(this, {
            dismissLoading()
        })
        //可取消弹窗订阅
        mViewModel.loadingChange.cancelableDialog.observe(this, {
            showStaticLoading(it)
        })
    }

    /**
     * 显示加载框
     */
    fun showLoading(
        isTransport: Boolean
    ) {
        // Closing any current dialog first keeps at most one loading dialog open.
        dismissLoadingExt()
        showLoadingExt(isTransport)
    }

    /**
     * 显示加载框，isCancelable 决定是否可取消
     *
     */
    fun showStaticLoading(
        isCancelable: Boolean
    ) {
        dismissLoadingExt()
        // Always passes false for isTransport; only the cancelable flag varies.
        showLoadingExt(false, isCancelable)
    }

    fun dismissLoading() {
        dismissLoadingExt()
    }

    /**
     * 创建viewModel
     */
    fun createViewModel() {
        // ViewModelProvider(this) scopes the instance to this activity, so it survives
        // configuration changes.
        mViewModel = ViewModelProvider(this).get(getVmClazz(this))
    }

    /**
     * 注册发起请求的ViewModel到BaseActivity 以监听请求状态
     *
     * @param viewModels Array<out BaseViewModel>
     */
    protected fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        //显示弹窗
        viewModels.forEach { viewModel ->
            viewModel.loadingChange.showDialog.observe(this, {
                // Each ViewModel passed in gets its own three observers. Passing the same
                // ViewModel twice, or passing mViewModel, registers the observers again, so each
                // event is handled more than once.
                showLoading(it)
            })
            //关闭弹窗
            viewModel.loadingChange.dismissDialog.observe(this, {
                dismissLoading()
            })
            // A cancelable-dialog event shows a non-transparent dialog whose cancelable setting
            // comes from the event value.
            viewModel.loadingChange.cancelableDialog.observe(this, {
                showStaticLoading(it)
            })
        }
    }
}
