package com.melnelia.order

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import com.melnelia.Album
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.base.view.popWindow.AuditEditBoxPop
import com.melnelia.base.view.popWindow.FinancialConfirmAccountDialog
import com.melnelia.base.view.popWindow.FinancialConfirmSettleDialog
import com.melnelia.base.view.popWindow.NumberEditBoxPop
import com.melnelia.home.shown
import com.melnelia.login.Accounts
import com.melnelia.mine.financeMineTab
import com.melnelia.mine.tap
import com.melnelia.order.activity.FinancialConfirmAccountActivity
import com.melnelia.order.activity.FinancialConfirmSettleActivity
import com.melnelia.order.activity.FinancialDetailActivity
import com.melnelia.order.activity.OrderListActivity
import com.melnelia.order.fragment.OrderFragment
import com.melnelia.server.str
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** Finance's orders from its mine tab: confirming the payment received, settling an order with the amount and its voucher. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class FinanceOrderTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    /** the detail of the order of this project, tapped in the 全部 tab of the order list that finance's 全部订单 opens */
    private fun detail(project: String): FinancialDetailActivity {
        val list = tap(server.financeMineTab().binding.myOrderAll) as OrderListActivity
        Accounts.until { (list.supportFragmentManager.findFragmentByTag("f0") as? OrderFragment)?.binding?.commonRcv?.shown(R.id.projectName)?.contains(project) == true }
        val rows = (list.supportFragmentManager.findFragmentByTag("f0") as OrderFragment).binding.commonRcv
        val detail = tap((0 until rows.childCount).map { rows.getChildAt(it) }.first { it.requireViewById<TextView>(R.id.projectName).text == project }) as FinancialDetailActivity
        Accounts.until { detail.binding.projectView.requireViewById<TextView>(R.id.projectName).text == project }
        return detail
    }

    private fun order(no: String) = server.list("orders").single { it.str("orderNo") == no }

    /** types the amount in the number box the view opens */
    private fun amount(view: View, value: String) {
        tap(view)
        Phone.find(NumberEditBoxPop::class.java)!!.run { requireViewById<EditText>(R.id.reason).setText(value); requireViewById<View>(R.id.submit).performClick() }
        Phone.idle()
    }

    @Test
    fun financeConfirmsThePaymentReceivedAndTheOrderWaitsForDelivery() {
        val detail = detail("麒麟大道拓宽")
        Accounts.until { detail.binding.confirmAccount.visibility == View.VISIBLE }
        val confirm = tap(detail.binding.confirmAccount) as FinancialConfirmAccountActivity
        assertEquals("11200.00", confirm.binding.arrivePrice.text.toString())
        assertEquals("对公转账，鼎盛路桥", confirm.binding.transRemark.text.toString())
        amount(confirm.binding.arrivePriceCsl, "11000")
        confirm.binding.reason.setText("对公账户已到账")
        val time = confirm.binding.arriveTime.text.toString()
        tap(confirm.binding.submit)
        Phone.find(FinancialConfirmAccountDialog::class.java)!!.run {
            assertEquals("11000.00", requireViewById<TextView>(R.id.arrivePrice).text.toString())
            requireViewById<View>(R.id.makeSure).performClick()
        }
        Accounts.until { order("LC202612150101").str("orderStatus") == "4" }
        assertEquals(listOf("11000.00", "$time:00"), listOf("arrivePrice", "arriveTime").map { order("LC202612150101").str(it) })
        assertEquals("对公账户已到账", order("LC202612150101").getAsJsonArray("approvalList")[0].asJsonObject
            .getAsJsonArray("recordList")[0].asJsonObject.str("processRecord"))
        Accounts.until { Phone.current === detail && detail.binding.confirmAccount.visibility == View.GONE }
    }

    @Test
    fun financeSettlesAnOrderWithTheAmountAndItsVoucher() {
        val detail = detail("九龙湖环路养护")
        Accounts.until { detail.binding.confirmSettle.visibility == View.VISIBLE }
        val settle = tap(detail.binding.confirmSettle) as FinancialConfirmSettleActivity
        amount(settle.binding.receiptPriceCsl, "16500")
        settle.binding.reason.setText("退回余料300元")
        Album.pick(R.id.addPic, File(RuntimeEnvironment.getApplication().filesDir, "voucher.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) })
        Accounts.until { settle.binding.del.visibility == View.VISIBLE }
        tap(settle.binding.submit)
        Phone.find(FinancialConfirmSettleDialog::class.java)!!.requireViewById<View>(R.id.makeSure).performClick()
        Accounts.until { order("LC202612150102").str("orderStatus") == "8" }
        val receipt = order("LC202612150102").getAsJsonObject("receipt")
        assertEquals(listOf("16500.00", "退回余料300元"), listOf("receiptPrice", "remark").map { receipt.str(it) })
        assertTrue(receipt.str("receiptPhoto") + " " + server.files.keys, receipt.str("receiptPhoto").substringAfter("/file/") in server.files.keys)
        Accounts.until { Phone.current === detail && detail.binding.confirmSettle.visibility == View.GONE }
        assertEquals("提交成功", Accounts.toast())
    }

    @Test
    fun financesRefusalSendsTheOrderBackToPaymentWithItsReasonAndASettlementNeedsAnAmount() {
        val detail = detail("麒麟大道拓宽")
        Accounts.until { detail.binding.noPass.visibility == View.VISIBLE }
        tap(detail.binding.noPass)
        Phone.find(AuditEditBoxPop::class.java)!!.requireViewById<View>(R.id.submit).performClick()
        assertEquals("请填写驳回原因", Accounts.toast())
        Thread.sleep(600) // the box lets one tap through per 500 ms
        Phone.find(AuditEditBoxPop::class.java)!!.run {
            requireViewById<EditText>(R.id.reason).setText("转账凭证金额与订单不符")
            requireViewById<View>(R.id.submit).performClick()
        }
        Accounts.until { order("LC202612150101").str("orderStatus") == "2" }
        assertEquals("转账凭证金额与订单不符", order("LC202612150101").getAsJsonArray("approvalList")[0].asJsonObject
            .getAsJsonArray("recordList")[0].asJsonObject.str("processRecord"))
        Accounts.until { detail.binding.noPass.visibility == View.GONE }

        Phone.open("/app/financialConfirmSettle", bundleOf("orderId" to "LC202612150102"))
        Accounts.click(R.id.submit)
        assertEquals("请输入收款金额", Accounts.toast())
        assertEquals("6", order("LC202612150102").str("orderStatus"))
    }
}
