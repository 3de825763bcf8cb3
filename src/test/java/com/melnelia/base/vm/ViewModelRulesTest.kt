package com.melnelia.base.vm

import android.os.Looper
import androidx.lifecycle.LiveData
import com.melnelia.base.op.DataStatisticsFragmentOp
import com.melnelia.base.op.DataStatisticsTypeOp
import com.melnelia.base.util.SPHelper
import com.melnelia.login.Accounts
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

    /** signs the user of this phone in, as the app keeps a session */
    private fun signIn(phone: String) {
        val user = server.list("users").first { it.get("phone").asString == phone }
        server.issue(user).let {
            SPHelper.token = it.access
            SPHelper.tokenType = "bearer"
            SPHelper.userId = user.get("userId").asString
        }
    }

    @Test
    fun statisticsFiguresComeFromEachAnswerAndRefusedOnesStayEmpty() {
        signIn("13800001005")
        val model = StatisticsViewModel()
        model.queryStatistics(DataStatisticsFragmentOp.STATISTICS_ORDER_MONEY, 1, "2026-12", "")
        val figures = model.dataStatisticsEntitys.awaitValue()

        assertEquals(listOf(DataStatisticsTypeOp.JE_JS, DataStatisticsTypeOp.JE_WJ, DataStatisticsTypeOp.JE_BH, DataStatisticsTypeOp.JE_ZF,
            DataStatisticsTypeOp.JE_XD), figures.map { it.dataStatisticsTypeOp })
        val ordered = server.list("orders").filter { it.get("deptId").asString == "10" && it.get("createTime").asString.startsWith("2026-12") }
        assertEquals(ordered.sumOf { it.get("orderPrice").asString.toBigDecimal() }.setScale(2).toPlainString(), figures[4].value)
        assertEquals((0..30).map { it.toFloat() }, figures[4].statisticsList!!.map { it.xvalue })
        assertEquals("2026-12-01", figures[4].statisticsList!![0].xFormatterValue)

        val refused = StatisticsViewModel()
        refused.queryStatistics(DataStatisticsFragmentOp.STATISTICS_ORDER_MONEY, 2, "2026-12-15", "2026-12-01")
        assertEquals(List(5) { "" to null }, refused.dataStatisticsEntitys.awaitValue().map { it.value to it.statisticsList })
    }

    @Test
    fun unreadCountSumsTheUsersUnreadMessagesOverAllTypes() {
        signIn("13800001001")
        val model = CommonViewModel()
        model.getUnReadCount()
        assertEquals(3, model.unReadCountSuc.awaitValue())
    }
}
