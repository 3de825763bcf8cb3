package com.melnelia.mine

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lxj.xpopup.impl.ListPopupView
import com.melnelia.Album
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.base.view.popWindow.DateChoosePop
import com.melnelia.home.shown
import com.melnelia.login.Accounts
import com.melnelia.mine.activity.ApplyTransferDetailActivity
import com.melnelia.order.activity.UserTransferActivity
import com.melnelia.server.str
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.time.LocalDate

/** The offline bank-transfer top-up: a credit line with its repayment date and the voucher photo waits for the finance to confirm it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class TransferTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    private fun View.withText(text: String): View? = if (this is TextView && this.text == text) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).withText(text) } }

    @Test
    fun aCreditTransferWithItsVoucherWaitsForTheFinance() {
        val (_, balances) = server.wallet("13800001001")
        tap(balances[0].findViewById(R.id.offlineTransfer)!!)
        val transfer = Phone.current as UserTransferActivity
        Accounts.until { transfer.binding.paymentAccount.text.toString() == "3201 0188 0000 0123 456" }
        Accounts.click(R.id.balanceTypeCsl)
        tap(Phone.find(ListPopupView::class.java)!!.withText("信用额度")!!)
        Accounts.type(R.id.creditLineET, "3000")
        Accounts.click(R.id.repaymentTime)
        tap(Phone.find(DateChoosePop::class.java)!!.findViewById(R.id.makeSure)!!)
        val photo = File(RuntimeEnvironment.getApplication().filesDir, "voucher.jpg").apply { writeBytes(byteArrayOf(7, 8, 9)) }
        Album.pick(photo) { tap(transfer.binding.uploadMoreRcv.getChildAt(0)) }
        Accounts.until { transfer.imageAdapter.data.size == 1 }
        Thread.sleep(500) // the app takes one tap of a view in 500 ms (of the wall clock)
        Accounts.click(R.id.submit)
        Accounts.until { (Phone.current as? ApplyTransferDetailActivity)?.binding?.processRcv?.childCount == 2 }

        val today = LocalDate.now().toString()
        val saved = server.list("transfers").single { it.str("userId") == "1001" }
        assertEquals(listOf("1", "3000.00", today, "10", "6001", "0"),
            listOf("balanceType", "creditAmount", "repaymentTime", "deptId", "paymentCompanyId", "transferStatus").map { saved.str(it) })
        assertArrayEquals(photo.readBytes(), server.files.getValue(saved.str("transferPhoto").substringAfter("/file/")))
        assertEquals("20000.00", server.list("balances")[0].str("creditBalance"))
        val detail = (Phone.current as ApplyTransferDetailActivity).binding
        assertEquals(listOf(saved.str("transferId"), "审核中", "信用额度", "¥3000.00", today),
            listOf(detail.transferNo, detail.transferStateTv, detail.balanceType, detail.creditAmount, detail.repaymentTime).map { it.text.toString() })
        assertEquals(listOf("用户转账", "财务确认到账"), detail.processRcv.shown(R.id.status))
    }
}
