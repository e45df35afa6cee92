package com.privetia.app.ui.router

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.ext.toJson
import com.privetia.app.R
import com.privetia.app.adapter.RouterAdapter
import com.privetia.app.databinding.ActivityRouterSwitchBinding
import com.privetia.app.model.Check
import com.privetia.app.model.DomainBean
import com.privetia.app.ui.SplashActivity2
import com.privetia.app.utils.CacheUtil
import com.privetia.app.utils.config.STANDBY_CONFIGURL
import com.privetia.app.viewmodel.UserViewModel

import kotlin.system.exitProcess

import np.IntegrityChecker

/**
 * 线路切换：列出内置线路和自建线路，逐条测速，选中一条后重新进入启动页
 */
class RouterSwitchActivity :
    BaseVMActivity<UserViewModel, ActivityRouterSwitchBinding>() {
    private val domains: ArrayList<DomainBean> = ArrayList()
    private lateinit var routerAdapter: RouterAdapter
    /**
     * The line the user tapped; onConfirmClick stores it as the selected line.
     */
    var selectDomain: DomainBean? = null

    override fun getRootLayout(): View {
        mBinding = ActivityRouterSwitchBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Exit when the integrity check fails
        if (!IntegrityChecker.isValid(this)) {
            exitProcess(0)
            finish()
            return
        }

        super.onCreate(savedInstanceState)
        mRootView.showTitle("线路切换")
        mRootView.showRightTxt("创建新路线") {
            CreateRouteActivity.startActivity(this)
        }
    }

    override fun initData() {
        super.initData()
        routerAdapter = RouterAdapter(domains, intent.getIntExtra(KEY_POSITION, 0)) { position, item ->
            onItemClick(position, item)
        }
        mBinding.routerRv.layoutManager = LinearLayoutManager(this)
        mBinding.routerRv.adapter = routerAdapter
    }

    /**
     * Reloads the lines on every resume, so a line added in CreateRouteActivity shows up, and
     * every line is measured again.
     */
    override fun onResume() {
        super.onResume()
        domains.clear()
        // Labels start at 1, as in CacheUtil.setRouterData.
        STANDBY_CONFIGURL.forEachIndexed { index, address ->
            domains.add(DomainBean("国内线路 ${index + 1}", address, 0L, Check.LOADING))
        }
        CacheUtil.getRoute().forEach {
            domains.add(DomainBean(it.urlName, it.url, 0L, Check.LOADING))
        }
        val selectUrl = CacheUtil.getRouteList().second
        val selected = domains.indexOfFirst { it.url == selectUrl }
        routerAdapter.refreshAdapter(if (selected >= 0) selected else intent.getIntExtra(KEY_POSITION, 0))
    }

    private fun onItemClick(position: Int, item: DomainBean) {
        selectDomain = item
        routerAdapter.refreshAdapter(position)
        val dialog = AlertDialog.Builder(this, R.style.dialog).create()
        val view: View = View.inflate(this, R.layout.route_switch_dialog, null)
        view.findViewById<TextView>(R.id.btnA).setOnClickListener {
            dialog.dismiss()
        }
        view.findViewById<TextView>(R.id.btnB).setOnClickListener(RouterSwitchConfirmClickListener(this, dialog))
        dialog.show()
        // The custom layout is set on the window after show(), replacing the dialog's default
        // content.
        dialog.window?.setContentView(view)
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        dialog.window?.setDimAmount(0F)
    }

    companion object {
        private const val KEY_POSITION = "position"

        /**
         * position is the row marked as selected when the stored line is not in the list. A null
         * context makes this a no-op.
         */
        fun startActivity(context: Context?, position: Int) {
            if (context == null) {
                return
            }
            val intent = Intent(context, RouterSwitchActivity::class.java)
            intent.putExtra(KEY_POSITION, position)
            context.startActivity(intent)
        }

        /**
         * Stores the tapped line as the selected one and starts the splash again on a new task,
         * so the address set is loaded from that line.
         */
        @JvmStatic
        fun onConfirmClick(activity: RouterSwitchActivity, dialog: AlertDialog, view: View) {
            dialog.dismiss()
            val domain = activity.selectDomain ?: return
            CacheUtil.setRoutePair(Pair(domain.urlName ?: "", domain.url).toJson())
            val intent = Intent(activity, SplashActivity2::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
