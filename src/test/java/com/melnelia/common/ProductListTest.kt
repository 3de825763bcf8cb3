package com.melnelia.common

import androidx.core.os.bundleOf
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.common.activity.ClassificationProductActivity
import com.melnelia.common.activity.SpecificationProductActivity
import com.melnelia.common.fragment.SpecificationFragment
import com.melnelia.home.shown
import com.melnelia.login.Accounts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The product lists banners link to: a classification's, with a tab per specification, and a specification's. */
@RunWith(RobolectricTestRunner::class)
class ProductListTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    private fun androidx.fragment.app.FragmentActivity.products(tab: Int) =
        (supportFragmentManager.findFragmentByTag("f$tab") as? SpecificationFragment)?.binding?.commonRcv?.shown(R.id.staggerTypeTv)

    @Test
    fun aClassificationListsAllItsProductsAndOneSpecificationsInItsTab() {
        val list = Phone.open("/app/classificationProduct", bundleOf("id" to "21", "title" to "banner")) as ClassificationProductActivity
        Accounts.until { list.products(0) == listOf("AC-13 细粒式沥青混凝土", "AC-20 中粒式沥青混凝土") }
        assertEquals("沥青混凝土", list.binding.commonTb.title)
        assertEquals(listOf("全部", "AC-13", "AC-20"), (0 until 3).map { list.binding.commonTabLayout.getTabAt(it)!!.text })

        list.binding.commonTabLayout.getTabAt(2)!!.view.performClick()
        Accounts.until { list.products(2) == listOf("AC-20 中粒式沥青混凝土") }
    }

    @Test
    fun aSpecificationListsItsProductsUnderItsName() {
        val list = Phone.open("/app/specificationProduct", bundleOf("id" to "33", "title" to "banner")) as SpecificationProductActivity
        Accounts.until { list.products(0) == listOf("5% 水泥稳定碎石") }
        assertEquals("CTB-5", list.binding.commonTb.title)
    }
}
