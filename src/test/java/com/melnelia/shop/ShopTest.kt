package com.melnelia.shop

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.base.app.MainActivity
import com.melnelia.base.util.SPHelper
import com.melnelia.base.view.popWindow.NumberEditBoxPop
import com.melnelia.home.shown
import com.melnelia.login.Accounts
import com.melnelia.login.Accounts.signIn
import com.melnelia.mine.activity.IdCardAuthenticationActivity
import com.melnelia.server.str
import com.melnelia.shop.fragment.ShopFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The cart tab: the signed-in customer's cart from the server by merchant, tons changed (buttons or typed in the box) and items deleted on the server; a change it refuses is told. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp") // the cart's rows all on the screen
class ShopTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    /** the main screen's cart tab, once it shows the server's cart */
    private fun cart(): ShopFragment {
        server.signIn("13800001001")
        SPHelper.isAgreeAgreement = true
        Phone.launch()
        Accounts.until { Phone.current is MainActivity }
        val main = Phone.current as MainActivity
        ((main.binding.mainTab.getChildAt(0) as ViewGroup).getChildAt(1)).performClick()
        Accounts.until { main.supportFragmentManager.findFragmentByTag("f1") is ShopFragment }
        val cart = main.supportFragmentManager.findFragmentByTag("f1") as ShopFragment
        Accounts.until { cart.binding.shopRv.shown(R.id.shopFirstTv).size == 2 }
        return cart
    }

    /** the cart item rows of one merchant */
    private fun ShopFragment.items(merchant: Int) =
        binding.shopRv.findViewHolderForAdapterPosition(merchant)!!.itemView.findViewById<RecyclerView>(R.id.shopFirstRv)!!

    /** taps the view of this id in a list's row */
    private fun RecyclerView.tap(row: Int, id: Int) = findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(id)!!.performClick()

    private fun count(id: String) = server.list("cartItems").firstOrNull { it.str("shoppingCartId") == id }?.get("productCount")?.asInt

    @Test
    fun theCartListsByMerchantAndChangesAndDeletesOnTheServer() {
        val cart = cart()
        assertEquals(listOf("江北搅拌站", "路昌沥青拌合站"), cart.binding.shopRv.shown(R.id.shopFirstTv))
        assertEquals(listOf("AC-20 中粒式沥青混凝土"), cart.items(1).shown(R.id.shopSecondTypeTv))

        cart.items(1).tap(0, R.id.add)
        Accounts.until { count("901") == 11 }
        assertEquals(listOf("11"), cart.items(1).shown(R.id.countTv))
        cart.items(1).tap(0, R.id.countTv)
        Phone.idle()
        Phone.find(NumberEditBoxPop::class.java)!!.run { requireViewById<EditText>(R.id.reason).setText("25"); requireViewById<View>(R.id.submit).performClick() }
        Accounts.until { count("901") == 25 }
        assertEquals(listOf("25"), cart.items(1).shown(R.id.countTv))

        cart.binding.shopTb.rightView.performClick()
        Phone.idle()
        cart.items(0).tap(0, R.id.shopSecondChooseLl)
        cart.binding.delAllTv.performClick()
        Accounts.until { cart.binding.shopRv.shown(R.id.shopFirstTv) == listOf("路昌沥青拌合站") }
        assertEquals(null to 25, count("902") to count("901"))
    }

    @Test
    fun aChangeTheServerRefusesIsToldAndTheCartShowsTheServersItems() {
        val cart = cart()
        // bought from another phone meanwhile
        server.data.getAsJsonArray("cartItems").remove(server.list("cartItems").single { it.str("shoppingCartId") == "901" })
        cart.items(1).tap(0, R.id.add)
        Accounts.until { Accounts.toast() == "购物车商品不存在" }
        Accounts.until { cart.binding.shopRv.shown(R.id.shopFirstTv) == listOf("江北搅拌站") }
    }

    @Test
    fun deletingOneItemLeavesTheTickedOthers() {
        val cart = cart()
        cart.items(1).tap(0, R.id.shopSecondChooseLl)
        cart.items(0).tap(0, R.id.shopSecondDelete)
        Accounts.until { cart.binding.shopRv.shown(R.id.shopFirstTv) == listOf("路昌沥青拌合站") }
        assertEquals(null to 10, count("902") to count("901"))
        assertEquals(listOf("AC-20 中粒式沥青混凝土"), cart.items(0).shown(R.id.shopSecondTypeTv))
        assertEquals("合计：10吨", cart.binding.shopCount.text)
    }

    @Test
    fun settlingTheSelectedItemsAsksForRealNameAuthenticationFirst() {
        val cart = cart()
        cart.binding.allChooseLl.performClick()
        assertEquals("合计：30吨", cart.binding.shopCount.text)
        cart.binding.payAllTv.performClick()
        Accounts.until { Phone.current is IdCardAuthenticationActivity }
        assertEquals("请先实名认证", Accounts.toast())
    }
}
