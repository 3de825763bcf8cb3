package com.melnelia.order

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.melnelia.Album
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.base.app.MainActivity
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.SPHelper
import com.melnelia.base.view.popWindow.PqDurationPop
import com.melnelia.home.shown
import com.melnelia.login.Accounts
import com.melnelia.login.Accounts.fill
import com.melnelia.login.Accounts.signIn
import com.melnelia.mine.fragment.PoundsMineFragment
import com.melnelia.order.activity.PoundsDetailActivity
import com.melnelia.order.activity.PoundsListActivity
import com.melnelia.order.activity.PoundsSearchCarActivity
import com.melnelia.order.activity.UploadAsphaltPoundsActivity
import com.melnelia.order.activity.ScanPoundsActivity
import com.melnelia.order.activity.UploadPoundsActivity
import com.melnelia.server.str
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** The weighbridge: its schedules and their trucks, a truck found by plate, mixture and asphalt tickets entered with their photo, a ticket viewed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp") // the schedule's header and trucks all on the screen
class PoundsTest {
    private val server = Accounts.start()

    @Before
    fun setUp() = server.signIn("13800001011")

    @After
    fun tearDown() = server.stop()

    private fun text(id: Int) = Phone.current!!.findViewById<TextView>(id)!!.text.toString()

    /** taps the view of this id in a truck's row (the schedule's header is the list's first row) */
    private fun RecyclerView.tap(row: Int, id: Int) = findViewHolderForAdapterPosition(row + 1)!!.itemView.findViewById<View>(id)!!.performClick()

    /** a schedule's detail, once it lists its [trucks] */
    private fun detail(schedulesId: String = "3001", trucks: Int = 3): PoundsDetailActivity {
        val detail = Phone.open("/app/poundsOrder", bundleOf("schedulesId" to schedulesId)) as PoundsDetailActivity
        Accounts.until { detail.binding.commonRcv.shown(R.id.planCarTv).size == trucks }
        return detail
    }

    /** the ticket screen of the first truck of the schedule's detail, once it shows the form the server fills */
    private fun ticket(detail: PoundsDetailActivity = detail(), row: Int = 0): Activity {
        detail.binding.commonRcv.tap(row, R.id.reportPounds)
        Accounts.until { Phone.current !== detail && Phone.current!!.findViewById<TextView>(R.id.supplyCompany)?.text?.isNotEmpty() == true }
        return Phone.current!!
    }

    /** picks [photo] in the album for the ticket and waits for its upload */
    private fun upload(photo: File) {
        Album.pick(R.id.addPic, photo)
        Accounts.until { Phone.current!!.findViewById<View>(R.id.del)!!.visibility == View.VISIBLE }
    }

    private fun photo() = File(RuntimeEnvironment.getApplication().filesDir, "waag.jpg").apply { writeBytes(byteArrayOf(7, 8, 9)) }

    @Test
    fun theMineTabListsTheSchedulesAndADetailShowsItsTrucksAndTimes() {
        SPHelper.isAgreeAgreement = true
        SPHelper.userCurrentRole = RoleOp.POUNDS.type // the login screen's choice for a one-role account
        Phone.launch()
        Accounts.until { (Phone.current as? MainActivity)?.supportFragmentManager?.findFragmentByTag("f0") is PoundsMineFragment }
        val mine = (Phone.current as MainActivity).supportFragmentManager.findFragmentByTag("f0") as PoundsMineFragment
        mine.binding.myOrderAll.performClick()
        Accounts.until { (Phone.current as? PoundsListActivity)?.binding?.commonRcv?.shown(R.id.pqNo)?.size == 3 }
        val list = (Phone.current as PoundsListActivity).binding.commonRcv
        assertEquals(listOf("水稳碎石混合料", "AC-13 细粒式沥青混凝土", "AC-13沥青混合料"), list.shown(R.id.productName))

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Accounts.until { (Phone.current as? PoundsDetailActivity)?.binding?.commonRcv?.shown(R.id.planCarTv)?.size == 3 }
        assertEquals(listOf("3001", "生产中", "300吨"), listOf(R.id.pqNo, R.id.schedulesStatus, R.id.pqCount).map(::text))
        assertEquals(listOf("待发车", "待发车", "待接单"), (Phone.current as PoundsDetailActivity).binding.commonRcv.shown(R.id.carStatus))

        Accounts.click(R.id.pqTime)
        val times = Phone.find(PqDurationPop::class.java)!!.findViewById<RecyclerView>(R.id.pqDurationRcv)!!
        Accounts.until { times.shown(R.id.pqTime).size == 2 }
        assertEquals(listOf("2026-12-11 08:00-10:00 150吨", "2026-12-11 10:00-12:00 150吨"), times.shown(R.id.pqTime))
    }

    @Test
    fun theSearchFindsTheSchedulesTrucksByPlate() {
        detail().binding.commonTb.rightView.performClick()
        Accounts.until { Phone.current is PoundsSearchCarActivity }
        val search = Phone.current as PoundsSearchCarActivity
        search.binding.searchEdit.setText("苏a")
        Accounts.until { search.binding.searchRcv.shown(R.id.planCarTv).isNotEmpty() }
        assertEquals(listOf("苏A88888", "苏A66666"), search.binding.searchRcv.shown(R.id.planCarTv))
    }

    @Test
    fun aTicketWithItsPhotoSendsTheTruckOffAndIsShownBack() {
        val photo = photo()
        assertTrue(ticket() is UploadPoundsActivity)
        upload(photo)
        assertEquals(listOf("苏A88888", "顺达运输车队"), listOf(R.id.carNo, R.id.fleetName).map(::text))
        fill(R.id.roughWeightCsl, "45.5")
        fill(R.id.tareWeightCsl, "15.2")
        fill(R.id.netWeightCsl, "30.3")
        Accounts.click(R.id.submit)
        Accounts.until { Accounts.toast() == "上传磅单成功" && Phone.current is PoundsDetailActivity }

        val ticket = server.list("tickets").single()
        assertEquals(listOf("6001", "苏A88888", "45.50", "15.20", "30.30", "磅房小子"),
            listOf("planDriverId", "carNo", "roughWeight", "tareWeight", "netWeight", "weigherName").map(ticket::str))
        assertArrayEquals(photo.readBytes(), server.files.getValue(ticket.str("waagPhoto").substringAfter("/file/")))
        val schedule = server.list("schedules").first { it.str("schedulesId") == "3001" }
        assertEquals(listOf("1", "1", "30.30"), listOf("schedulesStatus", "outVehicles", "realityCount").map(schedule::str))

        val trucks = (Phone.current as PoundsDetailActivity).binding.commonRcv
        Accounts.until { trucks.shown(R.id.carStatus).firstOrNull() == "运输中" }
        assertEquals("30.30吨", trucks.shown(R.id.netWeight).first())
        trucks.tap(0, R.id.pounds)
        Accounts.until { (Phone.current as? ScanPoundsActivity)?.binding?.netWeight?.text?.isNotEmpty() == true }
        assertEquals(listOf("苏A88888", "30.30", "磅房小子"), listOf(R.id.carNo, R.id.netWeight, R.id.pounds).map(::text))
    }

    @Test
    fun anAsphaltTicketKeepsItsSealAndOil() {
        assertTrue(ticket(detail("3002", 1)) is UploadAsphaltPoundsActivity)
        upload(photo())
        listOf(R.id.roughWeightCsl to "40", R.id.tareWeightCsl to "14", R.id.netWeightCsl to "26", R.id.sealCsl to "QF-0088",
            R.id.receiptNumberCsl to "FH-2026-017", R.id.issueTankNumberCsl to "3号罐", R.id.oilTemperatureCsl to "165").forEach { (row, value) -> fill(row, value) }
        Accounts.click(R.id.submit)
        Accounts.until { Accounts.toast() == "上传磅单成功" }

        val ticket = server.list("tickets").single()
        assertEquals(listOf("1", "6004", "苏A66666", "26.00", "QF-0088", "FH-2026-017", "3号罐", "165"),
            listOf("productType", "planDriverId", "carNo", "netWeight", "sealNo", "receiptNoticeNumber", "oilNumber", "oilHeat").map(ticket::str))
    }

    @Test
    fun aTicketIsRefusedWithoutItsPhotoOrWithTheTareOverTheGross() {
        ticket(row = 1)
        Accounts.click(R.id.submit)
        assertEquals("请上传磅单图片", Accounts.toast())

        upload(photo())
        fill(R.id.roughWeightCsl, "15")
        fill(R.id.tareWeightCsl, "20")
        fill(R.id.netWeightCsl, "5")
        Thread.sleep(500) // the app takes one tap of a view in 500 ms (of the wall clock)
        Accounts.click(R.id.submit)
        Accounts.until { Accounts.toast() == "皮重不能大于毛重" }
        assertEquals(0, server.list("tickets").size)
        assertEquals("1", server.list("trucks").first { it.str("planDriverId") == "6002" }.str("driverStatus"))
    }
}
