package com.melnelia.msg

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.base.app.MainActivity
import com.melnelia.base.app.WebActivity
import com.melnelia.base.app.mainTab
import com.melnelia.home.shown
import com.melnelia.login.Accounts
import com.melnelia.msg.activity.AnnounceDetailActivity
import com.melnelia.msg.activity.AnnounceListActivity
import com.melnelia.msg.activity.MsgDetailActivity
import com.melnelia.msg.fragment.MsgFragment
import com.melnelia.server.str
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The message centre: types with the signed-in user's unread counts, a type's messages read on the server, a message's link, the announcements. */
@RunWith(RobolectricTestRunner::class)
class MsgTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    /** the customer's message tab on the main screen */
    private fun centre() = server.mainTab("13800001001", 3) as MsgFragment

    /** each row's name with its unread count as shown (blank when hidden) */
    private fun MsgFragment.counts() = binding.commonRcv.shown(R.id.msgName).zip(binding.commonRcv.let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }.sortedBy { it.top }.mapNotNull { it.findViewById<TextView>(R.id.unRedCountTv) }
            .map { if (it.isShown) it.text.toString() else "" }
    }).toMap()

    private fun MsgFragment.tap(name: String) = (0 until binding.commonRcv.childCount).mapNotNull { binding.commonRcv.getChildAt(it).findViewById<TextView>(R.id.msgName) }
        .first { it.text == name }.parent.let { (it as View).performClick() }

    private fun read(id: String) = server.list("messages").first { it.str("recordId") == id }["read"].asBoolean

    @Test
    fun aTypesMessagesAreReadOnTheServerALinkOpensAndAnnouncementsShowTheirDetail() {
        val centre = centre()
        Accounts.until { centre.counts() == mapOf("系统公告" to "", "订单" to "2", "系统" to "1") }

        centre.tap("订单")
        Accounts.until { Phone.current is MsgDetailActivity }
        val messages = Phone.current as MsgDetailActivity
        Accounts.until { messages.binding.commonRcv.shown(R.id.msgTitle) == listOf("十二月沥青价格调整", "订单已确认") }
        Accounts.until { read("1101") } // read once listed, having no link
        assertFalse(read("1104"))
        messages.binding.commonRcv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Accounts.until { Phone.current is WebActivity && read("1104") }
        assertEquals("https://notice.example/price-202612.html", Phone.current!!.intent.getStringExtra("protocolUrl"))

        centre.tap("系统公告")
        Accounts.until { Phone.current is AnnounceListActivity }
        val announcements = Phone.current as AnnounceListActivity
        Accounts.until { announcements.binding.commonRcv.shown(R.id.title) == listOf("冬季施工沥青供应时间调整", "春节期间拌合站停产安排") } // latest update first
        announcements.binding.commonRcv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Accounts.until { (Phone.current as? AnnounceDetailActivity)?.binding?.announceTb?.title == "春节期间拌合站停产安排" }
    }

    @Test
    fun allReadClearsTheCountsAndTheTabBadgeAndLeavesOtherUsersMessagesUnread() {
        val centre = centre()
        val main = centre.requireActivity() as MainActivity
        val badge = (main.binding.mainTab.getChildAt(0) as ViewGroup).getChildAt(3).findViewById<TextView>(R.id.msgCount)!!
        // both the main screen's and the tab's count have come back, so no count asked before all read lands after it
        Accounts.until { centre.counts()["订单"] == "2" && badge.isShown && badge.text == "3" &&
            main.mViewModel.unReadCountSuc.value == 3 && centre.mViewModel.unReadCountSuc.value == 3 }
        centre.binding.commonTb.rightView.performClick()
        Accounts.until { centre.counts() == mapOf("系统公告" to "", "订单" to "", "系统" to "") && !badge.isShown }
        assertEquals(listOf(true, true, false, true), server.list("messages").map { it["read"].asBoolean })
    }
}
