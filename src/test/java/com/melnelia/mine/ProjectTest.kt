package com.melnelia.mine

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.base.app.mainTab
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.SPHelper
import com.melnelia.base.view.popWindow.NumberEditBoxPop
import com.melnelia.home.shown
import com.melnelia.login.Accounts
import com.melnelia.mine.activity.ProjectManageActivity
import com.melnelia.mine.activity.ProjectManageDetailActivity
import com.melnelia.mine.fragment.CeoMineFragment
import com.melnelia.mine.fragment.SaleMineFragment
import com.melnelia.order.activity.OrderPaySucActivity
import com.melnelia.order.activity.ReplenishmentActivity
import com.melnelia.order.activity.ReplenishmentRecordActivity
import com.melnelia.order.activity.UserDetailActivity
import com.melnelia.order.activity.UserTransferActivity
import com.melnelia.order.activity.OrderListActivity
import com.melnelia.order.fragment.OrderFragment
import com.melnelia.server.str
import com.melnelia.shop.activity.ReplenishOrderActivity
import com.melnelia.shop.agree
import com.melnelia.shop.deliveryTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Project management (paying companies → projects → merchants → orders) as the customer, the salesman and the merchant's office see it;
 * the customer replenishes an order waiting for delivery from there, sees its records, and is offered a transfer when the balance is short;
 * he buys a completed order again. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class ProjectTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    private fun order(no: String) = server.list("orders").single { it.str("orderNo") == no }

    /** the projects shown under each paying company */
    private fun ProjectManageActivity.shown() = binding.commonRcv.rows(R.id.projectRcv)
        .associate { it.requireViewById<TextView>(R.id.projectPayCompanyName).text.toString() to it.requireViewById<RecyclerView>(R.id.projectRcv).shown(R.id.projectName) }

    /** each merchant of the project with the statuses of its orders */
    private fun ProjectManageDetailActivity.merchants() = binding.proRcv.rows(R.id.orderRcv)
        .associate { it.requireViewById<TextView>(R.id.merchantName).text.toString() to it.requireViewById<RecyclerView>(R.id.orderRcv).shown(R.id.orderStatus) }

    /** the order rows of the project's first merchant */
    private fun ProjectManageDetailActivity.orders() =
        binding.proRcv.rows(R.id.orderRcv).first().requireViewById<RecyclerView>(R.id.orderRcv).rows(R.id.replenishGoods)

    /** the customer's project management, from his mine tab */
    private fun customerProjects() = projects(server.mineTab("13800001016").binding.projectManageCrd)

    private fun status() = Phone.current!!.findViewById<TextView>(R.id.statusTv)?.text?.toString()

    /** taps 补货 on an order row of the first merchant and answers the tons box with [tons] */
    private fun ProjectManageDetailActivity.replenish(row: Int, tons: String) {
        orders()[row].requireViewById<View>(R.id.replenishGoods).performClick()
        Accounts.until { Phone.find(NumberEditBoxPop::class.java) != null }
        Phone.find(NumberEditBoxPop::class.java)!!.run {
            requireViewById<EditText>(R.id.reason).setText(tons)
            requireViewById<View>(R.id.submit).performClick()
        }
        Phone.idle()
    }

    private val projectsOf1016 = mapOf("恒通建设集团有限公司" to listOf("G328国道改建", "宁杭高速连接线"), "恒通市政工程有限公司" to listOf("仙林大道养护"))

    /** the salesman 小王 and the merchant's office also see the projects of the settlements' customer (SettleTest) */
    private val projectsOfTheMerchant = projectsOf1016 + ("华东路桥建设有限公司" to listOf("秦淮河大桥引线", "外秦淮河绿道"))

    @Test
    fun theCustomerFollowsHisPayingCompaniesProjectsAndOrders() {
        val list = customerProjects()
        assertEquals(projectsOf1016, list.shown())
        val detail = list.open("G328国道改建")
        assertEquals("G328国道改建", detail.requireViewById<TextView>(R.id.headProjectName).text)
        assertEquals(mapOf("商户：路昌沥青拌合站" to listOf("待收货", "待结算", "完成"), "商户：江北搅拌站" to listOf("完成")), detail.merchants())
        val buttons = detail.orders().map { it.requireViewById<TextView>(R.id.replenishGoods) }
        assertEquals(listOf("补货", "", "再来一单"), buttons.map { if (it.isShown) it.text.toString() else "" })
        assertEquals(View.GONE, detail.binding.settleCsl.visibility)
        // an order opens in the customer's order detail
        tap(detail.orders()[1])
        Accounts.until { status() == "待结算" }
    }

    @Test
    fun theSalesmanAndTheMerchantsOfficeSeeOnlyTheirOrders() {
        SPHelper.userCurrentRole = RoleOp.SALE.type
        val sale = projects((server.mainTab("13800001014", 1) as SaleMineFragment).binding.projectManageCrd)
        assertEquals(projectsOfTheMerchant, sale.shown())
        val detail = sale.open("G328国道改建")
        // the salesman serves no order of 江北搅拌站's; he may apply for the project's settlement and has no 补货
        assertEquals(mapOf("商户：路昌沥青拌合站" to listOf("待收货", "待结算", "完成")), detail.merchants())
        assertEquals(View.VISIBLE, detail.binding.settleCsl.visibility)
        assertEquals(0, detail.orders().count { it.requireViewById<View>(R.id.replenishGoods).isShown })

        SPHelper.userCurrentRole = RoleOp.CEO.type
        val ceo = projects((server.mainTab("13800001004", 1) as CeoMineFragment).binding.projectManageCrd)
        assertEquals(projectsOfTheMerchant, ceo.shown())
        assertEquals(mapOf("商户：路昌沥青拌合站" to listOf("待收货", "待结算", "完成")), ceo.open("G328国道改建").merchants())
    }

    @Test
    fun theCustomerReplenishesAnOrderFromItsBalanceAndSeesTheRecord() {
        customerProjects().open("G328国道改建").replenish(0, "10")
        val pay = Phone.current as ReplenishmentActivity
        Accounts.until { pay.binding.price.text == "￥5900.00" }
        assertEquals(listOf("￥560.00", "10吨", "￥300.00"), listOf(pay.binding.unit, pay.binding.count, pay.binding.ship).map { it.text.toString() })
        tap(pay.binding.pay)
        Accounts.until { Phone.current is OrderPaySucActivity }
        assertEquals(listOf("30", "17700.00"), listOf(order("LC202612160201").str("productCount"), order("LC202612160201").str("orderPrice")))
        val balance = server.list("balances").single { it.str("balanceId") == "5004" }
        assertEquals(listOf("0.00", "6100.00"), listOf(balance.str("cashBalance"), balance.str("creditBalance")))

        // 查看订单 → the order's replenish records
        tap((Phone.current as OrderPaySucActivity).binding.scanDetail)
        Accounts.until { Phone.current is UserDetailActivity && status() == "待收货" }
        tap((Phone.current as UserDetailActivity).binding.orderPlanView.requireViewById(R.id.replenishRecordLl))
        Accounts.until { Phone.current is ReplenishmentRecordActivity }
        val records = (Phone.current as ReplenishmentRecordActivity).binding.commonRcv
        Accounts.until { records.shown(R.id.count).isNotEmpty() }
        assertEquals(listOf("10吨", "￥5900.00"), listOf(records.shown(R.id.count).single(), records.shown(R.id.price).single()))
    }

    @Test
    fun aReplenishmentTheBalanceCannotCoverOffersATransferAndNoTonsAreRefused() {
        val detail = customerProjects().open("宁杭高速连接线")
        // no tons, or fewer than the product's least sale, are refused in the box
        for (tons in listOf("0", "")) {
            detail.replenish(0, tons)
            assertEquals("此商品 10.0 吨起购", Accounts.toast())
            Phone.find(NumberEditBoxPop::class.java)!!.dismiss()
            Thread.sleep(600) // the item lets one tap through per 500 ms
        }
        assertEquals(0, server.list("replenishes").size)

        detail.replenish(0, "30")
        val pay = Phone.current as ReplenishmentActivity
        Accounts.until { pay.binding.price.text == "￥14400.00" }
        tap(pay.binding.pay)
        Accounts.until { ShadowDialog.getLatestDialog() is MaterialDialog }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        Accounts.until { Phone.current is UserTransferActivity }
        assertEquals("南京路昌沥青拌合有限公司", (Phone.current as UserTransferActivity).binding.paymentAccountName.text.toString())
        assertEquals(listOf("30", "14400.00"), listOf(order("LC202612080205").str("productCount"), order("LC202612080205").str("orderPrice")))
    }

    @Test
    fun theCustomerBuysACompletedOrderAgainForItsProject() {
        customerProjects().open("G328国道改建").replenish(2, "15")
        Accounts.until { Phone.current is ReplenishOrderActivity }
        val again = Phone.current as ReplenishOrderActivity
        // the completed order's project, paying company and receiving point, priced for 15 tons delivered there
        Accounts.until { again.binding.orderMoney.text.isNotEmpty() }
        assertEquals(listOf("G328国道改建", "恒通建设集团有限公司", "南京市G328国道改建施工现场", "吴工", "7800.00", "225.00", "8025.00"),
            again.binding.run { listOf(projectInfo, payCompanyInfo, receiveAddress, sceneContactName, productMoney, productTransMoney, orderMoney).map { it.text.toString() } })
        deliveryTime(again, again.binding)
        agree(again.binding).requireViewById<View>(R.id.makeSure).performClick()
        Thread.sleep(500) // one tap of a view in 500 ms
        Accounts.click(R.id.submitOrder)
        Accounts.until { again.isFinishing }
        assertEquals("订单提交成功", Accounts.toast())

        val order = server.list("orders").single { it.str("userId") == "1016" && it.str("orderStatus") == "0" }
        assertEquals(listOf("501", "7001", "6005", "15", "1014", "南京市G328国道改建施工现场", "8025.00"),
            listOf("productId", "projectId", "paymentCompanyId", "productCount", "saleUserId", "deliverAddress", "orderPrice").map { order.str(it) })

        // it waits for review in his orders
        val mine = server.mineTab("13800001016")
        Accounts.until { mine.binding.myOrderRv.childCount > 0 }
        val list = tap(mine.binding.myOrderRv.getChildAt(0)) as OrderListActivity
        val rows = { list.supportFragmentManager.fragments.filterIsInstance<OrderFragment>().firstOrNull { it.isResumed }?.binding?.commonRcv }
        Accounts.until { rows()?.shown(R.id.projectName)?.isNotEmpty() == true }
        assertEquals(listOf("G328国道改建"), rows()!!.shown(R.id.projectName))
    }
}
