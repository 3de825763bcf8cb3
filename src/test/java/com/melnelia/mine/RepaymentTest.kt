package com.melnelia.mine

import androidx.recyclerview.widget.RecyclerView
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.home.shown
import com.melnelia.login.Accounts
import com.melnelia.mine.activity.RepaymentDetailActivity
import com.melnelia.mine.activity.RepaymentListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The credit lines of a balance: each line's amount, what is used and left, and what was spent and repaid on it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class RepaymentTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun aCreditLineShowsWhatWasSpentAndRepaid() {
        val (_, balances) = server.wallet("13800001001")
        val lines = (tap(balances[0].findViewById(R.id.repayment)!!) as RepaymentListActivity).binding.commonRcv
        Accounts.until { lines.shown(R.id.money) == listOf("30000.00") }
        val detail = tap(lines.getChildAt(0)) as RepaymentDetailActivity
        Accounts.until { detail.binding.usedAmount.text.isNotEmpty() }
        assertEquals(listOf("30000.00", "10000.00", "20000.00", "2027-03-31"),
            listOf(detail.binding.creditAmount, detail.binding.usedAmount, detail.binding.surplusAmount, detail.binding.repaymentTime).map { it.text.toString() })
        val all = { Phone.find(RecyclerView::class.java, detail.binding.viewPager.getChildAt(0))!!.let { pages ->
            (pages.layoutManager!!.findViewByPosition(0))!!.findViewById<RecyclerView>(R.id.commonRcv)!! } }
        Accounts.until { all().shown(R.id.type).size == 2 }
        assertEquals(listOf("还款", "消费"), all().shown(R.id.type))
        assertEquals(listOf("2000.00", "12000.00"), all().shown(R.id.money))
    }
}
