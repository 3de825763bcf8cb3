package com.melnelia.home

import com.melnelia.Gps
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.base.app.MainActivity
import com.melnelia.base.app.MapActivity
import com.melnelia.base.util.SPHelper
import com.melnelia.home.fragment.HomeFragment
import com.melnelia.home.fragment.HomeTabFragment
import com.melnelia.login.Accounts
import com.melnelia.mine.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The home screen: the server's announcements, each first-level category tab lists that category's products, nearest
 * merchant first; the place chosen on the map, near the phone or found by keyword, is where they are measured from.
 */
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

    @Test
    fun thePlaceChosenNearThePhoneIsWhereProductsAreMeasuredFrom() {
        val home = home()
        val tab = home.childFragmentManager.findFragmentByTag("f0") as HomeTabFragment
        Accounts.until { tab.binding.commonRcv.shown(R.id.staggerTypeTv).firstOrNull() == "5% 水泥稳定碎石" }
        Gps.allow()
        val map = tap(home.binding.homeLocationTv) as MapActivity
        Gps.fix(31.9523, 118.8412)
        // the places within a kilometre, nearest first; one is chosen and confirmed
        Accounts.until { map.binding.mapRv.shown(R.id.addressTv) == listOf("江宁万达广场", "路昌沥青拌合站") }
        tap(map.binding.mapRv.getChildAt(1))
        Accounts.until { map.binding.mapRv.shown(R.id.addressTv).firstOrNull() == "路昌沥青拌合站" }
        map.binding.mapConfirm.performClick()
        Accounts.until { Phone.current is MainActivity }
        assertEquals(listOf(31.95, 118.84, "路昌沥青拌合站"), listOf(SPHelper.latitude, SPHelper.longitude, SPHelper.locationAddress))
        assertEquals("路昌沥青拌合站", home.binding.homeLocationTv.text.toString())
        Accounts.until { tab.binding.commonRcv.shown(R.id.staggerDistanceTv) == listOf("0m", "0m", "23.3km") }
        assertEquals(listOf("AC-13 细粒式沥青混凝土", "AC-20 中粒式沥青混凝土", "5% 水泥稳定碎石"), tab.binding.commonRcv.shown(R.id.staggerTypeTv))

        // a place found by keyword: the search line opens the search box, whose suggestions are what 确定 chooses from
        Thread.sleep(600) // the row lets one tap through per 500 ms
        val search = tap(home.binding.homeLocationTv) as MapActivity
        Gps.fix(31.9523, 118.8412)
        search.binding.mapSearchTvLl.performClick()
        search.binding.mapEdit.setText("浦口")
        Accounts.until { search.binding.mapSuggestRv.shown(R.id.addressTv) == listOf("浦口滨江公园", "浦口火车站") }
        tap(search.binding.mapSuggestRv.getChildAt(1))
        search.binding.mapConfirm.performClick()
        Accounts.until { Phone.current is MainActivity }
        assertEquals(listOf(32.088, 118.727, "浦口火车站"), listOf(SPHelper.latitude, SPHelper.longitude, SPHelper.locationAddress))
        Accounts.until { tab.binding.commonRcv.shown(R.id.staggerDistanceTv) == listOf("9.7km", "18.7km", "18.7km") }
        assertEquals(listOf("5% 水泥稳定碎石", "AC-13 细粒式沥青混凝土", "AC-20 中粒式沥青混凝土"), tab.binding.commonRcv.shown(R.id.staggerTypeTv))
    }
}
