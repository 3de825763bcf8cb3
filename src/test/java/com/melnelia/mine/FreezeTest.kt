package com.melnelia.mine

import com.melnelia.R
import com.melnelia.home.shown
import com.melnelia.login.Accounts
import com.melnelia.mine.activity.FreezeOrderActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The frozen part of a balance: each order or refund holding it, with the amount it holds. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class FreezeTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theFrozenBalanceShowsTheOrderHoldingIt() {
        val (_, balances) = server.wallet("13800001001")
        val frozen = tap(balances[0].findViewById(R.id.frozenLl)!!) as FreezeOrderActivity
        val records = frozen.binding.freezeRecordRcv
        Accounts.until { records.shown(R.id.freezeTip).isNotEmpty() }
        assertEquals(listOf("江宁大道改造工程"), records.shown(R.id.projectName))
        assertEquals(listOf("冻结现金：￥1200.00"), records.shown(R.id.freezeTip))
    }
}
