package com.melnelia.shop

import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.base.view.popWindow.NumberEditBoxPop
import com.melnelia.login.Accounts
import com.melnelia.login.Accounts.signIn
import com.melnelia.server.str
import com.melnelia.shop.activity.ProductDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A product's detail from the server, and the tons the customer types going into the server's cart. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theDetailShowsTheProductAndAddingPutsTheTypedTonsInTheCart() {
        server.signIn("13800001001")
        val detail = Phone.open("/app/productDetail", bundleOf("productId" to "501")) as ProductDetailActivity
        Accounts.until { detail.binding.ship.text.isNotEmpty() }
        assertEquals("AC-13 细粒式沥青混凝土" to "路昌沥青拌合站", detail.binding.productName.text to detail.binding.businessName.text)
        assertEquals("0-20公里  ￥15.00/吨\n20-50公里  ￥25.00/吨", detail.binding.ship.text)

        Accounts.click(R.id.addShop)
        val pop = Phone.find(NumberEditBoxPop::class.java)!!
        val tons = pop.findViewById<EditText>(R.id.reason)!!
        assertEquals("10", tons.text.toString())
        tons.setText("15")
        pop.findViewById<View>(R.id.submit)!!.performClick()
        Accounts.until { Accounts.toast() == "已加入购物车" }
        assertEquals(listOf(15), server.list("cartItems").filter { it.str("userId") == "1001" && it.str("productId") == "501" }.map { it["productCount"].asInt })
    }
}
