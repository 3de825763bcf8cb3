package com.melnelia.setting

import android.os.Bundle
import com.melnelia.Phone
import com.melnelia.base.util.SPHelper
import com.melnelia.login.Accounts
import com.melnelia.login.Accounts.signIn
import com.melnelia.mine.activity.ModifyPersonActivity
import com.melnelia.server.str
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Changing the profile: the nickname goes to the server and into the stored account. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun aNewNicknameIsSavedOnTheServerAndKept() {
        server.signIn("13800001002")
        val modify = Phone.open("/app/personModify", Bundle().apply { putString("modifyPersonInfoType", "modifyUserNickName") })
            as ModifyPersonActivity
        modify.binding.userNickName.setText("销售老李")
        modify.binding.modifyTitle.rightView.performClick()
        Phone.idleUntil { modify.isFinishing }
        assertEquals("销售老李", SPHelper.userNickName)
        assertEquals("销售老李", server.list("users").single { it.str("phone") == "13800001002" }.str("nickname"))
    }
}
