package com.melnelia.mine

import android.view.View
import com.melnelia.R
import com.melnelia.base.app.mainTab
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.SPHelper
import com.melnelia.common.activity.CommonTabFrameActivity
import com.melnelia.home.shown
import com.melnelia.login.Accounts
import com.melnelia.mine.activity.ApplyRefundDetailActivity
import com.melnelia.mine.activity.FinancialReconciliationActivity
import com.melnelia.mine.fragment.BossMineFragment
import com.melnelia.mine.fragment.BossWithdrawRecordFragment
import com.melnelia.server.str
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A customer's refund: finance, then the chairman pass it and finance pays it out of the frozen amount; refused, the amount returns to his balance. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class WithdrawApprovalTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    private fun withdraw() = server.list("withdraws").single { it.str("withdrawId") == "9201" }

    /** the cash and the frozen amount of the customer's balance */
    private fun balance() = server.list("balances").single { it.str("balanceId") == "5006" }.let { b -> listOf(b.str("cashBalance"), b.str("freezeAmount")) }

    /** the refund's detail from finance's 财务审批, once it shows */
    private fun financeDetail(): ApplyRefundDetailActivity {
        val detail = server.financeApplication("申请退款") as ApplyRefundDetailActivity
        Accounts.until { detail.binding.withDrawNo.text.toString() == "9201" }
        return detail
    }

    @Test
    fun financeAndTheChairmanPassItAndFinancePaysItOutOfTheFrozenAmount() {
        val detail = financeDetail()
        assertEquals(listOf("审核中", "￥3000.00", "客户老周"), listOf(detail.binding.withDrawStateTv, detail.binding.withDrawMoney, detail.binding.nickName).map { it.text.toString() })
        Accounts.fill(R.id.pass, "账户信息无误")
        Accounts.until { withdraw().str("withdrawStatus") == "1" }

        SPHelper.userCurrentRole = RoleOp.BOSS.type
        val boss = server.mainTab("13800001005", 1) as BossMineFragment
        Accounts.until { boss.binding.bossWithdrawUnRed.text.toString() == "1" }
        val frame = tap(boss.binding.refundReview) as CommonTabFrameActivity
        assertEquals("退款审批", frame.binding.commonTb.getTitle().toString())
        val rows = (frame.supportFragmentManager.findFragmentById(R.id.fl) as BossWithdrawRecordFragment).binding.commonRcv
        Accounts.until { rows.shown(R.id.applyStatus) == listOf("审核中") }
        val bossDetail = tap(rows.getChildAt(0)) as ApplyRefundDetailActivity
        Accounts.until { bossDetail.binding.withDrawNo.text.toString() == "9201" && bossDetail.binding.operateCsl.visibility == View.VISIBLE }
        Accounts.fill(R.id.pass, "同意退款")
        Accounts.until { withdraw().str("withdrawStatus") == "7" }
        assertEquals(listOf("8000.00", "3000.00"), balance())

        val payout = financeDetail()
        Accounts.until { payout.binding.refund.visibility == View.VISIBLE }
        assertEquals("待退款", payout.binding.withDrawStateTv.text.toString())
        val form = tap(payout.binding.refund) as FinancialReconciliationActivity
        assertEquals("退款", form.binding.billType.text.toString())
        form.binding.moneyEt.setText("3000")
        form.binding.reason.setText("已转账至建设银行卡")
        tap(form.binding.submit)
        Accounts.until { form.isFinishing }
        assertEquals(listOf("8", "8000.00", "0.00"), listOf(withdraw().str("withdrawStatus")) + balance())
        assertEquals(emptyList<Any>(), server.list("freezes").filter { it.str("targetId") == "9201" })
        assertEquals(listOf("4", "3000.00", "9201"), server.list("bills").last().let { b -> listOf("tradeType", "cashAmount", "targetId").map { b.str(it) } })
    }

    @Test
    fun aRefusalNeedsAReasonAndReturnsTheFrozenAmountToTheBalance() {
        val detail = financeDetail()
        val (box, toast) = emptyReason(detail.binding.noPass)
        assertEquals("请填写驳回的原因", toast)
        assertEquals(listOf("0", "8000.00", "3000.00"), listOf(withdraw().str("withdrawStatus")) + balance())
        box.submit("银行卡户名与付款单位不符")
        Accounts.until { detail.binding.withDrawStateTv.text.toString() == "驳回" }
        assertEquals(listOf("9", "11000.00", "0.00"), listOf(withdraw().str("withdrawStatus")) + balance())
        assertEquals(View.GONE, detail.binding.operateCsl.visibility)
    }
}
