package com.melnelia.order

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.base.app.mainTab
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.SPHelper
import com.melnelia.common.activity.CommonTabFrameActivity
import com.melnelia.home.shown
import com.melnelia.login.Accounts
import com.melnelia.mine.activity.ApplySettleDetailActivity
import com.melnelia.mine.emptyReason
import com.melnelia.mine.financeApplication
import com.melnelia.mine.fragment.ApplyRecordFragment
import com.melnelia.mine.fragment.CeoMineFragment
import com.melnelia.mine.fragment.SaleMineFragment
import com.melnelia.mine.open
import com.melnelia.mine.projects
import com.melnelia.mine.submit
import com.melnelia.mine.tap
import com.melnelia.order.activity.SaleApplySettleActivity
import com.melnelia.order.activity.SaleChooseSettleActivity
import com.melnelia.server.str
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A project's settlement: the salesman applies for it from his project management with a discount per order, the CEO, then finance pass it (the discounts return to the buyer's balance) or refuse it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class SettleTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    private fun settle(id: String) = server.list("settles").single { it.str("settleId") == id }

    private fun orderSettled(id: String) = server.list("orders").single { it.str("orderId") == id }.str("settleStatus")

    private fun cash() = server.list("balances").single { it.str("balanceId") == "5006" }.str("cashBalance")

    /** the list's rows top to bottom */
    private fun CommonTabFrameActivity.rows() = (supportFragmentManager.findFragmentById(R.id.fl) as ApplyRecordFragment).binding.commonRcv

    /** the detail of the settlement waiting for the CEO, from the 结算审批 of his mine tab */
    private fun ceoDetail(): ApplySettleDetailActivity {
        SPHelper.userCurrentRole = RoleOp.CEO.type
        val frame = tap((server.mainTab("13800001004", 1) as CeoMineFragment).binding.auditSettleCrd) as CommonTabFrameActivity
        assertEquals("结算审批", frame.binding.commonTb.getTitle().toString())
        Accounts.until { frame.rows().shown(R.id.applyStatus) == listOf("审核中") }
        val detail = tap(frame.rows().getChildAt(0)) as ApplySettleDetailActivity
        Accounts.until { detail.binding.projectName.text.toString() == "外秦淮河绿道" && detail.binding.operateCsl.visibility == View.VISIBLE }
        return detail
    }

    @Test
    fun theSalesmanAppliesToSettleTheDeliveredOrdersOfAProject() {
        SPHelper.userCurrentRole = RoleOp.SALE.type
        val project = projects((server.mainTab("13800001014", 1) as SaleMineFragment).binding.projectManageCrd).open("秦淮河大桥引线")
        Accounts.until { project.binding.settleCsl.visibility == View.VISIBLE }
        project.binding.settle.performClick()
        Accounts.until { Phone.current is SaleChooseSettleActivity } // after ARouter's interceptors, on their own thread
        val choose = Phone.current as SaleChooseSettleActivity
        Accounts.until { choose.binding.chooseRcv.shown(R.id.produced) == listOf("已生产：50吨", "已生产：100吨") }
        tap(choose.binding.allChooseLl)
        Accounts.until { choose.binding.settleMoney.text.toString() == "待结算金额 ￥45000.00" }
        val apply = tap(choose.binding.applySettle) as SaleApplySettleActivity
        Accounts.until { apply.binding.totalMoney.text.toString() == "￥45000.00" }
        assertEquals("150吨", apply.binding.producedCount.text.toString())
        apply.binding.applyProductRcv.getChildAt(0).requireViewById<EditText>(R.id.discountEt).setText("1000")
        assertEquals("待结算金额 ￥44000.00", apply.binding.settleMoney.text.toString())
        apply.binding.reason.setText("一期完工结算")
        tap(apply.binding.confirmSettle)
        Accounts.until { apply.isFinishing }
        assertEquals("申请结算成功", Accounts.toast())
        val settle = server.list("settles").last()
        assertEquals(listOf("秦淮河大桥引线", "150", "45000.00", "1000.00", "44000.00", "0"),
            listOf("projectName", "producedCount", "realityPrice", "discountAmount", "settlePrice", "settleStatus").map { settle.str(it) })

        // his settlements of the project's merchant and paying company, from the project's 申请结算记录
        project.requireViewById<View>(R.id.settleRecordCsl).performClick()
        Accounts.until { Phone.current is CommonTabFrameActivity }
        val records = Phone.current as CommonTabFrameActivity
        assertEquals("申请结算记录", records.binding.commonTb.getTitle().toString())
        Accounts.until { records.rows().shown(R.id.applyDate).contains(settle.str("updateTime")) }
        val row = (0 until records.rows().childCount).map { records.rows().getChildAt(it) }.first { it.requireViewById<TextView>(R.id.applyDate).text == settle.str("updateTime") }
        val detail = tap(row) as ApplySettleDetailActivity
        Accounts.until { detail.binding.applyProductRcv.shown(R.id.orderNo) == listOf("LC202612020301", "LC202612030302") }
        assertEquals(listOf("审核中", "秦淮河大桥引线", "￥45000.00", "一期完工结算"),
            listOf(detail.binding.settleStateTv, detail.binding.projectName, detail.binding.realityPrice, detail.binding.reason).map { it.text.toString() })
        assertEquals(View.GONE, detail.binding.operateCsl.visibility)
    }

    @Test
    fun theCeoThenFinancePassItAndTheDiscountReturnsToTheBuyer() {
        val detail = ceoDetail()
        assertEquals(listOf("外秦淮河绿道", "华东路桥建设有限公司", "30吨", "￥9000.00", "-"), listOf(detail.binding.projectName,
            detail.binding.payCompanyName, detail.binding.producedCount, detail.binding.realityPrice, detail.binding.discountMoney).map { it.text.toString() })
        Accounts.until { detail.binding.applyProductRcv.shown(R.id.orderNo) == listOf("LC202612010303") }
        Accounts.fill(R.id.pass, "同意结算")
        Accounts.until { settle("9101").str("settleStatus") == "1" }
        assertEquals(listOf("0", "8000.00"), listOf(orderSettled("5303"), cash()))

        val finance = server.financeApplication("申请结算") as ApplySettleDetailActivity
        Accounts.until { finance.binding.projectName.text.toString() == "外秦淮河绿道" && finance.binding.operateCsl.visibility == View.VISIBLE }
        Accounts.fill(R.id.pass, "折扣已核对")
        Accounts.until { finance.binding.settleStateTv.text.toString() == "通过" }
        assertEquals(listOf("￥600.00", "￥8400.00"), listOf(finance.binding.discountMoney, finance.binding.settlePrice).map { it.text.toString() })
        Accounts.until { finance.binding.applyProductRcv.shown(R.id.discountTv) == listOf("折扣金额￥600.00") }
        assertEquals(listOf("1", "8600.00"), listOf(orderSettled("5303"), cash()))
        assertEquals(listOf("3", "600.00", "8600.00"), server.list("bills").last().let { b -> listOf("tradeType", "cashAmount", "balance").map { b.str(it) } })
    }

    @Test
    fun aRefusalNeedsAReasonAndLeavesTheOrdersAndTheBalance() {
        val detail = ceoDetail()
        val (box, toast) = emptyReason(detail.binding.noPass)
        assertEquals("请填写驳回的原因", toast)
        assertEquals("0", settle("9101").str("settleStatus"))
        box.submit("折扣过高，请重新核算")
        Accounts.until { detail.binding.settleStateTv.text.toString() == "驳回" }
        assertEquals(listOf("3", "0", "8000.00"), listOf(settle("9101").str("settleStatus"), orderSettled("5303"), cash()))
        assertEquals(View.GONE, detail.binding.operateCsl.visibility)
    }
}
