package com.melnelia.track

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.base.db.LctDatabase
import com.melnelia.base.net.Url
import com.melnelia.login.Accounts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import kotlin.concurrent.thread

/** Tracking: clicks and time on a page are kept in the local database and uploaded through WorkManager once the app is left. */
@RunWith(RobolectricTestRunner::class)
class UploadPointWorkTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    /** a fresh process for the app: WorkManager and the tracking database start again on this test's application */
    private fun freshProcess() = listOf(WorkManagerImpl::class.java to "sDelegatedInstance", WorkManagerImpl::class.java to "sDefaultInstance",
        LctDatabase::class.java to "instance").forEach { (cls, field) -> cls.getDeclaredField(field).apply { isAccessible = true }.set(null, null) }

    /** the phone is online: the upload waits for a validated network */
    private fun online() {
        val net = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(net).setNetworkCapabilities(net.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
    }

    @Test
    fun aClickAndThePageTimeAreUploadedWhenTheAppGoesToTheBackground() {
        freshProcess()
        online()
        val began = System.currentTimeMillis()
        Phone.open("/app/switchUserRoleAdd")
        Accounts.click(R.id.freePasswordTv)
        Phone.home()
        val logs = { server.data.getAsJsonArray("trackLogs")?.map { it.asJsonObject }.orEmpty() }
        Accounts.until { logs().size == 2 }
        val (click, page) = logs().partition { it["eventType"].asString == "CLICK" }.let { it.first.single() to it.second.single() }
        assertEquals("P06" to "P0602", click["pageNo"].asString to click["eventNo"].asString)
        assertEquals("DURATION" to "P0601", page["eventType"].asString to page["eventNo"].asString)
        assertTrue(page["duration"].asLong in 0..System.currentTimeMillis() - began)
    }

    @Test
    fun thePointsStayForTheNextUploadWhenTheServerCannotBeReached() {
        freshProcess()
        online()
        Phone.open("/app/switchUserRoleAdd")
        Accounts.click(R.id.freePasswordTv)
        Url.baseUrl = "http://127.0.0.1:1/" // nothing answers there
        Phone.home()
        val upload = { WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("TRACK_POINT").get() }
        Accounts.until { upload().isNotEmpty() && upload().all { it.state.isFinished } }
        var kept = 0
        thread { kept = LctDatabase.getInstance().trackPointDBDao.query().size }.join() // Room keeps off the main thread
        assertEquals(2, kept)
    }
}
