package com.melnelia.mine

import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.home.shown
import com.melnelia.login.Accounts
import com.melnelia.login.Accounts.signIn
import com.melnelia.mine.activity.PointsConfirmConvertActivity
import com.melnelia.mine.activity.PointsConvertDetailActivity
import com.melnelia.mine.activity.PointsConvertRecordActivity
import com.melnelia.mine.activity.PointsConvertSucActivity
import com.melnelia.mine.activity.PointsMallActivity
import com.melnelia.mine.activity.PointsRecordActivity
import com.melnelia.mine.activity.PointsShopDetailActivity
import com.melnelia.mine.fragment.PointsMallFragment
import com.melnelia.server.str
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The points mall: a check-in raises the points, an exchange mailed to the user's address takes them, both show in the records. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class PointsMallTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    /** taps "exchange" on the product's detail and confirms it on the confirmation screen with the address shown */
    private fun exchange(detail: PointsShopDetailActivity) {
        Accounts.until { detail.binding.shopDetailConvertLl.isShown }
        val confirm = tap(detail.binding.shopDetailConvert) as PointsConfirmConvertActivity
        Accounts.until { confirm.binding.addressView.text == "江苏省南京市玄武区中山路1号" }
        tap(confirm.binding.submitView)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
    }

    @Test
    fun aCheckInAndAnExchangeShowInThePointsAndTheRecords() {
        val mine = server.mineTab("13800001001")
        Accounts.until { mine.binding.userPointTv.text == "120积分" }
        val mall = tap(mine.binding.userPoints) as PointsMallActivity
        Accounts.until { mall.binding.points.text == "120" && mall.binding.pointsSign.text == "立即签到" }
        mall.binding.pointsSign.performClick()
        Accounts.until { mall.binding.points.text == "130" }
        assertEquals("已连续签到1天", mall.binding.pointsSignTv.text.toString())
        assertEquals(listOf("全部商品", "我能兑换", "工地用品", "优惠券"), (0 until mall.binding.pointsTabLayout.tabCount).map { mall.binding.pointsTabLayout.getTabAt(it)!!.text.toString() })
        val all = (mall.supportFragmentManager.findFragmentByTag("f0") as PointsMallFragment).binding.commonRcv
        Accounts.until { all.shown(R.id.staggerPointsShopNameTv).toSet() == setOf("定制保温杯", "10元运费券", "安全头盔") }
        exchange(tap(all.findViewHolderForAdapterPosition(0)!!.itemView) as PointsShopDetailActivity)
        Accounts.until { Phone.current is PointsConvertSucActivity }
        val order = server.list("pointsOrders").single()
        assertEquals(listOf("1001", "定制保温杯", "100", "张三", "江苏省南京市玄武区中山路1号"),
            listOf("userId", "productName", "orderPrice", "receiveUser", "receiveAddress").map { order.str(it) })
        val detail = tap((Phone.current as PointsConvertSucActivity).binding.scanDetail) as PointsConvertDetailActivity
        Accounts.until { detail.binding.orderId.text == order.str("orderNo") }
        assertEquals("未发放", detail.binding.orderStatus.text.toString())
        Accounts.until { mall.binding.points.text == "30" }
        val orders = (tap(mall.binding.pointsHead.headPointRecordTv) as PointsConvertRecordActivity).binding.commonRcv
        Accounts.until { orders.shown(R.id.convertRecord) == listOf("定制保温杯") }
        val history = (tap(mall.binding.myIntegral) as PointsRecordActivity).binding.commonRcv
        Accounts.until { history.shown(R.id.pointsRecord).size == 4 }
        assertEquals(listOf("积分兑换", "每日签到", "下单奖励", "注册赠送"), history.shown(R.id.pointsRecord))
        assertEquals(listOf("-100积分", "+10积分", "+20积分", "+100积分"), history.shown(R.id.pointsRecordPrice))
    }

    @Test
    fun anExchangeBeyondThePointsIsRefusedAndTakesNothing() {
        server.signIn("13800001001")
        exchange(Phone.open("/app/pointsShopDetail", Bundle().apply { putString("productId", "3003") }) as PointsShopDetailActivity)
        Accounts.until { Accounts.toast() == "积分不足，无法兑换" }
        assertTrue(server.list("pointsOrders").isEmpty())
        assertEquals(2, server.list("pointsRecords").count { it.str("userId") == "1001" })
    }
}
