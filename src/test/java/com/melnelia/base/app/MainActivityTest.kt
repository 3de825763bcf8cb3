package com.melnelia.base.app

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.melnelia.Phone
import com.melnelia.login.Accounts
import com.melnelia.base.util.SPHelper
import com.melnelia.common.activity.SwitchAddUserActivity
import com.melnelia.common.activity.SwitchRoleActivity
import com.melnelia.home.fragment.HomeFragment
import com.melnelia.login.activity.LoginActivity
import com.melnelia.mine.fragment.FinancialMineFragment
import com.melnelia.mine.fragment.MineFragment
import com.melnelia.mine.fragment.SaleMineFragment
import com.melnelia.msg.fragment.MsgFragment
import com.melnelia.shop.fragment.ShopFragment
import com.melnelia.workstation.fragment.WorkStationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** From the splash to the main screen and its tabs per role, switching role or account, leaving with back twice. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val server = Accounts.start()

    @Before
    fun setUp() {
        SPHelper.isAgreeAgreement = true
    }

    @After
    fun tearDown() = server.stop()

    private fun main(): MainActivity {
        Phone.launch()
        Phone.idleUntil { Phone.current is MainActivity }
        return Phone.current as MainActivity
    }

    /** the tab pages, which ViewPager2 tags f<position> */
    private fun MainActivity.tabs() =
        supportFragmentManager.fragments.filter { it.tag?.matches(Regex("f\\d+")) == true }.sortedBy { it.tag }.map { it.javaClass }

    private fun login(username: String) {
        val login = Phone.open("/app/login") as LoginActivity
        login.binding.run {
            protocolLl.performClick()
            userName.setText(username)
            userPassword.setText("123456")
            loginBtn.performClick()
        }
        Phone.idleUntil { login.isFinishing }
    }

    /** taps one role of one account in the role choice and confirms it */
    private fun pick(choice: SwitchRoleActivity, account: Int, role: Int) {
        val roles = choice.binding.roleRcv.findViewHolderForAdapterPosition(account)!!.itemView
            .findViewById<RecyclerView>(com.melnelia.R.id.roleRcv)!!
        roles.findViewHolderForAdapterPosition(role)!!.itemView.performClick()
        Phone.idle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        Phone.idleUntil { choice.isFinishing }
    }

    @Test
    fun aVisitorReachesTheFiveTabsAndTheHomeScreenShowsTheServersCategories() {
        val main = main()
        Phone.idleUntil { main.tabs().size == 5 }
        assertEquals(listOf(HomeFragment::class.java, ShopFragment::class.java, WorkStationFragment::class.java,
            MsgFragment::class.java, MineFragment::class.java), main.tabs())
        val home = main.supportFragmentManager.findFragmentByTag("f0") as HomeFragment
        Phone.idleUntil { home.binding.homeTabLayout.tabCount == 3 }
        assertEquals("沥青混合料", home.binding.homeTabLayout.getTabAt(1)!!.text)
    }

    @Test
    fun aSalesmanGetsWorkStationAndHisMineTabAndSwitchingRoleRebuildsThem() {
        val main = main()
        login("sale_financial")
        val choice = Phone.current as SwitchRoleActivity
        Phone.idleUntil { main.tabs() == listOf(WorkStationFragment::class.java, SaleMineFragment::class.java) }

        pick(choice, account = 0, role = 1)
        Phone.idleUntil { main.tabs().any { it == FinancialMineFragment::class.java } }
        assertEquals("FINANCIAL", SPHelper.userCurrentRole)
    }

    @Test
    fun anAddedAccountJoinsTheListAndSwitchingBackUsesTheFirstAccountsSession() {
        val main = main()
        login("sale")
        val choice = Phone.open("/app/switchUserRole") as SwitchRoleActivity
        choice.binding.addUser.performClick()
        Phone.idle()
        val add = Phone.current as SwitchAddUserActivity
        add.binding.run {
            protocolLl.performClick()
            userName.setText("financial")
            userPassword.setText("123456")
            loginBtn.performClick()
        }
        Phone.idleUntil { add.isFinishing }
        shadowOf(choice).receiveResult(add.intent, Activity.RESULT_OK, null)
        Phone.idleUntil { main.tabs().any { it == FinancialMineFragment::class.java } }
        assertEquals(listOf("1002", "1006"), SPHelper.userList.map { it.userId })

        pick(choice, account = 0, role = 0)
        Phone.idleUntil { main.tabs().any { it == SaleMineFragment::class.java } }
        assertEquals("1002" to "SALE", SPHelper.userId to SPHelper.userCurrentRole)
    }

    @Test
    fun backOnceStaysAndTwiceWithinTwoSecondsLeaves() {
        val main = main()
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
