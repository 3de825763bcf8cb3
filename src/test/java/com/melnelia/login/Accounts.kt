package com.melnelia.login

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.amap.api.track.AMapTrackClient
import com.lxj.xpopup.core.BasePopupView
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.base.entity.LoginBean
import com.melnelia.base.entity.UserInfoBean
import com.melnelia.base.net.Url
import com.melnelia.base.util.SPHelper
import com.melnelia.server.Server
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowToast
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse
import java.net.URI

/** Test helpers for the account jobs: the server replacement, navigating, waiting for answers. */
object Accounts {
    /** starts the server replacement and points each server setting of the app at it, so that nothing leaves this machine */
    fun start(): Server = object : Server() {
        override fun stop() {
            Phone.quit()
            super.stop()
        }
    }.start().also {
        SPHelper.serviceUrl = it.url
        Url.baseUrl = it.url
        Url.pgyUpdate = it.url + "apiv2/"
        // what the app names at hosts outside this machine (the business page's placeholder pictures) is asked of the
        // server replacement as a proxy, which serves none of it; 127.0.0.1 stays direct
        for (scheme in listOf("http", "https")) {
            System.setProperty("$scheme.proxyHost", "127.0.0.1")
            System.setProperty("$scheme.proxyPort", URI(it.url).port.toString())
        }
        AMapTrackClient.serviceUrl = it.url
        Phone.activities.clear()
        Phone.routerOnThisApp()
    }

    /** lets the app run until [done] holds (the answers come from the server on other threads) */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out; showing ${Phone.current?.javaClass?.simpleName}, toast ${toast()}" }
            Phone.idle(100)
            Thread.sleep(20)
        }
    }

    /** waits for a screen of this class to show (ARouter runs its interceptors on a thread of its own first) and returns it */
    fun <T : Activity> screen(cls: Class<T>): T {
        until { cls.isInstance(Phone.current) }
        return cls.cast(Phone.current)!!
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun type(id: Int, text: String) = Phone.current!!.findViewById<EditText>(id)!!.setText(text)

    /** clicks as a finger would; the app's clicks let one through per view every 500 ms */
    fun click(id: Int) {
        Phone.current!!.findViewById<View>(id)!!.performClick()
        Phone.idle()
    }

    /** taps a row of a form, types [value] in the box that opens and confirms */
    fun fill(row: Int, value: String) {
        click(row)
        val box = Phone.find(BasePopupView::class.java)!!
        box.findViewById<EditText>(R.id.reason)!!.setText(value)
        box.findViewById<View>(R.id.submit)!!.performClick()
        until { Phone.find(BasePopupView::class.java) == null }
    }

    /** signs in by SMS code through the server, as the login screen does, and stores the account */
    fun Server.signIn(phone: String) = runBlocking {
        RxHttp.get("/msg/ali/social/SMS@$phone").toClass<Any>().await()
        val login = RxHttp.postForm("/auth/oauth/token?mobile=SMS@$phone&code=${smsCodes.getValue(phone)}&grant_type=mobile")
            .toClass<LoginBean>().await()
        SPHelper.token = login.access_token
        SPHelper.refreshToken = login.refresh_token
        SPHelper.tokenType = login.token_type
        SPHelper.userId = login.user_id
        SPHelper.saveBasicInfo(RxHttp.get("/admin/user/info").toResponse<UserInfoBean>().await())
    }

    /** whether the server's password login takes this username and password */
    fun passwordLogin(username: String, password: String) = runCatching {
        runBlocking {
            RxHttp.postForm("/auth/oauth/token?randomStr=blockPuzzle&code=&grant_type=password")
                .add("username", username).add("password", password).toClass<LoginBean>().await()
        }
    }.isSuccess
}
