package com.melnelia.base.util

import android.os.Looper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.ext.getRoles
import com.melnelia.base.util.ext.isLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rules the jobs rest on: login state and roles. */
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
}
