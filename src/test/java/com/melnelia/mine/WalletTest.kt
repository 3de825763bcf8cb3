package com.melnelia.mine

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.base.view.popWindow.CommonTipPop
import com.melnelia.home.shown
import com.melnelia.login.Accounts
import com.melnelia.mine.activity.BalanceManagementActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The wallet overview: the customer's total and a balance per merchant and paying company, with the tip explaining them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class WalletTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theWalletShowsTheTotalAndEachMerchantsBalance() {
        val mine = server.mineTab("13800001001")
        Accounts.until { mine.binding.userBalanceTv.text == "￥27000.50" }
        val wallet = tap(mine.binding.userBalance) as BalanceManagementActivity
        val balances = wallet.binding.balanceRecordRcv
        Accounts.until { wallet.binding.balanceValue.text == "￥27000.50" && balances.shown(R.id.merchantName).size == 2 }
        assertEquals(listOf("路昌沥青拌合站", "江北搅拌站"), balances.shown(R.id.merchantName))
        assertEquals(listOf("南京路桥工程有限公司", "江北市政建设有限公司"), balances.shown(R.id.payCompanyName))
        assertEquals(listOf("￥5000.00", "￥800.50"), balances.shown(R.id.balanceValue))
        assertEquals(listOf("￥20000.00", "￥0.00"), balances.shown(R.id.creditValue))
        assertEquals(listOf(true, false), (0 until balances.childCount).map { balances.getChildAt(it) }.sortedBy { it.top }
            .mapNotNull { it.findViewById<View>(R.id.frozenLl)?.let { frozen -> frozen.visibility == View.VISIBLE } })
        tap(wallet.binding.balanceIv)
        val tip = Phone.find(CommonTipPop::class.java)!!.findViewById<RecyclerView>(R.id.tipRcv)!!
        assertEquals(listOf("　总余额：", "剩余余额：", "信用额度：", "冻结余额："), tip.shown(R.id.name))
    }
}
