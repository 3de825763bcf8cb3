package com.melnelia.mine

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.login.Accounts
import com.melnelia.login.Accounts.signIn
import com.melnelia.mine.activity.MailAddressListActivity
import com.melnelia.mine.activity.ModifyMailAddressActivity
import com.melnelia.server.str
import com.melnelia.setting.activity.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Mailing addresses from the settings: add, make default, edit and delete, each stored on the server. */
@RunWith(RobolectricTestRunner::class)
class MailAddressTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    private fun addresses() = server.list("postAddresses").filter { it.str("userId") == "1001" }

    /** the list's address rows (not its loading or empty view) */
    private fun rows(list: MailAddressListActivity) = (0 until list.binding.commonRcv.childCount)
        .map { list.binding.commonRcv.getChildAt(it) }.filter { it.findViewById<View?>(R.id.info) != null }

    /** the addresses the list shows, "receiver phone | address" */
    private fun shown(list: MailAddressListActivity) =
        rows(list).map { it.requireViewById<TextView>(R.id.info).text.toString() + " | " + it.requireViewById<TextView>(R.id.address).text }

    private fun row(list: MailAddressListActivity, receiver: String) = rows(list).single { it.requireViewById<TextView>(R.id.info).text.startsWith(receiver) }

    /** taps [id] in the list's row that shows [receiver] */
    private fun tap(list: MailAddressListActivity, receiver: String, id: Int) {
        row(list, receiver).requireViewById<View>(id).performClick()
        Phone.idle()
    }

    @Test
    fun addressesAreAddedMadeDefaultEditedAndDeleted() {
        server.signIn("13800001001")
        (Phone.open("/app/setting") as SettingActivity).binding.settingAddressCsl.performClick()
        Phone.idle()
        val list = Phone.current as MailAddressListActivity
        Accounts.until { shown(list).size == 1 }

        // a new address through the form; the list comes back with it
        list.binding.commonTb.rightView.performClick()
        Phone.idle()
        Accounts.type(R.id.name, "王五")
        Accounts.type(R.id.phone, "13700003003")
        Accounts.type(R.id.address, "江苏省苏州市工业园区星湖街8号")
        Accounts.type(R.id.emailCode, "215000")
        (Phone.current as ModifyMailAddressActivity).binding.tb.rightView.performClick()
        Accounts.until { Phone.current === list && shown(list).size == 2 }
        assertEquals("添加成功", Accounts.toast())
        val added = addresses().single { it.str("receiveUser") == "王五" }
        assertEquals(listOf("13700003003", "215000", "0"), listOf(added.str("receivePhone"), added.str("receiveCode"), added.str("receiveDefault")))

        // the new one becomes the default, and the old one not
        tap(list, "王五", R.id.defaultAddressLl)
        Accounts.until { row(list, "王五").requireViewById<CheckBox>(R.id.defaultAddressCbx).isChecked }
        assertFalse(row(list, "张三").requireViewById<CheckBox>(R.id.defaultAddressCbx).isChecked)
        assertEquals(listOf("0", "1"), addresses().map { it.str("receiveDefault") })

        // the old one gets a new address through the form, then goes
        tap(list, "张三", R.id.edit)
        Accounts.type(R.id.address, "江苏省南京市鼓楼区北京西路2号")
        (Phone.current as ModifyMailAddressActivity).binding.tb.rightView.performClick()
        Accounts.until { Phone.current === list && shown(list).contains("张三    13800001001 | 江苏省南京市鼓楼区北京西路2号") }
        assertEquals("江苏省南京市鼓楼区北京西路2号", addresses().single { it.str("postId") == "3001" }.str("receiveAddress"))
        tap(list, "张三", R.id.delete)
        Accounts.until { shown(list) == listOf("王五    13700003003 | 江苏省苏州市工业园区星湖街8号") }
        assertEquals(listOf("王五"), addresses().map { it.str("receiveUser") })
    }

    @Test
    fun theEmptyFormsSaveAsksForTheReceiver() {
        server.signIn("13800001001")
        val form = Phone.open("/app/mailAddressModify") as ModifyMailAddressActivity
        assertEquals("保存", form.binding.tb.rightView.text.toString())
        form.binding.tb.rightView.performClick()
        Phone.idle()
        assertEquals("请输入姓名", Accounts.toast())
        assertEquals(1, addresses().size)
    }
}
