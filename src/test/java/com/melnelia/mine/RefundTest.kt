package com.melnelia.mine

import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.home.shown
import com.melnelia.login.Accounts
import com.melnelia.mine.activity.ApplyRefundActivity
import com.melnelia.mine.activity.ApplyRefundDetailActivity
import com.melnelia.mine.activity.BankManagementActivity
import com.melnelia.server.str
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The refund of the cash balance to a bank card of the paying company, confirmed with an SMS code; the amount stays frozen meanwhile. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class RefundTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    /** from the wallet to the refund form of the first balance, then to its paying company's cards */
    private fun cards(): BankManagementActivity {
        val (_, balances) = server.wallet("13800001001")
        balances[0].findViewById<android.view.View>(R.id.refund)!!.performClick()
        Accounts.until { Phone.current is ApplyRefundActivity }
        Accounts.click(R.id.refundCsl)
        val cards = Phone.current as BankManagementActivity
        Accounts.until { cards.binding.payCompanyCardRcv.shown(R.id.bankName).isNotEmpty() }
        return cards
    }

    /** picks the card at this place of the list and asks for the SMS code */
    private fun pickCardAndSendCode(cards: BankManagementActivity, index: Int) {
        tap(cards.binding.payCompanyCardRcv.run { (0 until childCount).map { getChildAt(it) }.sortedBy { it.top }[index] }.findViewById(R.id.rootLl)!!)
        Phone.handBack(Phone.current as ApplyRefundActivity, cards)
        Accounts.click(R.id.verifyTv)
        Accounts.until { server.smsCodes.containsKey("13800001001") }
    }

    @Test
    fun theCashGoesToANewCardWithTheSmsCode() {
        val cards = cards()
        Accounts.click(R.id.addBank)
        val add = Phone.current!!
        Accounts.type(R.id.bankNumber, "6228480012345678901")
        Accounts.type(R.id.phone, "13800001001")
        Accounts.click(R.id.submit)
        Accounts.until { add.isFinishing }
        Phone.handBack(cards, add)
        Accounts.until { cards.binding.payCompanyCardRcv.shown(R.id.bankName) == listOf("中国工商银行", "中国农业银行") }
        pickCardAndSendCode(cards, 1)
        Accounts.type(R.id.verifyEt, server.smsCodes.getValue("13800001001"))
        Accounts.click(R.id.submit)
        Accounts.until { (Phone.current as? ApplyRefundDetailActivity)?.binding?.withDrawNo?.text?.isNotEmpty() == true }

        val withdraw = server.list("withdraws").last()
        assertEquals(listOf("5000.00", "6228480012345678901", "中国农业银行", "103", "0"),
            listOf("withdrawAmount", "cardNo", "depositBank", "depositCode", "withdrawStatus").map { withdraw.str(it) })
        assertEquals(listOf("0.00", "6200.00"), listOf("cashBalance", "freezeAmount").map { server.list("balances")[0].str(it) })
        val detail = (Phone.current as ApplyRefundDetailActivity).binding
        assertEquals(listOf(withdraw.str("withdrawId"), "审核中", "￥5000.00", "中国农业银行"),
            listOf(detail.withDrawNo, detail.withDrawStateTv, detail.withDrawMoney, detail.bankName).map { it.text.toString() })
    }

    @Test
    fun aWrongCodeIsRefused() {
        pickCardAndSendCode(cards(), 0)
        Accounts.type(R.id.verifyEt, "000000")
        Accounts.click(R.id.submit)
        Accounts.until { Accounts.toast() == "验证码错误" }
        assertEquals(listOf("9201"), server.list("withdraws").map { it.str("withdrawId") })
        assertEquals("5000.00", server.list("balances")[0].str("cashBalance"))
    }
}
