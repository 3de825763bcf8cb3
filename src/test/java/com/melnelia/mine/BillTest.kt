package com.melnelia.mine

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.SPHelper
import com.melnelia.common.activity.CommonTabFrameActivity
import com.melnelia.home.shown
import com.melnelia.login.Accounts
import com.melnelia.mine.activity.ApplyTransferDetailActivity
import com.melnelia.mine.activity.BillRecordDetailActivity
import com.melnelia.mine.activity.MineRecordActivity
import com.melnelia.mine.fragment.ApplyRecordFragment
import com.melnelia.mine.fragment.BillRecordFragment
import com.melnelia.order.activity.UserDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The applications and bills of a balance, a bill's detail with the record it came from; finance's bills of its merchant. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class BillTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    /** the list of the 全部 tab of applications or bills */
    private fun FragmentActivity.all(type: Class<*>, key: String): RecyclerView? = supportFragmentManager.fragments
        .firstOrNull { type.isInstance(it) && it.arguments?.getString(key) == "" && it.isResumed }?.view?.findViewById(R.id.commonRcv)

    private fun RecyclerView.row(id: Int, text: String) = (0 until childCount).map { getChildAt(it) }.first { it.findViewById<TextView>(id)?.text == text }

    @Test
    fun aBalancesApplicationsAndBillsLeadToTheirRecords() {
        SPHelper.userCurrentRole = RoleOp.NORMAL.type // as the login screen stores the customer's only role
        val (_, cards) = server.wallet("13800001016")
        tap(cards.first { it.requireViewById<TextView>(R.id.merchantName).text == "江北搅拌站" }.requireViewById(R.id.recordLl))
        Accounts.until { Phone.current is MineRecordActivity }
        val record = Phone.current as MineRecordActivity
        Accounts.until { record.all(ApplyRecordFragment::class.java, "applyType")?.shown(R.id.applyStatus)?.isNotEmpty() == true }
        val applications = record.all(ApplyRecordFragment::class.java, "applyType")!!
        assertEquals(listOf("线下转账" to "通过"), applications.shown(R.id.applyType).zip(applications.shown(R.id.applyStatus)))

        record.binding.commonTabLayout.getTabAt(1)!!.select()
        Accounts.until { record.all(BillRecordFragment::class.java, "billType")?.shown(R.id.billType)?.size == 2 }
        val bills = record.all(BillRecordFragment::class.java, "billType")!!
        assertEquals(listOf("消费", "充值"), bills.shown(R.id.billType))
        assertEquals(listOf("8400.00", "10000.00"), bills.shown(R.id.billValue))

        // a payment's bill names its order, which opens in the customer's order detail
        val paid = tap(bills.row(R.id.billType, "消费")) as BillRecordDetailActivity
        Accounts.until { paid.binding.relevanceRcv.shown(R.id.projectName).isNotEmpty() }
        assertEquals(listOf("消费详情", "用户余额", "江北搅拌站"), listOf(paid.binding.billTb.title, paid.binding.tradeChannel.text, paid.binding.deptName.text).map { it.toString() })
        tap(paid.binding.relevanceRcv.getChildAt(0))
        Accounts.until { (Phone.current as? UserDetailActivity)?.orderId == "LC202612090204" }
        Phone.current!!.finish()
        paid.finish()

        // a charge's bill names the transfer it came from
        val charged = tap(bills.row(R.id.billType, "充值")) as BillRecordDetailActivity
        Accounts.until { charged.binding.applyType.text.isNotEmpty() }
        assertEquals(listOf("转账详情", "通过"), listOf(charged.binding.applyType.text, charged.binding.applyStatus.text).map { it.toString() })
        tap(charged.binding.applyCsl)
        Accounts.until { (Phone.current as? ApplyTransferDetailActivity)?.binding?.transferNo?.text?.toString() == "8103" }
    }

    @Test
    fun financeListsItsMerchantsBills() {
        val frame = tap(server.financeMineTab().binding.financialBillRecord) as CommonTabFrameActivity
        assertEquals("我的账单", frame.binding.commonTb.title.toString())
        Accounts.until { frame.all(BillRecordFragment::class.java, "billType")?.shown(R.id.billType)?.size == 5 }
        assertEquals(listOf("消费", "消费", "消费", "消费", "充值"), frame.all(BillRecordFragment::class.java, "billType")!!.shown(R.id.billType))
    }
}
