/*
 * Signs in, opens the main screen and clicks the chat tab's title in its indicator. It then waits
 * for the room list fragment's adapter to hold two rows and checks the first row's title after a
 * manual layout.
 */
package com.privetia.app.chat

import android.view.View
import android.widget.TextView
import com.privetia.app.R
import com.privetia.app.await
import com.privetia.app.home.HomeRun
import com.privetia.app.ui.chatroom.RoomListFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A signed-in user opens the chat tab of the main screen and sees the rooms that the websocket gateway's auth reply lists. */
@RunWith(RobolectricTestRunner::class)
class RoomListTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = ChatTests.startServer()
        @AfterClass @JvmStatic fun stop() = ChatTests.stopServer()
    }

    @Test
    fun signedInUserSeesTheRooms() {
        ChatTests.pointApp()
        ChatTests.signIn("chat-j31")
        val main = HomeRun.main()
        ((main.magicIndicator.navigator as CommonNavigator).getPagerTitleView(main.chatTabIndex) as View).performClick()
        val list = HomeRun.find<RoomListFragment>(main.supportFragmentManager).mBinding.recyclerView
        // The count is read from the adapter, since row views exist only after layout.
        await("room rows") { list.adapter?.takeIf { it.itemCount == 2 } }
        // Under Robolectric no layout pass runs by itself here; measuring and laying out the list
        // creates its row views, without which getChildAt(0) is null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals("Group 1", list.getChildAt(0).findViewById<TextView>(R.id.titleTv).text.toString())
    }
}
