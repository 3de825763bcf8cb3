package com.melnelia.workstation

import android.widget.TextView
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.base.app.mainTab
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.SPHelper
import com.melnelia.home.shown
import com.melnelia.login.Accounts
import com.melnelia.order.activity.SalesDetailActivity
import com.melnelia.workstation.activity.ToBeDownActivity
import com.melnelia.workstation.fragment.ToBeDownFragment
import com.melnelia.workstation.fragment.ToDoListFragment
import com.melnelia.workstation.fragment.WorkStationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The workstation: the salesman's pending to-dos (an order's opens the order, priced), the to-do centre by status and type. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp") // the lists' rows all on the screen
class WorkStationTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    /** the to-do list of the centre's pending or done page for a type ("" for all) */
    private fun ToBeDownActivity.list(done: Boolean, type: String) = supportFragmentManager.fragments.filterIsInstance<ToDoListFragment>()
        .firstOrNull { it.requireArguments().getBoolean(ToDoListFragment.KEY_IS_COMPLETE) == done && it.targetType == type }?.binding?.commonRcv

    @Test
    fun theSalesmansPendingToDosOpenTheirTaskAndTheCentreShowsThemByTypeAndDone() {
        SPHelper.userCurrentRole = RoleOp.SALE.type // as the login screen sets a one-role account's role
        val station = server.mainTab("13800001002", 0) as WorkStationFragment
        Accounts.until { station.binding.workStationRv.shown(R.id.workStatus) == listOf("待确认", "待审核") }
        assertEquals("2", station.binding.workStationUnRed.text)
        station.binding.workStationRv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Accounts.until { Phone.current is SalesDetailActivity }
        assertEquals("LC202612010003", Phone.current!!.intent.getStringExtra("id"))
        val order = (Phone.current as SalesDetailActivity).binding.orderPlanView
        Accounts.until { order.requireViewById<TextView>(R.id.productMoney).text.isNotEmpty() }
        assertEquals(listOf("640.00元/吨", "×15吨"), listOf(R.id.productMoney, R.id.productSpecification).map { order.requireViewById<TextView>(it).text.toString() })

        station.binding.toBeDownAction.performClick()
        Accounts.until { Phone.current is ToBeDownActivity }
        val centre = Phone.current as ToBeDownActivity
        val pending = { centre.supportFragmentManager.fragments.filterIsInstance<ToBeDownFragment>().first { !it.requireArguments().getBoolean(ToBeDownFragment.ARG_IS_COMPLETE) } }
        Accounts.until { pending().binding.toBeDownTabLayout.tabCount == 3 }
        assertEquals(listOf("全部", "订单审核", "计划审核"), (0 until 3).map { pending().binding.toBeDownTabLayout.getTabAt(it)!!.text })
        pending().binding.toBeDownTabLayout.getTabAt(2)!!.view.performClick()
        Accounts.until { centre.list(false, "1")?.shown(R.id.workStatus) == listOf("待确认") }

        centre.binding.toDoneCsl.performClick()
        Accounts.until { centre.list(true, "")?.shown(R.id.workStatus) == listOf("完成") }
    }

    @Test
    fun anotherUsersToDosStayOffTheCustomersWorkstation() {
        val station = server.mainTab("13800001001", 2) as WorkStationFragment
        Accounts.until { station.binding.workStationRv.shown(R.id.emptyTip) == listOf("暂无内容") }
        assertFalse(station.binding.workStationUnRed.isShown)
    }
}
