/*
 * Lets the user add a named route URL to the cached route list. After both fields pass a non-empty
 * check, an IO coroutine sends the URL to UserViewModel, parses the reply as UrlBean, and appends
 * a DomainBean unless an entry with the same URL is already cached. A reply containing "exception
 * :", or a failure outside the parsing step, shows a failure dialog whose button clears both
 * fields for a retry. customDialog, built in onCreate, is shown during the request and dismissed
 * on every outcome; only a newly saved route closes the activity.
 */
package com.privetia.app.ui.router

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.ext.toJson
import com.sylatro.library.util.LogUtil
import com.privetia.app.R
import com.privetia.app.databinding.ActivityCreateRouteBinding
import com.privetia.app.model.Check
import com.privetia.app.model.DomainBean
import com.privetia.app.model.UrlBean
import com.privetia.app.utils.CacheUtil
import com.privetia.app.viewmodel.UserViewModel
import com.privetia.app.widget.dialog.CustomProgressDialog

import java.net.UnknownHostException
import java.util.ArrayList

import kotlin.system.exitProcess

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import np.IntegrityChecker

class CreateRouteActivity :
    BaseVMActivity<UserViewModel, ActivityCreateRouteBinding>() {
    /**
     * Filled from the input fields on each click and read later inside the coroutine, so they hold
     * the values from the moment of the click.
     */
    private var routeName: String = ""
    private var routeUrl: String = ""
    private val domains: ArrayList<DomainBean> = ArrayList()
    /**
     * Assigned in onCreate only after the integrity check passes; onDestroy's try swallows any
     * exception thrown while dismissing it.
     */
    private lateinit var customDialog: CustomProgressDialog
    override fun getRootLayout(): View {
        mBinding = ActivityCreateRouteBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Exit when the integrity check fails
        if (!IntegrityChecker.isValid(this)) {
            exitProcess(0)
            finish()
            return
        }

        // The base setup runs only after the check passes, so nothing of the screen is built when
        // the check fails.
        super.onCreate(savedInstanceState)
        mRootView.showTitle("创建新路线")
        customDialog = CustomProgressDialog(this)
        customDialog.setCancelable(false)
    }

    override fun onDestroy() {
        try {
            if (customDialog.isShowing) customDialog.dismiss()
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    override fun setListener() {
        super.setListener()
        mBinding.btnCreate.setOnClickListener { view ->
            onCreateClick(view)
        }
    }


    private fun onCreateClick(view: View) {
        routeName = mBinding.routeName.text.toString()
        routeUrl = mBinding.routeURL.text.toString()

        // Each empty field gets an inline error and stops before any dialog or request; the name
        // is checked first, so with both empty only the name shows an error.
        if (routeName.isEmpty()) {
            mBinding.routeName.error = "路线名称必填"
            return
        }
        if (routeUrl.isEmpty()) {
            mBinding.routeURL.error = "需要路由 URL"
            return
        }
        customDialog.show()
        customDialog.updateText("")
        // The request runs on IO; every UI change below switches back through
        // withContext(Dispatchers.Main).
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val urlResult = mViewModel.doGetAddRoute(routeUrl)

                LogUtil.d("urlResult=> $urlResult")
                // A null reply throws at the `!!`, and the exception thrown here escapes
                // withContext; both reach the outer catch, which shows the failure dialog.
                if (urlResult!!.contains("exception :")) {
                    LogUtil.d("h", urlResult)
                    withContext(Dispatchers.Main) {
                        customDialog.dismiss()
                        throw Exception(UnknownHostException())
                    }
                }
                // A reply that is not valid UrlBean JSON lands in this inner catch, which only
                // dismisses the progress dialog without showing the failure dialog.
                try {
                    val gon = Gson()
                    val model = gon.fromJson(urlResult, UrlBean::class.java)
                    val routes = CacheUtil.getRoute().toMutableList()
                    // Duplicates are matched by URL alone: an existing URL under a different name
                    // saves nothing and leaves the screen open.
                    val isExists = routes.any {
                        it.url == routeUrl
                    }
                    if (!isExists) {
                        // A new route starts with 0L and Check.LOADING, and the whole list is
                        // written back as JSON.
                        routes.add(
                            DomainBean(
                                routeName,
                                routeUrl,
                                0L,
                                Check.LOADING
                            )
                        )
                        CacheUtil.setRoute(routes.toJson())
                        withContext(Dispatchers.Main) {
                            customDialog.dismiss()
                            finish()
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            customDialog.dismiss()
                        }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        customDialog.dismiss()
                    }
                }
            } catch (e: Exception) {
                LogUtil.d("wtf", e.localizedMessage)
                withContext(Dispatchers.Main) {
                    showCreateFailDialog()
                    customDialog.dismiss()
                }

            }

        }
    }

    companion object {
        fun startActivity(context: Context?) {
            // A null context starts nothing.
            if (context == null) return
            val intent = Intent(context, CreateRouteActivity::class.java)
            context?.startActivity(intent)
        }
    }

    /**
     * Clearing both fields lets the user enter a new route after a failure.
     */
    private fun resetAndDismiss(dialog: AlertDialog, v: View) {
        dialog.dismiss()
        mBinding.routeName.text.clear()
        mBinding.routeURL.text.clear()
        customDialog.dismiss()
    }

    private fun showCreateFailDialog() {
        // The content view is set on the dialog's window after show(), and a dim amount of 0
        // leaves the screen behind it undimmed.
        val builder = AlertDialog.Builder(this, R.style.dialog)
        val dialog = builder.create()
        val view: View = View.inflate(this, R.layout.route_create_fail_dialog, null)
        val btnB = view.findViewById<TextView>(R.id.btnB)
        btnB.setOnClickListener { v: View ->
            onDismissClick(dialog, v)
        }
        dialog.show()
        val window = dialog.window
        window?.setContentView(view)
        val window1 = dialog.window
        window1?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        dialog.window?.setDimAmount(0F)

    }

    fun onDismissClick(dialog: AlertDialog, v: View) {
        resetAndDismiss(dialog, v)
    }

}
