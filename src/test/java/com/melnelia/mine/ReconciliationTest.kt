package com.melnelia.mine

import android.view.View
import android.widget.TextView
import com.lxj.xpopup.impl.ListPopupView
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.base.view.popWindow.DateChoosePop
import com.melnelia.common.activity.CommonTabFrameActivity
import com.melnelia.login.Accounts
import com.melnelia.mine.activity.FinancialReconciliationActivity
import com.melnelia.mine.activity.FinancialReconciliationSucActivity
import com.melnelia.mine.activity.PersonActivity
import com.melnelia.server.str
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Finance finds a customer by his phone and tops up his balance at the merchant; finance's mine tab opens its profile and its bills. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class ReconciliationTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    /** looks the customer up by what is typed and waits for the answer */
    private fun FinancialReconciliationActivity.lookUp(phone: String) {
        binding.selectInfo.text = ""
        binding.selectEt.setText(phone)
        Thread.sleep(600) // the button lets one tap through per 500 ms
        tap(binding.selectTv)
        Accounts.until { binding.selectInfo.text.isNotEmpty() }
    }

    @Test
    fun financeTopsUpTheCashOfACustomerFoundByHisPhone() {
        val mine = server.financeMineTab()
        val form = tap(mine.binding.otherServiceRv.run { (0 until childCount).map { getChildAt(it) }.sortedBy { it.top }[1] }) as FinancialReconciliationActivity
        form.lookUp("13800001013")
        assertEquals("您输入的账号有误或此用户还不是您的客户", form.binding.selectInfo.text.toString())
        form.lookUp("13800001017")
        assertEquals("云帆号：customer_zhou\n用户昵称：客户老周\n联系电话：13800001017", form.binding.selectInfo.text.toString())
        assertEquals("华东路桥建设有限公司", form.binding.payCompanyName.text.toString())

        tap(form.binding.balanceCsl)
        Phone.find(ListPopupView::class.java)!!.let { list -> Phone.find(TextView::class.java, list)!!.run { assertEquals("现金", text); performClick() } }
        form.binding.moneyEt.setText("2000")
        tap(form.binding.arriveTime)
        Phone.find(DateChoosePop::class.java)!!.requireViewById<View>(R.id.makeSure).performClick()
        assertTrue(form.binding.arriveTime.text.isNotEmpty())
        form.binding.reason.setText("对公转账到账")
        tap(form.binding.submit)
        Accounts.until { Phone.current is FinancialReconciliationSucActivity }
        assertEquals("10000.00", server.list("balances").single { it.str("balanceId") == "5006" }.str("cashBalance"))
        assertEquals(listOf("0", "2", "2000.00", "对公转账到账"), server.list("bills").last().let { b -> listOf("tradeType", "tradeChannel", "cashAmount", "remark").map { b.str(it) } })
    }

    @Test
    fun theMineTabOpensTheProfileAndTheBills() {
        val mine = server.financeMineTab()
        assertTrue(tap(mine.binding.userCsl) is PersonActivity)
        Phone.current!!.finish()
        val bills = tap(mine.binding.financialBillRecord) as CommonTabFrameActivity
        assertEquals("我的账单", bills.binding.commonTb.getTitle().toString())
    }
}
