package com.melnelia.msg

import android.app.NotificationManager
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.google.gson.JsonParser
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.base.app.MainActivity
import com.melnelia.base.view.popWindow.ProtocolDialog
import com.melnelia.login.Accounts
import com.melnelia.login.Accounts.signIn
import com.melnelia.shop.activity.ProductDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Push: a pushed message reaches the app's receiver, the unread badge follows, and its notification opens the screen it names. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun aPushedMessageRaisesTheBadgeAndItsNotificationOpensItsScreen() {
        server.signIn("13800001001")
        Phone.launch()
        // agreeing on the first launch starts the third-party services, push among them
        Phone.find(ProtocolDialog::class.java)!!.findViewById<TextView>(R.id.proAgree)!!.performClick()
        Accounts.until { Phone.current is MainActivity }
        val main = Phone.current as MainActivity
        val badge = (main.binding.mainTab.getChildAt(0) as ViewGroup).getChildAt(3).findViewById<TextView>(R.id.msgCount)!!
        Accounts.until { badge.isShown && badge.text == "3" }

        // the server records a message for the customer and pushes it
        server.data.getAsJsonArray("messages").add(JsonParser.parseString("""{"recordId": "1105", "userId": "1001", "typeCode": "ORDER",
            "title": "新品上架", "content": "AC-13 细粒式沥青混凝土已上架", "routerAddress": "/mall/product?id=501", "createTime": "2026-12-03 09:00:00", "read": false}"""))
        PushServiceFactory.getCloudPushService().deliver("新品上架", "AC-13 细粒式沥青混凝土已上架", mapOf("routerAddress" to "/mall/product?id=501"))
        Accounts.until { badge.text == "4" }

        shadowOf(main.getSystemService(NotificationManager::class.java)!!).allNotifications.single().contentIntent.send()
        Accounts.until { Phone.current is ProductDetailActivity }
        assertEquals("501", Phone.current!!.intent.getStringExtra("productId"))
    }
}
