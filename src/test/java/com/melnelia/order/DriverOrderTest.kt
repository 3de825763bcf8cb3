package com.melnelia.order

import android.widget.TextView
import androidx.core.os.bundleOf
import com.lxj.xpopup.impl.ListPopupView
import com.melnelia.Album
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.base.app.MainActivity
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.SPHelper
import com.melnelia.home.shown
import com.melnelia.login.Accounts
import com.melnelia.login.Accounts.signIn
import com.melnelia.mine.fragment.DriverMineFragment
import com.melnelia.order.activity.DriverDetailActivity
import com.melnelia.order.activity.OrderPlanListActivity
import com.melnelia.order.activity.UploadScanReceiptActivity
import com.melnelia.order.fragment.DriverOrderFragment
import com.melnelia.server.str
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** The truck driver: his tasks on his Mine tab with their times and in the task list, a task's detail, taking it, and the signed receipts of a task on its way. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class DriverOrderTest {
    private val server = Accounts.start()

    @Before
    fun setUp() {
        server.signIn("13800001013")
        SPHelper.userCurrentRole = RoleOp.DRIVER.type // the login screen's choice for a one-role account
    }

    @After
    fun tearDown() = server.stop()

    private fun truck(id: String) = server.list("trucks").first { it.str("planDriverId") == id }

    @Test
    fun theDriverFindsATaskWaitingForHimAndTakesIt() {
        SPHelper.isAgreeAgreement = true
        Phone.launch()
        Accounts.until { (Phone.current as? MainActivity)?.supportFragmentManager?.findFragmentByTag("f0") is DriverMineFragment }
        val mine = (Phone.current as MainActivity).supportFragmentManager.findFragmentByTag("f0") as DriverMineFragment
        Accounts.until { mine.binding.operateRv.shown(R.id.status).size == 3 }
        assertEquals(listOf("待接单", "待发车", "运输中"), mine.binding.operateRv.shown(R.id.status))
        assertEquals(listOf("浦口新城安置房", "江宁大道改造工程", "浦口新城安置房"), mine.binding.operateRv.shown(R.id.projectName))
        // each card's 进场 (the truck's time in the area) and 到达 (its dispatch's arrival)
        assertEquals(listOf("12-11 17:00 12-11 15:00", "12-11 08:05 12-11 08:00", "12-11 15:05 12-11 15:00"),
            (0 until 3).map { i -> listOf(R.id.inDate, R.id.inTime, R.id.arriveDate, R.id.arriveTime).joinToString(" ") { mine.binding.operateRv.shown(it)[i] } })

        mine.binding.myOrderReceive.performClick()
        Accounts.until { Phone.current is OrderPlanListActivity }
        val waiting = (Phone.current as OrderPlanListActivity).supportFragmentManager.fragments.filterIsInstance<DriverOrderFragment>()
        Accounts.until { waiting.any { it.isResumed && it.binding.commonRcv.shown(R.id.orderPlanStatus).isNotEmpty() } }
        val list = waiting.first { it.isResumed }.binding.commonRcv
        assertEquals(listOf("待接单"), list.shown(R.id.orderPlanStatus))
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        Accounts.until { (Phone.current as? DriverDetailActivity)?.binding?.current?.text?.isNotEmpty() == true }
        val detail = Phone.current as DriverDetailActivity
        assertEquals(listOf("待接单", "苏A88888", "浦口新城安置房", "江北搅拌站", "30.0吨"),
            listOf(R.id.current, R.id.planCarTv, R.id.projectName, R.id.merchantName, R.id.weightLimit).map { detail.findViewById<TextView>(it)!!.text.toString() })
        Accounts.click(R.id.grabOrder)
        Accounts.until { detail.binding.current.text == "待发车" }
        assertEquals("1", truck("6101").str("driverStatus"))
    }

    @Test
    fun aReceiptPhotoOfATaskOnItsWayCompletesIt() {
        val photo = File(RuntimeEnvironment.getApplication().filesDir, "receipt.jpg").apply { writeBytes(byteArrayOf(4, 5, 6)) }
        val detail = Phone.open("/app/driverOrder", bundleOf("id" to "6102")) as DriverDetailActivity
        Accounts.until { detail.binding.current.text == "运输中" }
        Accounts.click(R.id.uploadReceipt)
        Accounts.until { Phone.current is UploadScanReceiptActivity }
        Accounts.click(R.id.uploadReceipt)
        Album.pick(photo) {
            val menu = Phone.find(ListPopupView::class.java)!!
            menu.touchables.filterIsInstance<TextView>().first { it.text == "照片" }.performClick()
            Phone.idle()
        }
        Accounts.until { (Phone.current as UploadScanReceiptActivity).binding.receiptRcv.shown(R.id.time).size == 1 }

        val receipt = server.list("receipts").single()
        assertEquals("6102", receipt.str("planDriverId"))
        assertArrayEquals(photo.readBytes(), server.files.getValue(receipt.str("receipt").substringAfter("/file/")))
        assertEquals("7", truck("6102").str("driverStatus"))
    }
}
