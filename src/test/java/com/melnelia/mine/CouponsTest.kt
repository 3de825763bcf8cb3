package com.melnelia.mine

import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.base.app.MainActivity
import com.melnelia.home.shown
import com.melnelia.login.Accounts
import com.melnelia.mine.activity.CouponsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The customer's coupons from the mine tab, newest first, each with its state; one tapped leads to the home page to shop. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class CouponsTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theCouponsShowWhetherUsedExpiredOrUnused() {
        val mine = server.mineTab("13800001301")
        Accounts.until { mine.binding.otherServiceRv.childCount == 6 }
        val coupons = tap(mine.binding.otherServiceRv.getChildAt(2)) as CouponsActivity
        Accounts.until { coupons.binding.commonRcv.shown(R.id.priceDesTv).size == 4 }
        assertEquals(listOf("满2000减150", "新客满500减50", "水稳料满5000减300", "沥青满1000减100"), coupons.binding.commonRcv.shown(R.id.priceDesTv))
        assertEquals(listOf("已使用", "已过期", "未使用", "未使用"), coupons.binding.commonRcv.shown(R.id.couponsStatus))
        assertEquals("有效期至 2030-12-31 23:59:59", coupons.binding.commonRcv.shown(R.id.couponsDate).last())

        tap(coupons.binding.commonRcv.run { (0 until childCount).map { getChildAt(it) }.minBy { it.top } })
        Accounts.until { Phone.current is MainActivity }
        assertEquals(0, (Phone.current as MainActivity).binding.mainVp.currentItem)
    }
}
