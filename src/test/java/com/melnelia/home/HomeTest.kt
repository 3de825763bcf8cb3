package com.melnelia.home

import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.base.app.MainActivity
import com.melnelia.base.util.SPHelper
import com.melnelia.home.fragment.HomeFragment
import com.melnelia.home.fragment.HomeTabFragment
import com.melnelia.login.Accounts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J14 the home screen: the server's announcements, each first-level category tab lists that category's products, nearest merchant first. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    /** the home tab, once it shows the server's category tabs */
    private fun home(): HomeFragment {
        SPHelper.isAgreeAgreement = true
        Phone.launch()
        Accounts.until { (Phone.current as? MainActivity)?.supportFragmentManager?.findFragmentByTag("f0") is HomeFragment }
        val home = (Phone.current as MainActivity).supportFragmentManager.findFragmentByTag("f0") as HomeFragment
        Accounts.until { home.binding.homeTabLayout.tabCount == 3 }
        return home
    }

    @Test
    fun aCategoryTabListsItsProductsFromTheServer() {
        val home = home()
        home.binding.homeTabLayout.getTabAt(2)!!.view.performClick()
        val tab = home.childFragmentManager.findFragmentByTag("f2") as HomeTabFragment
        Accounts.until { tab.binding.commonRcv.shown(R.id.staggerTypeTv) == listOf("5% 水泥稳定碎石") }
        assertTrue(home.binding.homeSpeakerLl.isShown)
    }

    @Test
    fun theAllTabListsTheNearestMerchantsProductsFirst() {
        SPHelper.latitude = 32.06
        SPHelper.longitude = 118.63
        val tab = home().childFragmentManager.findFragmentByTag("f0") as HomeTabFragment
        Accounts.until { tab.binding.commonRcv.shown(R.id.staggerTypeTv).size == 3 }
        assertEquals(listOf("5% 水泥稳定碎石", "AC-13 细粒式沥青混凝土", "AC-20 中粒式沥青混凝土"), tab.binding.commonRcv.shown(R.id.staggerTypeTv))
        assertEquals(listOf("0m", "23.3km", "23.3km"), tab.binding.commonRcv.shown(R.id.staggerDistanceTv))
    }
}
