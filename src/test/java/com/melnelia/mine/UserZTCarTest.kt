package com.melnelia.mine

import android.widget.TextView
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.common.activity.AddUserZTCarsActivity
import com.melnelia.login.Accounts
import com.melnelia.login.Accounts.signIn
import com.melnelia.mine.activity.UserZTCarActivity
import com.melnelia.server.str
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The customer's self-pickup vehicles: listed, added through the form and deleted on the server. */
@RunWith(RobolectricTestRunner::class)
class UserZTCarTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    /** the plates the list shows, top down */
    private fun plates(cars: UserZTCarActivity) = (0 until cars.binding.userZTRcv.childCount)
        .mapNotNull { cars.binding.userZTRcv.getChildAt(it).findViewById<TextView?>(R.id.carNo)?.text?.toString() }

    private fun fillForm(load: String) {
        Accounts.type(R.id.carNo, "苏B67890")
        Accounts.type(R.id.driverNameEt, "赵师傅")
        Accounts.type(R.id.driverPhoneEt, "13900002002")
        Accounts.type(R.id.allowLoadEt, load)
        Accounts.click(R.id.saveZTCar)
    }

    @Test
    fun aVehicleIsAddedAndAnotherDeleted() {
        server.signIn("13800001001")
        val cars = Phone.open("/app/userZTCars") as UserZTCarActivity
        Accounts.until { plates(cars) == listOf("苏A12345") }

        Accounts.click(R.id.addZTCar)
        assertTrue(Phone.current is AddUserZTCarsActivity)
        fillForm("35.5")
        Accounts.until { Phone.current === cars && plates(cars) == listOf("苏B67890", "苏A12345") }
        assertEquals("添加成功", Accounts.toast())
        val added = server.list("userDrivers").single { it.str("carNo") == "苏B67890" }
        assertEquals(listOf("1001", "赵师傅", "13900002002", "35.5"), listOf("userId", "driverName", "driverPhone", "allowedLoad").map { added.str(it) })

        cars.binding.userZTRcv.getChildAt(1).requireViewById<TextView>(R.id.carDelete).performClick()
        Accounts.until { plates(cars) == listOf("苏B67890") }
        assertEquals(listOf("苏B67890"), server.list("userDrivers").map { it.str("carNo") })
    }

    @Test
    fun theFormRefusesALoadOver999Point99Tonnes() {
        server.signIn("13800001001")
        Phone.open("/app/addUserZTCars")
        fillForm("1000")
        assertEquals("允许载重输入不能大于999.99吨", Accounts.toast())
        assertEquals(1, server.list("userDrivers").size)
    }
}
