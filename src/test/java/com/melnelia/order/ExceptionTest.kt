package com.melnelia.order

import androidx.core.os.bundleOf
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.base.op.RoleOp
import com.melnelia.base.view.popWindow.SaveExceptionDialog
import com.melnelia.home.shown
import com.melnelia.login.Accounts
import com.melnelia.login.Accounts.signIn
import com.melnelia.mine.tap
import com.melnelia.order.activity.AbnormalListActivity
import com.melnelia.order.activity.ReportPlanDetailActivity
import com.melnelia.server.str
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Transport exceptions: the customer reports one on his plan waiting for production; it shows on the plan and in its exception list. */
@RunWith(RobolectricTestRunner::class)
class ExceptionTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theCustomerReportsAnExceptionOnHisPlanAndItIsListed() {
        server.signIn("13800001015")
        val detail = Phone.open("/app/reportPlanDetail", bundleOf("id" to "JH202612100103", "roleType" to RoleOp.NORMAL.type)) as ReportPlanDetailActivity
        Accounts.until { detail.binding.reportAbnormal.isShown }
        tap(detail.binding.reportAbnormal)
        val form = (detail.supportFragmentManager.findFragmentByTag(SaveExceptionDialog.Tag) as SaveExceptionDialog).fragment!!

        // no description: refused before anything is sent
        form.binding.makeSure.performClick()
        assertEquals("请输入异常原因", Accounts.toast())
        form.binding.exceptionReason.setText("现场道路施工，车辆无法进场")
        Thread.sleep(600) // the button lets one click through every 500 ms
        form.binding.makeSure.performClick()
        Accounts.until { Accounts.toast() == "上报异常成功" }
        val saved = server.list("planExceptions").single()
        assertEquals(listOf("0", "JH202612100103", "1015", "现场道路施工，车辆无法进场"), listOf("exceptionType", "planNo", "userId", "exception").map { saved.str(it) })

        Accounts.until { detail.binding.head.abnormalLl.isShown }
        val list = tap(detail.binding.head.abnormalCsl) as AbnormalListActivity
        Accounts.until { list.binding.commonRcv.shown(R.id.content) == listOf("未分配角色：现场道路施工，车辆无法进场") }
        assertEquals(listOf("计划异常"), list.binding.commonRcv.shown(R.id.type))
    }
}
