/*
 * Shows the user's own tab. Rows that need an account go through ifLoggedIn, which runs the action
 * or opens the login sheet; closing the sheet or any login change calls refresh. refresh paints
 * the cached user at once and asks the view models for fresh user data, collections and play
 * history, and observers then fill the header, the counts, the latest-history row and the ad grid.
 * Avatar changes flow from a picker result through the shared pickedAvatar LiveData to
 * uploadAvatar, and a new avatar reloads the user info.
 */
package com.privetia.app.ui.mine

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.offline.Download
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylatro.library.base.fragment.BaseFragment
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.image.GlideUtil
import com.tbruyelle.rxpermissions3.RxPermissions
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.adapter.AdsAdapter
import com.privetia.app.databinding.FragmentMine2Binding
import com.privetia.app.model.AdsBean
import com.privetia.app.model.CollectBean
import com.privetia.app.model.MineShareBean
import com.privetia.app.model.MovieHistoryBean
import com.privetia.app.model.PlayHistoryBean
import com.privetia.app.model.UserInfoBean
import com.privetia.app.ui.newlogin.InvitationActivity
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
import com.privetia.app.utils.CacheUtil
import com.privetia.app.utils.config.CUSTOMER_SERVICE_URL
import com.privetia.app.viewmodel.HistoryViewModel
import com.privetia.app.viewmodel.MineViewModel
import com.privetia.app.viewmodel.UserInfoViewModel
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * The mine tab (MainActivity2's tab 4). Logged in it shows the avatar, name, id and points, the
 * latest history, the collection and download counts and the mine ads; logged out it shows the
 * login prompt, and the rows that need an account open the login sheet.
 */
@UnstableApi
class MineFragment2 : BaseFragment<MineViewModel, FragmentMine2Binding>() {

    /**
     * Created in createObserver, which must run before refresh touches historyViewModel.
     */
    private lateinit var historyViewModel: HistoryViewModel
    private lateinit var userInfoViewModel: UserInfoViewModel
    /**
     * Shared with historyAdapter and refilled in place.
     */
    private val latestHistory: MutableList<MovieHistoryBean> = mutableListOf()
    private val historyAdapter = LatestHistoryAdapter(latestHistory)
    /**
     * The user last shown while logged in, null otherwise; the points dialog reads its integral.
     */
    private var userInfo: UserInfoBean? = null
    /**
     * Both pickers are registered while the fragment is being constructed, as the Activity Result
     * API requires. GetContent is used when storage access is granted and OpenDocument when it is
     * not.
     */
    @Suppress("UNCHECKED_CAST")
    private val pickImage =
        registerForActivityResult(ActivityResultContracts.GetContent(), MineFragment2CResultCallback() as ActivityResultCallback<Uri?>)
    @Suppress("UNCHECKED_CAST")
    private val openDocument =
        registerForActivityResult(ActivityResultContracts.OpenDocument(), OpenDocumentCallback() as ActivityResultCallback<Uri?>)

    companion object {
        // The ad slot of the mine tab on the server.
        const val ADS_POSITION = 3

        // The picked avatar; the result callbacks hold no fragment, so they hand it over here.
        val pickedAvatar = MutableLiveData<Uri?>()

        fun newInstance(): MineFragment2 = MineFragment2()

        @JvmStatic fun onPickedUri(uri: Uri?) {
            // A cancelled pick yields null, which is ignored, so the observer never fires for it.
            if (uri != null) pickedAvatar.value = uri
        }

        @JvmStatic fun onSelectedUri(uri: Uri?) = onPickedUri(uri)

        @JvmStatic fun onAvatarClick(fragment: MineFragment2, view: View) =
            fragment.ifLoggedIn { MineUserInfoActivity.startActivity(fragment.context) }

        // The login check runs first; the picker flow is then posted to the view's queue.
        @JvmStatic fun onImagePickClick(fragment: MineFragment2, view: View) =
            fragment.ifLoggedIn { view.post(MineFragmentRunnable(fragment)) }

        @JvmStatic fun onStoragePermissionRequest(fragment: MineFragment2) {
            // The permission request emits whether access was granted, and that choice decides
            // which picker opens.
            RxPermissions(fragment.requireActivity()).request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(MineDataConsumer { granted ->
                    // Without the storage permission the system document picker still works.
                    if (granted == true) fragment.pickImage.launch("image/*") else fragment.openDocument.launch(arrayOf("image/*"))
                })
        }

        @JvmStatic fun onAboutClick(fragment: MineFragment2, view: View) = AboutMeActivity.startActivity(fragment.context)

        @JvmStatic fun onCustomerServiceClick(fragment: MineFragment2, view: View) {
            // Appends uid, an encoded nickname with a fixed prefix and an encoded avatar URL to
            // the base URL, which must already carry a query because each part starts with &.
            // Encoding keeps spaces or & in those values from breaking the query.
            val url = CUSTOMER_SERVICE_URL + "&uid=" + MMKVUtil.getUserId() +
                "&nickName=" + Uri.encode("DYLS-" + MMKVUtil.getNickname()) + "&avatar=" + Uri.encode(MMKVUtil.getAvatar())
            // The extras Router.openH5Internal passes.
            fragment.startActivity(Intent(fragment.context, InternalWebViewActivity::class.java)
                .putExtra("title", fragment.getString(R.string.mine_row_customer_service)).putExtra("data", url))
        }

        // These rows open their screens with no login check.
        @JvmStatic fun onCollectClick(fragment: MineFragment2, view: View) = fragment.open("ui.mine.CollectActivity")
        @JvmStatic fun onHistoryClick(fragment: MineFragment2, view: View) = fragment.open("ui.mine.HistoryActivity")
        @JvmStatic fun onDownloadClick(fragment: MineFragment2, view: View) = fragment.open("ui.exodownload.ExoDownListActivity")
        @JvmStatic fun onNoticeClick(fragment: MineFragment2, view: View) = fragment.open("ui.mine.NoticeActivity")

        @JvmStatic fun onReferralClick(fragment: MineFragment2, view: View) =
            fragment.ifLoggedIn { fragment.startActivity(InvitationActivity.newIntent(fragment.requireContext())) }

        @JvmStatic fun onShareClick(fragment: MineFragment2, view: View) = fragment.open("ui.share.ShareDetailNewActivity")
        @JvmStatic fun onInvitePointClick(fragment: MineFragment2, view: View) =
            fragment.ifLoggedIn { fragment.open("ui.point.InvitePointDetailActivity") }

        // Shows the points with a way to earn more.
        @JvmStatic fun onPointsDialogClick(fragment: MineFragment2, view: View) = fragment.ifLoggedIn {
            // The content is set on the window after show, replacing the dialog's own layout with
            // the inflated one.
            val dialog = AlertDialog.Builder(fragment.requireContext(), R.style.dialog).create()
            val content = View.inflate(fragment.context, R.layout.dialog_confirm, null)
            // With no user shown, the dialog reads 0 points.
            content.findViewById<TextView>(R.id.txtContent).text = fragment.getString(R.string.mine_row_points) + ": " + (fragment.userInfo?.getIntegral() ?: 0)
            content.findViewById<TextView>(R.id.btnA).setOnClickListener(MineDialogClickListener(dialog))
            content.findViewById<TextView>(R.id.btnB).setOnClickListener {
                dialog.dismiss()
                fragment.open("ui.integralgoods.IntegralTaskActivity")
            }
            dialog.show()
            dialog.window?.setContentView(content)
        }

        @JvmStatic fun onDialogDismissClick(dialog: AlertDialog, view: View) = dialog.dismiss()

        @JvmStatic fun onLoginRequiredClick(fragment: MineFragment2, view: View) = fragment.showLoginSheet()

        @JvmStatic fun onLoginSheetDismissed(fragment: MineFragment2, dialogInterface: DialogInterface) = fragment.refresh()

        // dataRef holds the list the adapter was built with, so position indexes the same items
        // that are shown.
        @JvmStatic fun onAdItemClick(dataRef: Ref.ObjectRef<*>, fragment: MineFragment2, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val ad = (dataRef.element as List<*>)[position] as AdsBean
            try {
                // req_content is opened as a URI with ACTION_VIEW; if no app can handle it,
                // startActivity throws and a toast is shown instead.
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ad.req_content)))
            } catch (e: Exception) {
                com.sylatro.library.util.showToast("找不到浏览器，无法启动网页")
            }
        }

        // The LiveData observers and the permission result hand each value to their callback.
        @JvmStatic fun onUserInfoChanged(callback: Function1<Any?, Unit>, value: Any?) = callback(value)
        @JvmStatic fun onAdsChanged(callback: Function1<Any?, Unit>, value: Any?) = callback(value)
        @JvmStatic fun onCollectChanged(callback: Function1<Any?, Unit>, value: Any?) = callback(value)
        @JvmStatic fun onHistoryChanged(callback: Function1<Any?, Unit>, value: Any?) = callback(value)
        @JvmStatic fun onDownloadsChanged(callback: Function1<Any?, Unit>, value: Any?) = callback(value)
        @JvmStatic fun onRecommendChanged(callback: Function1<Any?, Unit>, value: Any?) = callback(value)
        @JvmStatic fun onExtraChanged(callback: Function1<Any?, Unit>, value: Any?) = callback(value)
    }

    /** The latest watched titles, newest first, as on the history screen. */
    class LatestHistoryAdapter(data: MutableList<MovieHistoryBean>) :
        BaseQuickAdapter<MovieHistoryBean, BaseViewHolder>(R.layout.item_latest_video_mine, data) {
        override fun convert(holder: BaseViewHolder, item: MovieHistoryBean) {
            GlideUtil.loadUrl(context, holder.getView<ImageView>(R.id.video_img), item.movie_cover)
            holder.setText(R.id.video_title, item.movie_name)
            holder.setText(R.id.video_dynamic, item.episode_name)
            // current_time is shown as minutes:seconds with two-digit seconds; for example, 125
            // shows as 2:05.
            holder.setText(R.id.watchtime, "${item.current_time / 60}:${"%02d".format(item.current_time % 60)}")
            // esptime shows the group title that the history observer copied onto each item.
            holder.setText(R.id.esptime, item.title)
            // Progress is current_time as a percent of duration, so 30 of 120 gives 25; a zero
            // duration gives 0 instead of dividing by zero.
            holder.getView<ProgressBar>(R.id.progressHistory).progress =
                if (item.duration != 0) item.current_time * 100 / item.duration else 0
        }
    }

    override fun getRootLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The container is not passed, so the root is not attached here.
        mBinding = FragmentMine2Binding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun setView() {
        super.setView()
        mBinding.rvHistory.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvHistory.adapter = historyAdapter
        // Lays the ads out five to a row.
        mBinding.rvAds.layoutManager = GridLayoutManager(context, 5)
    }

    override fun setListener() {
        super.setListener()
        with(mBinding) {
            headImg.setOnClickListener(MineViewClickListener(this@MineFragment2))
            tvNickName.setOnClickListener(MineFragmentClickForwarderSecond(this@MineFragment2))
            ivAvatarEdit.setOnClickListener(MineClickListener(this@MineFragment2))
            llPoints.setOnClickListener(MineActionClickListener(this@MineFragment2))
            tvPoints.setOnClickListener(MineFragmentClickForwarderFifth(this@MineFragment2))
            llHistory.setOnClickListener(MineFragmentClickForwarder(this@MineFragment2))
            llCollect.setOnClickListener(MineFragmentClickForwarderThird(this@MineFragment2))
            llDownload.setOnClickListener(MineFragmentClickForwarderFourth(this@MineFragment2))
            llNotice.setOnClickListener(MineFragmentClickForwarderSixth(this@MineFragment2))
            llReferral.setOnClickListener(MineFragmentClickForwarderSeventh(this@MineFragment2))
            llAbout.setOnClickListener(MineFragmentClickForwarderEighth(this@MineFragment2))
            llShare.setOnClickListener(MineDetailClickListener(this@MineFragment2))
            llInvitePoint.setOnClickListener(MineCalendarClickListener(this@MineFragment2))
            llCustomerService.setOnClickListener(MineFragmentClickListener(this@MineFragment2))
            // These rows handle the click inline; the rows above go through listener classes to
            // the companion methods.
            llSetting.setOnClickListener { open("ui.mine.SettingActivity") }
            llFeedback.setOnClickListener { FeedbackActivity.startActivity(context) }
            llMessage.setOnClickListener { ifLoggedIn { open("ui.home.MessageActivity") } }
            llPointVideos.setOnClickListener { ifLoggedIn { open("ui.intergalvideo.MyIntergalVideoActivity") } }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Both view models are scoped to this fragment, not the activity.
        historyViewModel = ViewModelProvider(this)[HistoryViewModel::class.java]
        userInfoViewModel = ViewModelProvider(this)[UserInfoViewModel::class.java]
        // A null user shows the logged-out header, and null counts below show 0.
        mViewModel.userInfoData.observe(this, MineFragment2IObserver { showUser(it as UserInfoBean?) })
        mViewModel.adsData.observe(this, MineFragmentObserverSecond { showAds(it as List<AdsBean>?) })
        mViewModel.collectData.observe(this, MineFragment2LObserver {
            mBinding.tvCollectCount.text = ((it as CollectBean?)?.total ?: 0).toString()
        })
        mViewModel.downloads.observe(this, MineFragmentObserver {
            mBinding.tvDownloadCount.text = ((it as List<Download>?)?.size ?: 0).toString()
        })
        mViewModel.shareData.observe(this, MineFragment2FObserver { mBinding.tvShareLink.text = (it as MineShareBean?)?.app ?: "" })
        // History arrives in titled groups; each item is stamped with its group's title and
        // flattened into latestHistory in group order.
        historyViewModel.historyData.observe(this, MineFragment2GObserver { groups ->
            latestHistory.clear()
            (groups as List<PlayHistoryBean>?)?.forEach { group ->
                group.list.forEach { it.title = group.title; latestHistory.add(it) }
            }
            mBinding.rvHistory.visibility = if (latestHistory.isEmpty()) View.GONE else View.VISIBLE
            historyAdapter.notifyDataSetChanged()
        })
        // Any login change, in or out, repaints through refresh.
        App.eventViewModelInstance.loginChange.observe(this) { refresh() }
        // A changed avatar reloads the user info, so the header shows the new picture.
        userInfoViewModel.avatarBean.observe(this) { mViewModel.requestUserInfoData(false) }
        // Null values are skipped; uploadAvatar resets the value first, so a re-attached observer
        // does not upload the same picture again.
        pickedAvatar.observe(this) { uri -> uri?.let { uploadAvatar(it) } }
    }

    override fun lazyLoadData() {
        // startFlow here pairs with stopFlow in onDestroy.
        mViewModel.startFlow(requireContext())
        // Ads are requested only here, in the lazy load; refresh does not request them again.
        mViewModel.requestAdvertInfoData(ADS_POSITION)
        refresh()
    }

    override fun refreshData() {
        refresh()
    }

    override fun onDestroy() {
        mViewModel.stopFlow()
        super.onDestroy()
    }

    private fun refresh() {
        // Skips callbacks that arrive while the fragment is not added, since refresh needs the
        // context, the view models and the binding.
        if (!isAdded) return
        if (MMKVUtil.isLogin()) {
            // The cached user paints at once, and the answer to requestUserInfoData replaces it
            // through userInfoData.
            showUser(CacheUtil.getUserBean())
            mViewModel.requestUserInfoData(false)
            // Only the total from this answer is shown, as the collection count.
            mViewModel.requestCollectionList(1, 20, false)
            historyViewModel.requestPlayHistory()
        } else {
            // Logged out, only the header, history row and collection count are reset; the ad grid
            // and download count stay.
            showUser(null)
        }
    }

    private fun showUser(user: UserInfoBean?) {
        // Needs both a user and the login flag, so a cached user after logout still gets the
        // logged-out header.
        val loggedIn = user != null && MMKVUtil.isLogin()
        userInfo = if (loggedIn) user else null
        with(mBinding) {
            ivAvatarEdit.visibility = if (loggedIn) View.VISIBLE else View.GONE
            tvUserId.visibility = if (loggedIn) View.VISIBLE else View.GONE
            llPoints.visibility = if (loggedIn) View.VISIBLE else View.GONE
            tvPoints.visibility = if (loggedIn) View.VISIBLE else View.GONE
            if (loggedIn) {
                // Falls back to the username when the nickname is empty.
                tvNickName.text = user!!.getNickname().ifEmpty { user.getUsername() }
                tvUserId.text = getString(R.string.mine_user_id, user.getId().toString())
                tvPoints.text = user.getIntegral().toString()
                GlideUtil.loadUrlCircle(context, headImg, user.getAvatar())
            } else {
                tvNickName.setText(R.string.mine_login_hint)
                headImg.setImageResource(R.drawable.post_portrait_placeholder)
                // Drops the history row so an earlier user's titles do not stay visible after
                // logout.
                latestHistory.clear()
                historyAdapter.notifyDataSetChanged()
                rvHistory.visibility = View.GONE
                tvCollectCount.text = ""
            }
        }
    }

    private fun showAds(ads: List<AdsBean>?) {
        if (ads.isNullOrEmpty()) {
            mBinding.rvAds.visibility = View.GONE
            return
        }
        // The ref lets the click listener read the same list that the adapter shows.
        val data = Ref.ObjectRef<MutableList<AdsBean>>()
        data.element = ads.toMutableList()
        // A new adapter on each answer replaces the previous list wholesale.
        val adsAdapter = AdsAdapter(data.element)
        adsAdapter.setOnItemClickListener(MineFragment2ItemClickListener(data, this))
        mBinding.rvAds.adapter = adsAdapter
        mBinding.rvAds.visibility = View.VISIBLE
    }

    // Copies the picked picture to the cache (the upload takes a file path) and uploads it.
    private fun uploadAvatar(uri: Uri) {
        // Reset first, so a re-attached observer does not receive this uri again.
        pickedAvatar.value = null
        val type = requireContext().contentResolver.getType(uri) ?: ""
        // A type ending in png keeps a .png name, and any other type, including an unknown one, is
        // saved as .jpg; the same cache file is overwritten each time.
        val file = File(requireContext().cacheDir, if (type.endsWith("png")) "avatar.png" else "avatar.jpg")
        // If the stream cannot be opened, nothing is uploaded.
        requireContext().contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return
        userInfoViewModel.requestSetAvatarData(file.path)
    }

    // Screens of the other areas (downloads, share, points, messages, notices) and the settings,
    // collection and history screens (which reach the player) are opened by name, so this tab
    // does not need them to build.
    private fun open(screen: String) {
        // The name is prefixed with the app package; if no such activity is registered,
        // startActivity throws.
        startActivity(Intent().setClassName(requireContext(), "com.privetia.app.$screen"))
    }

    private fun ifLoggedIn(action: () -> Unit) {
        // Logged out, the action does not run; the sheet opens instead, and closing it refreshes
        // the tab.
        if (MMKVUtil.isLogin()) action() else showLoginSheet()
    }

    private fun showLoginSheet() {
        // The same string serves as the factory argument and the fragment tag.
        val sheet = LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment("mineFrgment2")
        // Dismissing the sheet calls refresh through onLoginSheetDismissed, so a login made in the
        // sheet shows at once.
        sheet.setOnDismissListener(MineDismissListener(this))
        sheet.show(childFragmentManager, "mineFrgment2")
    }
}
