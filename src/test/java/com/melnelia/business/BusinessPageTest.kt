package com.melnelia.business

import androidx.core.os.bundleOf
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.business.activity.BusinessPageActivity
import com.melnelia.business.fragment.BusinessMainFragment
import com.melnelia.business.fragment.BusinessShopFragment
import com.melnelia.home.shown
import com.melnelia.login.Accounts
import com.melnelia.shop.activity.ProductDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A merchant's page, reached from a product's detail: its profile from the server, its own products, each opening its detail. */
@RunWith(RobolectricTestRunner::class)
class BusinessPageTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theMerchantPageShowsItsProfileAndOnlyItsProducts() {
        val detail = Phone.open("/app/productDetail", bundleOf("productId" to "502")) as ProductDetailActivity
        Accounts.until { detail.binding.businessName.text == "路昌沥青拌合站" }
        Accounts.click(R.id.businessCsl)
        val page = Phone.current as BusinessPageActivity
        Accounts.until { page.binding.businessPageCompanyName.text == "路昌沥青拌合站" }
        val main = page.supportFragmentManager.findFragmentByTag("f0") as BusinessMainFragment
        assertEquals("91320115MA1LC0010X", main.binding.companyCodeText.text)

        page.binding.businessPageTabLayout.getTabAt(1)!!.view.performClick()
        val shop = page.supportFragmentManager.findFragmentByTag("f1") as BusinessShopFragment
        Accounts.until { shop.binding.commonRcv.shown(R.id.staggerTypeTv) == listOf("AC-13 细粒式沥青混凝土", "AC-20 中粒式沥青混凝土") }
        shop.binding.commonRcv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Accounts.until { (Phone.current as? ProductDetailActivity)?.binding?.productName?.text == "AC-13 细粒式沥青混凝土" }
    }
}
