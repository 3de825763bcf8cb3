package com.melnelia.shop

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.melnelia.Gps
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.base.app.WebCovenantActivity
import com.melnelia.base.view.popWindow.ContractDialog
import com.melnelia.base.view.popWindow.DiscountBoxPop
import com.melnelia.base.view.popWindow.NumberEditBoxPop
import com.melnelia.base.view.popWindow.ShipPriceBoxPop
import com.melnelia.common.activity.ManageProjectActivity
import com.melnelia.databinding.ActivitySubmitOrderBinding
import com.melnelia.common.activity.ModifyProjectActivity
import com.melnelia.common.activity.PayCompanyActivity
import com.melnelia.common.activity.MapDistanceActivity
import com.melnelia.home.shown
import com.melnelia.login.Accounts
import com.melnelia.mine.activity.SubmitOrderCouponsActivity
import com.melnelia.mine.mainScreen
import com.melnelia.mine.mineTab
import com.melnelia.mine.tap
import com.melnelia.order.activity.OrderListActivity
import com.melnelia.order.activity.UserDetailActivity
import com.melnelia.order.fragment.OrderFragment
import com.melnelia.server.str
import com.melnelia.shop.activity.SubmitOrderActivity
import com.melnelia.shop.activity.TimeChooseActivity
import com.melnelia.shop.fragment.ShopFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** the customer agrees to the contract the first submit of the checkout (a new order's or one bought again) shows */
fun agree(checkout: ActivitySubmitOrderBinding): ContractDialog {
    Accounts.until { checkout.contractTv.text.isNotEmpty() }
    Accounts.click(R.id.submitOrder)
    Accounts.until { Phone.find(ContractDialog::class.java) != null }
    return Phone.find(ContractDialog::class.java)!!
}

/** the first delivery time the time screen offers, chosen from the checkout */
fun deliveryTime(checkout: Activity, binding: ActivitySubmitOrderBinding) {
    val time = tap(binding.deliveryTimeCsl) as TimeChooseActivity
    time.binding.timeTitleBar.rightView.performClick()
    Phone.handBack(checkout, time)
}

/**
 * Placing an order from the cart: project, paying company, delivery time and address, coupon, points, the contract;
 * the order in the customer's list; a submit lacking a required field is refused. Order projects and paying
 * companies, managed from the checkout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class SubmitOrderTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    private fun text(id: Int) = Phone.current!!.findViewById<TextView>(id)!!.text.toString()

    /** the checked customer's checkout of his whole cart, from the cart tab */
    private fun checkout(): SubmitOrderActivity {
        val main = server.mainScreen("13800001301")
        ((main.binding.mainTab.getChildAt(0) as ViewGroup).getChildAt(1)).performClick()
        Accounts.until { (main.supportFragmentManager.findFragmentByTag("f1") as? ShopFragment)?.binding?.shopRv?.shown(R.id.shopFirstTv)?.size == 1 }
        val cart = main.supportFragmentManager.findFragmentByTag("f1") as ShopFragment
        cart.binding.allChooseLl.performClick()
        cart.binding.payAllTv.performClick()
        Accounts.until { Phone.current is SubmitOrderActivity }
        return Phone.current as SubmitOrderActivity
    }

    /** the rows of the list showing, by the text of their views of this id */
    private fun rows(list: Int, id: Int) = Phone.current!!.findViewById<RecyclerView>(list)!!.run { (0 until childCount).map { getChildAt(it) } }
        .mapNotNull { row -> row.findViewById<TextView>(id)?.let { it.text.toString() to row } }.toMap()

    /** taps a row of the screen's list showing [text] (its view [part], if given) and hands the choice back to the checkout */
    private fun choose(checkout: Activity, list: Int, id: Int, text: String, part: Int = View.NO_ID) {
        val picker = Phone.current!!
        Accounts.until { picker.findViewById<RecyclerView>(list)!!.shown(id).contains(text) }
        rows(list, id).getValue(text).run { findViewById(part) ?: this }.performClick()
        Phone.idle()
        Phone.handBack(checkout, picker)
        Phone.idle()
    }

    /** taps submit, which the app lets through once in 500 ms, and reads the app's refusal */
    private fun refused(message: String) {
        Thread.sleep(500)
        Accounts.click(R.id.submitOrder)
        assertEquals(message, Accounts.toast())
    }

    /** the project of this name chosen from the checkout */
    private fun project(checkout: SubmitOrderActivity, name: String) {
        Accounts.click(R.id.addProjectInfo)
        choose(checkout, R.id.manageProjectRcv, R.id.projectInfo, name, R.id.projectLl)
    }

    @Test
    fun anOrderIsPricedPlacedAndListed() {
        val checkout = checkout()
        Accounts.until { text(R.id.payCompanyInfo) == "河西建设工程有限公司" && text(R.id.contractTv).isNotEmpty() }
        assertEquals("您已阅读并同意《沥青混合料买卖合同》", text(R.id.contractTv))

        project(checkout, "河西大街改造工程")
        assertEquals(listOf("河西大街改造工程", "赵工", "13900004001"), listOf(text(R.id.projectInfo), text(R.id.sceneContactName), text(R.id.sceneContactPhone)))

        deliveryTime(checkout, checkout.binding)

        // the receiving point: near where the phone is, the nearest place confirmed
        Gps.allow()
        val map = tap(checkout.binding.receiveAddressCsl) as MapDistanceActivity
        Gps.fix(31.918, 118.893)
        Accounts.until { map.binding.mapRv.shown(R.id.addressTv).isNotEmpty() }
        map.binding.mapConfirm.performClick()
        Accounts.until { map.isFinishing }
        Phone.handBack(checkout, map)
        Accounts.until { text(R.id.orderMoney) == "5350.00" }
        assertEquals(listOf("江苏省南京市江宁区龙眠大道", "5200.00", "150.00"), checkout.binding.run { listOf(receiveAddress, productMoney, productTransMoney).map { it.text.toString() } })

        // only the coupon for these products is offered
        tap(checkout.binding.couponsCsl)
        val coupons = Phone.current as SubmitOrderCouponsActivity
        Accounts.until { coupons.binding.commonRcv.shown(R.id.priceDesTv).isNotEmpty() }
        assertEquals(listOf("沥青满1000减100"), coupons.binding.commonRcv.shown(R.id.priceDesTv))
        choose(checkout, R.id.commonRcv, R.id.priceDesTv, "沥青满1000减100")
        Accounts.until { text(R.id.orderMoney) == "5250.00" }

        // 100 of his 200 points, 10 points a yuan
        tap(checkout.binding.integralCsl)
        Accounts.until { Phone.find(NumberEditBoxPop::class.java) != null }
        Phone.find(NumberEditBoxPop::class.java)!!.run {
            assertEquals("可用积分：200", findViewById<TextView>(R.id.tip)!!.text.toString())
            findViewById<EditText>(R.id.reason)!!.setText("100")
            findViewById<View>(R.id.submit)!!.performClick()
        }
        // quantity × price + shipping − coupon − points
        Accounts.until { text(R.id.orderMoney) == "5240.00" }
        assertEquals(listOf("-100.00", "-10.00"), listOf(text(R.id.coupons), text(R.id.integral)))

        // the contract is agreed to first
        agree(checkout.binding).findViewById<View>(R.id.makeSure)!!.performClick()
        Thread.sleep(500) // one tap of a view in 500 ms
        Accounts.click(R.id.submitOrder)
        Accounts.until { checkout.isFinishing }
        assertEquals("订单提交成功", Accounts.toast())

        val order = server.list("orders").single { it.str("userId") == "1301" }
        assertEquals(listOf("0", "河西大街改造工程", "河西建设工程有限公司", "5240.00", "150.00", "110.00", "销售小乙"),
            listOf("orderStatus", "projectName", "paymentCompanyName", "orderPrice", "productShippingPrice", "discountTotal", "saleUserName").map { order.str(it) })
        assertEquals(checkout.binding.deliveryTime.text.toString(), order.str("deliverTime").take(16))
        assertEquals("1", server.list("userCoupons").single { it.str("userCouponId") == "8101" }.str("couponStatus"))
        assertEquals(emptyList<Any>(), server.list("cartItems").filter { it.str("userId") == "1301" })

        // it waits for review in his orders; its shipping and discounts open from the detail
        val mine = server.mineTab("13800001301")
        Accounts.until { mine.binding.myOrderRv.childCount == 3 }
        val list = tap(mine.binding.myOrderRv.getChildAt(0)) as OrderListActivity
        val rows = { list.supportFragmentManager.fragments.filterIsInstance<OrderFragment>().firstOrNull { it.isResumed }?.binding?.commonRcv }
        Accounts.until { rows()?.shown(R.id.projectName) == listOf("河西大街改造工程") }
        tap(rows()!!.getChildAt(0))
        Accounts.until { Phone.current is UserDetailActivity && text(R.id.statusTv) == "待审核" }
        Accounts.click(R.id.transferMoney)
        Accounts.until { Phone.find(ShipPriceBoxPop::class.java) != null }
        assertEquals(listOf("${order.str("kiloDistance")}公里", "￥15.00元/吨", "150.00元"),
            listOf(R.id.distance, R.id.unitPrice, R.id.countPrice).map { Phone.find(ShipPriceBoxPop::class.java)!!.findViewById<TextView>(it)!!.text.toString() })
        Accounts.click(R.id.coupons)
        Accounts.until { Phone.find(DiscountBoxPop::class.java) != null }
        assertEquals(listOf("-￥100.00", "-100", "-￥110.00"),
            listOf(R.id.couponsMoneyTv, R.id.integralMoneyTv, R.id.totalDiscountMoneyTv).map { Phone.find(DiscountBoxPop::class.java)!!.findViewById<TextView>(it)!!.text.toString() })
    }

    @Test
    fun aSubmitLackingTheProjectTimeOrAddressIsRefusedAndNothingStored() {
        val checkout = checkout()
        // the contract opens from its title, and is agreed to
        val dialog = agree(checkout.binding)
        val title = dialog.findViewById<TextView>(R.id.tv)!!
        (title.text as Spanned).getSpans(0, title.text.length, ClickableSpan::class.java).single().onClick(title)
        Accounts.until { Phone.current is WebCovenantActivity }
        assertEquals("沥青混合料买卖合同", (Phone.current as WebCovenantActivity).binding.webTb.title.toString())
        Phone.current!!.finish()
        Phone.idle()
        dialog.findViewById<View>(R.id.makeSure)!!.performClick()
        assertEquals(true, checkout.binding.contractCb.isChecked)

        refused("请选择项目信息")
        project(checkout, "奥体中心停车场")
        refused("请选择交付时间")
        deliveryTime(checkout, checkout.binding)
        refused("请选择收料地址")
        assertEquals(emptyList<Any>(), server.list("orders").filter { it.str("userId") == "1301" })
    }

    @Test
    fun projectsAreCreatedEditedDeletedAndChosen() {
        val checkout = checkout()
        val projects = tap(checkout.binding.addProjectInfo) as ManageProjectActivity
        Accounts.until { projects.binding.manageProjectRcv.shown(R.id.projectInfo) == listOf("河西大街改造工程", "奥体中心停车场") }
        tap(projects.binding.manageProjectTb.rightView)
        assertEquals("新建项目信息", (Phone.current as ModifyProjectActivity).binding.modifyProjectTitleBar.title.toString())
        Accounts.type(R.id.modifyProjectName, "鼓楼广场改造")
        Accounts.type(R.id.modifyProjectContactName, "孙工")
        Accounts.type(R.id.modifyProjectContactPhone, "13900004003")
        tap((Phone.current as ModifyProjectActivity).binding.modifyProjectTitleBar.rightView)
        Accounts.until { projects.binding.manageProjectRcv.shown(R.id.projectInfo).size == 3 }
        assertEquals("添加成功", Accounts.toast())

        // the name stays, the contact changes
        tap(rows(R.id.manageProjectRcv, R.id.projectInfo).getValue("奥体中心停车场").findViewById<View>(R.id.projectEdit)!!)
        val edit = Phone.current as ModifyProjectActivity
        assertEquals(false, edit.binding.modifyProjectName.isEnabled)
        Accounts.type(R.id.modifyProjectContactName, "李工")
        tap(edit.binding.modifyProjectTitleBar.rightView)
        Accounts.until { projects.binding.manageProjectRcv.shown(R.id.projectContactInfo).contains("李工  13900004002") }

        tap(rows(R.id.manageProjectRcv, R.id.projectInfo).getValue("河西大街改造工程").findViewById<View>(R.id.projectDelete)!!)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        Accounts.until { projects.binding.manageProjectRcv.shown(R.id.projectInfo) == listOf("奥体中心停车场", "鼓楼广场改造") }
        assertEquals(listOf("奥体中心停车场" to "李工", "鼓楼广场改造" to "孙工"),
            server.list("projects").filter { it.str("userId") == "1301" }.map { it.str("projectName") to it.str("contactName") })

        choose(checkout, R.id.manageProjectRcv, R.id.projectInfo, "鼓楼广场改造", R.id.projectLl)
        assertEquals("鼓楼广场改造" to "孙工  13900004003", checkout.binding.run { projectInfo.text.toString() to projectContactInfo.text.toString() })
    }

    @Test
    fun aCustomerWithoutAPayingCompanyAddsOneDeletesOneAndChoosesOne() {
        server.list("paymentCompanies").filter { it.str("userId") == "1301" }.forEach { server.data.getAsJsonArray("paymentCompanies").remove(it) }
        val checkout = checkout()
        agree(checkout.binding).findViewById<View>(R.id.makeSure)!!.performClick()
        project(checkout, "河西大街改造工程")
        refused("请选择付款单位")

        val companies = tap(checkout.binding.addPayCompany) as PayCompanyActivity
        for (name in listOf("鼓楼建设有限公司", "玄武建设有限公司")) {
            Thread.sleep(500) // one tap of a view in 500 ms
            Accounts.click(R.id.addPayCompany)
            Accounts.type(R.id.modifyPayCompany, name)
            Accounts.click(R.id.addPayCompany)
            Accounts.until { companies.binding.managePayCompanyRcv.shown(R.id.payCompanyName).contains(name) }
        }
        tap(rows(R.id.managePayCompanyRcv, R.id.payCompanyName).getValue("玄武建设有限公司").findViewById<View>(R.id.payCompanyDelete)!!)
        Accounts.until { companies.binding.managePayCompanyRcv.shown(R.id.payCompanyName) == listOf("鼓楼建设有限公司") }
        assertEquals(listOf("鼓楼建设有限公司"), server.list("paymentCompanies").filter { it.str("userId") == "1301" }.map { it.str("paymentCompanyName") })

        choose(checkout, R.id.managePayCompanyRcv, R.id.payCompanyName, "鼓楼建设有限公司", R.id.payCompanyLl)
        assertEquals("鼓楼建设有限公司", checkout.binding.payCompanyInfo.text.toString())
        refused("请选择交付时间")
    }
}
