package com.melnelia.home

import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.home.activity.ShopMenuActivity
import com.melnelia.home.fragment.ShopTabFragment
import com.melnelia.login.Accounts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The category menu (home's "more"): the server's second-level classifications, each with its products. */
@RunWith(RobolectricTestRunner::class)
class ShopMenuTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theMenuListsTheClassificationsAndTappingOneListsItsProducts() {
        val menu = Phone.open("/app/shopMenu") as ShopMenuActivity
        fun products() = (menu.supportFragmentManager.findFragmentByTag("f${menu.binding.shopTypeVp.currentItem}") as? ShopTabFragment)
            ?.binding?.commonRcv?.shown(R.id.horTypeTv)
        Accounts.until { products() == listOf("AC-13 细粒式沥青混凝土", "AC-20 中粒式沥青混凝土") }
        assertEquals(listOf("沥青混凝土", "改性沥青", "水泥稳定碎石"), menu.binding.shopTypeRv.shown(R.id.typeName))

        menu.binding.shopTypeRv.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        Accounts.until { products() == listOf("5% 水泥稳定碎石") }
    }
}
