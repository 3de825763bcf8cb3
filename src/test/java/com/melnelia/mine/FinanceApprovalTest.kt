package com.melnelia.mine

import android.view.View
import android.widget.EditText
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.base.view.popWindow.AuditEditBoxPop
import com.melnelia.common.activity.CommonTabFrameActivity
import com.melnelia.home.shown
import com.melnelia.login.Accounts
import com.melnelia.mine.activity.ApplyTransferDetailActivity
import com.melnelia.mine.activity.FinancialReconciliationActivity
import com.melnelia.mine.fragment.ApplyRecordFragment
import com.melnelia.server.str
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Finance's approvals: a customer's offline transfer passed into his balance, or refused with a reason. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class FinanceApprovalTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    /** the pending transfer's detail, from finance's mine tab through 财务审批 and its 全部 tab */
    private fun pending(): ApplyTransferDetailActivity {
        val frame = tap(server.financeMineTab().binding.financialApproval) as CommonTabFrameActivity
        assertEquals("财务审批", frame.binding.commonTb.getTitle().toString())
        Accounts.until { (frame.supportFragmentManager.findFragmentByTag("f0") as? ApplyRecordFragment)?.binding?.commonRcv?.shown(R.id.applyStatus)?.size == 4 }
        val rows = (frame.supportFragmentManager.findFragmentByTag("f0") as ApplyRecordFragment).binding.commonRcv
        assertEquals(listOf("线下转账", "申请退款", "申请结算", "线下转账"), rows.shown(R.id.applyType))
        assertEquals(listOf("审核中", "审核中", "审核中", "通过"), rows.shown(R.id.applyStatus))
        val detail = tap(rows.findViewHolderForAdapterPosition(0)!!.itemView) as ApplyTransferDetailActivity
        Accounts.until { detail.binding.transferNo.text.toString() == "8101" }
        return detail
    }

    private fun transfer() = server.list("transfers").single { it.str("transferId") == "8101" }

    /** the remark of finance's step in the transfer's process */
    private fun financeRecord() = server.list("walletProcesses").single { it.str("processId") == "8202" }
        .getAsJsonArray("recordList")[0].asJsonObject.str("processRecord")

    @Test
    fun financePassesAnOfflineTransferIntoTheCustomersBalance() {
        val detail = pending()
        assertEquals(listOf("审核中", "5000.00"), listOf(detail.binding.transferStateTv.text.toString(), transfer().str("cashAmount")))
        val form = tap(detail.binding.confirmAccount) as FinancialReconciliationActivity
        assertEquals("5000.00", form.binding.moneyEt.text.toString())
        form.binding.reason.setText("已核对到账")
        tap(form.binding.submit)
        Accounts.until { transfer().str("transferStatus") == "1" }
        assertEquals("5000.00", server.list("balances").single { it.str("userId") == "1015" && it.str("paymentCompanyId") == "6004" }.str("cashBalance"))
        assertEquals("已核对到账", financeRecord())
        Accounts.until { Phone.current === detail }
    }

    @Test
    fun aRefusalNeedsAReasonAndRejectsTheTransfer() {
        val detail = pending()
        tap(detail.binding.noPass)
        Phone.find(AuditEditBoxPop::class.java)!!.requireViewById<View>(R.id.submit).performClick()
        assertEquals("请填写驳回原因", Accounts.toast())
        Thread.sleep(600) // the box lets one tap through per 500 ms
        Phone.find(AuditEditBoxPop::class.java)!!.run {
            requireViewById<EditText>(R.id.reason).setText("转账凭证不清晰")
            requireViewById<View>(R.id.submit).performClick()
        }
        Accounts.until { detail.binding.transferStateTv.text.toString() == "驳回" }
        assertEquals(listOf("2", "转账凭证不清晰"), listOf(transfer().str("transferStatus"), financeRecord()))
        assertEquals(View.GONE, detail.binding.operateCsl.visibility)
        assertEquals(0, server.list("balances").count { it.str("userId") == "1015" })
    }
}
