package com.melnelia.mine

import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.melnelia.Album
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.login.Accounts
import com.melnelia.login.Accounts.signIn
import com.melnelia.mine.activity.IdCardAuthenticationActivity
import com.melnelia.server.str
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The identity card check: both photos go up through the PictureSelector, and the request waits for review. */
@RunWith(RobolectricTestRunner::class)
class IdCardAuthenticationTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    /** picks [photo] for a card, then waits for its upload */
    private fun pick(card: Int, photo: File) {
        Album.pick(card, photo)
        Accounts.until { Phone.find(BasePopupView::class.java) == null }
    }

    @Test
    fun bothCardPhotosAreUploadedAndTheRequestWaitsForReview() {
        server.signIn("13800001001")
        val screen = Phone.open("/app/idCardAuthentication") as IdCardAuthenticationActivity
        // the screen fills its fields from the server's answer (empty for this user): typed before it, they'd be cleared
        Accounts.until { screen.mViewModel.userAuthenticateBeans.value != null }
        Accounts.type(R.id.nameEt, "张三")
        Accounts.type(R.id.idCardEt, "110101199003077777")
        Accounts.type(R.id.phoneEt, "13800001001")
        Accounts.click(R.id.submitBtn)
        assertEquals("请上传证件头像面", Accounts.toast())

        val dir = RuntimeEnvironment.getApplication().filesDir
        val front = File(dir, "front.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val back = File(dir, "back.jpg").apply { writeBytes(byteArrayOf(4, 5, 6)) }
        pick(R.id.frontCardIv, front)
        pick(R.id.backCardIv, back)
        Thread.sleep(500) // the app takes one tap of a view in 500 ms (of the wall clock)
        Accounts.click(R.id.submitBtn)
        Accounts.until { Phone.current!!.findViewById<TextView>(R.id.submitBtn)!!.text == "审核中" }

        val saved = server.list("authentications").single { it.str("userId") == "1001" }
        assertEquals("0" to "张三", saved.str("authenticateStatus") to saved.str("authenticateName"))
        val (frontUrl, backUrl) = saved.str("authenticatePhoto").split(",")
        assertArrayEquals(front.readBytes(), server.files.getValue(frontUrl.substringAfter("/file/")))
        assertArrayEquals(back.readBytes(), server.files.getValue(backUrl.substringAfter("/file/")))
    }
}
