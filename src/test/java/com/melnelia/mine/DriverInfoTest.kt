package com.melnelia.mine

import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.melnelia.Album
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.base.app.MainActivity
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.SPHelper
import com.melnelia.login.Accounts
import com.melnelia.login.Accounts.fill
import com.melnelia.mine.activity.DriverInfoActivity
import com.melnelia.mine.activity.EditDriverInfoActivity
import com.melnelia.mine.fragment.DriverMineFragment
import com.melnelia.server.str
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The truck driver's profile: his truck shown, its plate, load and photo changed, and leaving the fleet. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp") // the Mine tab's menu on the screen
class DriverInfoTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    private fun text(id: Int) = Phone.current!!.findViewById<TextView>(id)!!.text.toString()


    @Test
    fun theDriverChangesHisTruckAndLeavesTheFleet() {
        SPHelper.userCurrentRole = RoleOp.DRIVER.type // the login screen's choice for a one-role account
        val main = server.mainScreen("13800001013")
        Accounts.until { main.supportFragmentManager.findFragmentByTag("f0") is DriverMineFragment }
        val mine = main.supportFragmentManager.findFragmentByTag("f0") as DriverMineFragment
        Accounts.until { mine.binding.otherServiceRv.findViewHolderForAdapterPosition(1) != null }
        mine.binding.otherServiceRv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Accounts.until { (Phone.current as? DriverInfoActivity)?.binding?.carNo?.text?.isNotEmpty() == true }
        assertEquals(listOf("司机小寅", "苏A88888", "顺达运输车队", "35.00吨"), listOf(R.id.nickName, R.id.carNo, R.id.carName, R.id.allowLoad).map(::text))

        Accounts.click(R.id.edit)
        Accounts.until { (Phone.current as? EditDriverInfoActivity)?.binding?.carNo?.text?.isNotEmpty() == true }
        fill(R.id.carNoCsl, "苏A99999")
        fill(R.id.allowLoadCsl, "40")
        Thread.sleep(500) // the app takes one tap of a view in 500 ms (of the wall clock)
        Accounts.click(R.id.makeSure)
        assertEquals("请上传车辆图片", Accounts.toast())
        val photo = File(RuntimeEnvironment.getApplication().filesDir, "truck.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        Album.pick(R.id.addPic, photo)
        Accounts.until { Phone.current!!.findViewById<View>(R.id.addPic)!!.visibility == View.GONE }
        Thread.sleep(500)
        Accounts.click(R.id.makeSure)
        Accounts.until { Accounts.toast() == "修改成功" && Phone.current is DriverInfoActivity && text(R.id.carNo) == "苏A99999" }
        assertEquals("40.00吨", text(R.id.allowLoad))
        val truck = server.list("trucks").last { it.str("driverId") == "4101" }
        assertEquals(listOf("苏A99999", "40.00"), listOf("carNo", "allowedLoad").map(truck::str))
        assertArrayEquals(photo.readBytes(), server.files.getValue(truck.str("carPhoto").substringAfter("/file/")))

        Accounts.click(R.id.out)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        Accounts.until { Accounts.toast() == "已退出车队" && Phone.current is MainActivity }
        assertEquals(RoleOp.NORMAL.type, SPHelper.userCurrentRole)
        assertEquals(listOf("", "9"), listOf("fleetName", "driverStatus").map(server.list("trucks").first { it.str("planDriverId") == "6101" }::str))
        assertEquals(listOf("GENERAL_USER"), server.list("users").first { it.str("userId") == "1013" }.getAsJsonArray("roleCodes").map { it.asString })
    }
}
