/*
 * Holds only observable state: MutableLiveData fields carrying flags, a tab index, a string and a
 * pair, plus one plain boolean read from MMKV when the instance is built. With no methods, every
 * value is set and observed from outside. Fields declared with var can be replaced by a new
 * LiveData object, and observers left on the old object then receive nothing further.
 */
package com.privetia.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.sylatro.library.util.MMKVUtil

class EventViewModel : BaseViewModel() {

     /**
      * Declared with no initial value, so value is null and observers get no callback until
      * something is set.
      */
     val mProjectionScreenResult: MutableLiveData<Boolean> = MutableLiveData()
     val mScreenSelectResult: MutableLiveData<Boolean> = MutableLiveData()
     var showAnnounceDialog: MutableLiveData<Boolean> = MutableLiveData()
     var showShortVideoComment: MutableLiveData<Boolean> = MutableLiveData()
     var showShareDialog: MutableLiveData<Boolean> = MutableLiveData()

    // 儿童模式开关状态
    var isChildrenMode: MutableLiveData<Boolean> = MutableLiveData(false)

    //发现页儿童模式开关状态
    var isExploreChildrenMode: MutableLiveData<Boolean> = MutableLiveData(false)

     /**
      * Read once when the view model is built; later MMKV writes to this key do not update it, and
      * this class does not keep it in step with isChildrenMode. A null read becomes false.
      */
     var isChildrenModeBool = MMKVUtil.getBoolean("ischild") ?: false

     val codeResult: MutableLiveData<String> = MutableLiveData()


     val mDownloadGroupResult: MutableLiveData<Boolean> = MutableLiveData()

     val loginChange: MutableLiveData<Boolean> = MutableLiveData()
     val recommendDataChanged: MutableLiveData<Boolean> = MutableLiveData()

    //刷新积分商品信息
     val refreshUserIntegralGoodsInfo: MutableLiveData<Boolean> = MutableLiveData()

    //刷新用户状态
     val refreshUser: MutableLiveData<Boolean> = MutableLiveData()

    //刷新历史记录界面
     val refreshHistoryData: MutableLiveData<Boolean> = MutableLiveData()

    //历史记录数据发生改变
     val historyDataChanged: MutableLiveData<Boolean> = MutableLiveData()

    //跳转历史记录界面登录
     val refreshHistoryLogin: MutableLiveData<Boolean> = MutableLiveData()

    //切换主界面Fragment
     val changeMainFragmentData: MutableLiveData<Int> = MutableLiveData()

    //收藏发生改变
     val collectChangeData: MutableLiveData<Boolean> = MutableLiveData()

     //下载删除后通知界面更新
     val notifyDownloadDeleteChangeData: MutableLiveData<Boolean> = MutableLiveData()
    //是否隐藏TitleBar
     var showHideTitleBar: MutableLiveData<Boolean> = MutableLiveData(false)

     //打开键盘状态
     var isOpenSoftInput: MutableLiveData<Boolean> = MutableLiveData(false)


     /**
      * The pair joins a Boolean with a String so both arrive in one update.
      */
     var observeLicence: MutableLiveData<Pair<Boolean, String>> = MutableLiveData()



}
