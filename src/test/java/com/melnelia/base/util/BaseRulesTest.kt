package com.melnelia.base.util

import android.os.Looper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.getRoles
import com.melnelia.base.util.ext.isLogin
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.toMoney
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The rules the jobs rest on: login state and roles, time and money formats. */
@RunWith(RobolectricTestRunner::class)
class BaseRulesTest {

    @Test
    fun loginStateAndRolesFollowTheStoredAccount() {
        assertFalse(isLogin())
        SPHelper.token = "t"
        SPHelper.userId = "2"
        SPHelper.userRoleCodes = listOf("SALE", "DISPATCHER", "NO_SUCH_ROLE", "SALE")
        assertTrue(isLogin())
        assertEquals(listOf(RoleOp.SALE, RoleOp.SCHEDULE_MIXTURE), getRoles())

        var posted = false
        LiveEventBus.get("loginStatus", String::class.java).observeForever { posted = true }
        SPHelper.loginOut()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(isLogin())
        assertEquals(emptyList<RoleOp>(), getRoles())
        assertTrue(posted)
    }

    @Test
    fun timesAndMoneyAreFormattedAsTheScreensShowThem() {
        assertEquals("2026-01-05", TimeUtil.formatYMD(2026, 1, 5))
        assertEquals("01:02:05", TimeUtil.timeConversion(3725))
        assertEquals("1小时30分钟", TimeUtil.timeConversionDuration(5400))
        val fiveMinutesAgo = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(System.currentTimeMillis() - 300_000))
        assertEquals("5分钟前", TimeUtil.convertBeforeTime(fiveMinutesAgo))

        assertEquals("12.35", "12.345".toMoney())
        assertEquals("0.00", null.toMoney())
        assertEquals(0.0, "abc".changeDouble(), 0.0)
        assertEquals("-", "".isNullEmpty("-"))
    }
}
