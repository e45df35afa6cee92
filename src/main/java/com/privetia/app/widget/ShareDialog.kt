/*
 * Shows a bottom sheet for sharing a link. setShareInfoData parses a JSON string into a
 * ShareInfoBean and builds an ACTION_SEND text intent. When the view is created, the link text,
 * the copy button and a horizontal list of apps that handle that intent are bound. Picking an app
 * targets the intent at that package and starts it, while copying puts the link on the clipboard.
 * setShareInfoData may run before or after the view exists: a later call refreshes the link text,
 * but the app list is built only in onViewCreated.
 */
package com.privetia.app.widget

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylatro.library.util.showToast
import com.privetia.app.R
import com.privetia.app.adapter.AppChooserAdapter
import com.privetia.app.model.ShareInfoBean

class ShareDialog : BottomSheetDialogFragment() {
    /**
     * Null until setShareInfoData receives JSON that parses to a bean.
     */
    private var shareInfo: ShareInfoBean? = null
    /**
     * Replaced only when a parse yields a bean, so a later null result keeps the previous intent.
     */
    private var sendIntent: Intent? = null

    private var linkText: TextView? = null
    private var copyButton: LinearLayout? = null

    companion object {
        private fun onDialogShow(dialog: Dialog, di: DialogInterface) {
            setBottomSheetBackground(dialog, di)
        }

        private fun setBottomSheetBackground(dialog: Dialog, di: DialogInterface) {
            // Runs from the show listener set in onCreateDialog. It replaces the background of the
            // material bottom sheet container when that view is found.
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(R.drawable.bottom_sheet_login_signup_bg)
        }

        @JvmStatic
        fun onCopyClick(dialog: ShareDialog, view: View) {
            copyLink(dialog, view)
        }

        private fun copyLink(dialog: ShareDialog, view: View) {
            try {
                val link = dialog.shareInfo?.link
                // A missing or blank link shows a waiting toast and leaves the dialog open.
                if (link.isNullOrBlank()) {
                    showToast("分享链接生成中，请稍候")
                    return
                }

                // With a detached fragment the context is null, so the cast throws and the empty
                // catch ends the copy without feedback.
                val clipboardManager = dialog.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboardManager.text = dialog.shareInfo?.link
                showToast("已复制分享链接")
                dialog.dismiss()
            } catch (e: Exception) {
            }
        }
    }

    private fun setupCopyButton() {
        copyButton?.setOnClickListener {
            onCopyClick(this, it)
        }
    }

    private fun setupRecyclerView(view: View) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        
        // 优先应用列表：Telegram, QQ, WeChat, Weibo, Instagram, Facebook Messenger, Viber
        val priorityApps = listOf(
            "org.telegram.messenger",
            "com.tencent.mobileqq",
            "com.tencent.mm",
            "com.sina.weibo",
            "com.instagram.android",
            "com.facebook.orca",
            "com.viber.voip"
        )
        
        // The adapter stays null when no intent has been built, which leaves the list empty.
        val adapter = sendIntent?.let { intent ->
            val pm: PackageManager = requireContext().packageManager
            val apps: List<ResolveInfo> = pm.queryIntentActivities(intent, 0)
            
            // 排序：优先应用在前，其他应用在后
            val sortedApps = apps.sortedWith { a, b ->
                val aPackage = a.activityInfo.packageName
                val bPackage = b.activityInfo.packageName
                
                // Listed packages rank by their list index, and all other packages share
                // Int.MAX_VALUE. For example, Telegram (0) sorts before Viber (6), and two
                // unlisted apps compare as 0. sortedWith is stable, so they keep the order
                // returned by queryIntentActivities.
                val aPriority = priorityApps.indexOf(aPackage).takeIf { it != -1 } ?: Int.MAX_VALUE
                val bPriority = priorityApps.indexOf(bPackage).takeIf { it != -1 } ?: Int.MAX_VALUE
                
                val result = aPriority.compareTo(bPriority)
                result
            }
            
            // The click handler sets the package on the shared sendIntent itself, so the chosen
            // target stays on that intent after the launch.
            AppChooserAdapter(pm, sortedApps) { app ->
                sendIntent?.setPackage(app.activityInfo.packageName)
                startActivity(sendIntent!!)
                dismiss()
            }
        }
        recyclerView.adapter = adapter
    }

    fun setShareInfoData(shareInfoBean: String?) {
        // 解析分享信息 JSON
        this.shareInfo = Gson().fromJson(shareInfoBean, object : TypeToken<ShareInfoBean>() {
        }.type)
        
        // 如果视图已经创建，立即更新链接显示
        if (view != null) {
            // A non-null view means onCreateView has already stored linkText, so the text can be
            // updated in place.
            shareInfo?.let { shareInfo ->
                linkText?.text = shareInfo.link
            }
        }
        
        val sendIntent = shareInfo?.let { shareInfo ->
            Intent() .apply {
                action = Intent.ACTION_SEND
                // When the bean has no link, the literal fallback text is shared instead.
                putExtra(Intent.EXTRA_TEXT, shareInfo.link ?: "empty")
                type = "text/plain"
            }
        }

        if (sendIntent != null) {
            this.sendIntent = sendIntent
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The background can only be changed once the sheet is shown, so the change is deferred to
        // the show listener.
        dialog.setOnShowListener {
            onDialogShow(dialog, it)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.layout_dialog_share, container, false)
        
        // 保存视图引用
        linkText = view.findViewById(R.id.sh_link)
        copyButton = view.findViewById(R.id.cp)
        
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // 设置分享链接文本
        shareInfo?.let { shareInfo ->
            linkText?.text = shareInfo.link
        }
        
        setupCopyButton()
        // The app list reads sendIntent only at this point, so an intent built later is not
        // listed.
        setupRecyclerView(view)
    }
}
