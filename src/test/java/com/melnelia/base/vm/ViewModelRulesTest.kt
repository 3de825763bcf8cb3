package com.melnelia.base.vm

import android.os.Looper
import androidx.lifecycle.LiveData
import com.melnelia.base.op.DataStatisticsFragmentOp
import com.melnelia.base.op.DataStatisticsTypeOp
import com.melnelia.base.util.SPHelper
import com.melnelia.login.Accounts
import com.melnelia.server.fail
import com.melnelia.server.ok
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Figures the view models work out themselves from the server's answers. */
@RunWith(RobolectricTestRunner::class)
class ViewModelRulesTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    private fun <T> LiveData<T>.awaitValue(): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no value")
    }

    @Test
    fun statisticsFiguresComeFromEachAnswerAndAFailedOneStaysEmpty() {
        fun day(amount: String, list: String, point: String) = mapOf("amount" to amount, "amountPercent" to "12%", "amountTrend" to "2",
            list to listOf(mapOf(point to "10.5", "staticsTime" to "01"), mapOf(point to "20", "staticsTime" to "02")))
        server.route("GET", "/order/statics/settle/dept/page") { e ->
            assertEquals("2026-12-01", e.param("queryDay"))
            ok(day("1234.5", "staticsSettleList", "settleAmount"))
        }
        server.route("GET", "/order/statics/complete/dept/page") { fail(500, "boom") }
        server.route("GET", "/order/statics/replenish/dept/page") { ok(day("0", "staticsReplenishList", "replenishAmount")) }
        server.route("GET", "/order/statics/pay/dept/page") { ok(day("7", "staticsPayList", "payAmount")) }
        server.route("GET", "/order/statics/order/dept/page") { ok(day("3.456", "staticsOrderList", "orderAmount")) }

        val model = StatisticsViewModel()
        model.queryStatistics(DataStatisticsFragmentOp.STATISTICS_ORDER_MONEY, 0, "2026-12-01", "")
        val figures = model.dataStatisticsEntitys.awaitValue()

        assertEquals(listOf(DataStatisticsTypeOp.JE_JS, DataStatisticsTypeOp.JE_WJ, DataStatisticsTypeOp.JE_BH, DataStatisticsTypeOp.JE_ZF,
            DataStatisticsTypeOp.JE_XD), figures.map { it.dataStatisticsTypeOp })
        assertEquals(listOf("1234.50", "", "0.00", "7.00", "3.46"), figures.map { it.value })
        assertEquals("2", figures[0].trend)
        assertEquals(listOf(0f to 10.5, 1f to 20.0), figures[0].statisticsList!!.map { it.xvalue to it.yValue })
        assertEquals(null, figures[1].statisticsList)
    }

    @Test
    fun unreadCountSumsTheUsersUnreadMessagesOverAllTypes() {
        val user = server.list("users").first { it.get("phone").asString == "13800001001" }
        server.issue(user).let {
            SPHelper.token = it.access
            SPHelper.tokenType = "bearer"
            SPHelper.userId = user.get("userId").asString
        }
        val model = CommonViewModel()
        model.getUnReadCount()
        assertEquals(3, model.unReadCountSuc.awaitValue())
    }
}
