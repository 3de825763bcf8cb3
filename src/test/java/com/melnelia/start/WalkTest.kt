package com.melnelia.start

import android.view.View
import android.view.ViewGroup
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.base.app.MainActivity
import com.melnelia.base.view.popWindow.ProtocolDialog
import com.melnelia.home.fragment.HomeFragment
import com.melnelia.home.fragment.HomeTabFragment
import com.melnelia.login.Accounts
import com.melnelia.login.activity.LoginActivity
import com.melnelia.mine.activity.BalanceManagementActivity
import com.melnelia.mine.fragment.MineFragment
import com.melnelia.order.activity.OrderListActivity
import com.melnelia.setting.activity.SettingActivity
import com.melnelia.shop.activity.ProductDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The ways in from the first screen, followed by touch on a phone of 360 by 740 dp drawn as a phone draws it: each
 * control touched must have a size, lie on the screen and take the touch itself.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
class WalkTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    /** the bottom tabs of the main screen */
    private fun MainActivity.tabs(): List<View> = (binding.mainTab.getChildAt(0) as ViewGroup).let { row -> (0 until row.childCount).map { row.getChildAt(it) } }

    private fun back() {
        Phone.current!!.onBackPressed()
        Phone.idle()
    }

    @Test
    fun fromTheFirstScreenByTouch() {
        Phone.launch()
        Phone.idleUntil { Phone.find(ProtocolDialog::class.java) != null }
        touch(Phone.find(ProtocolDialog::class.java)!!.findViewById<View>(R.id.proAgree)!!)
        val main = Accounts.screen(MainActivity::class.java)

        // a product of the home list; adding it to the cart asks for the sign-in first
        val home = main.supportFragmentManager.findFragmentByTag("f0") as HomeFragment
        Accounts.until { home.childFragmentManager.findFragmentByTag("f0")?.let { (it as HomeTabFragment).binding.commonRcv.childCount > 0 } == true }
        touch((home.childFragmentManager.findFragmentByTag("f0") as HomeTabFragment).binding.commonRcv.getChildAt(0))
        touch(Accounts.screen(ProductDetailActivity::class.java).binding.addShop)
        Accounts.screen(LoginActivity::class.java)
        back()
        back()

        for (tab in main.tabs()) touch(tab)
        assertEquals(4, main.binding.mainVp.currentItem)
        val mine = main.supportFragmentManager.findFragmentByTag("f4") as MineFragment
        touch(mine.binding.userCsl)
        val login = Accounts.screen(LoginActivity::class.java)
        touch(login.binding.protocolSelTv)
        login.binding.userName.setText("customer_zhou")
        login.binding.userPassword.setText("123456")
        touch(login.binding.loginBtn)
        Accounts.until { login.isFinishing && Phone.current is MainActivity }

        // signed in: the mine tab's wallet, orders and settings
        val signedIn = Phone.current as MainActivity
        touch(signedIn.tabs()[4])
        val mineIn = signedIn.supportFragmentManager.findFragmentByTag("f4") as MineFragment
        Accounts.until { mineIn.binding.userBalanceTv.text.startsWith("￥") }
        touch(mineIn.binding.userBalance)
        Accounts.screen(BalanceManagementActivity::class.java)
        back()
        touch(mineIn.binding.myOrderAll)
        Accounts.screen(OrderListActivity::class.java)
        back()
        touch(mineIn.binding.setting1)
        Accounts.screen(SettingActivity::class.java)
    }
}
