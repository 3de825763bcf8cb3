package com.melnelia.order

import android.content.Intent
import android.view.View
import android.widget.NumberPicker
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.melnelia.Gps
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.base.op.RoleOp
import com.melnelia.common.activity.MapDistanceActivity
import com.melnelia.base.util.SPHelper
import com.melnelia.base.view.popWindow.AuditEditBoxPop
import com.melnelia.base.view.popWindow.CancelOrderPop
import com.melnelia.base.view.popWindow.NumberEditBoxPop
import com.melnelia.base.view.popWindow.OrderFilterPop
import com.melnelia.base.view.popWindow.ShipModelDialog
import com.melnelia.home.row
import com.melnelia.home.shown
import com.melnelia.login.Accounts
import com.melnelia.mine.fragment.SaleLeadMineFragment
import com.melnelia.mine.fragment.SaleMineFragment
import com.melnelia.mine.mainScreen
import com.melnelia.mine.tap
import com.melnelia.order.activity.ChangeSalesActivity
import com.melnelia.order.activity.ContactScheduleActivity
import com.melnelia.order.activity.OrderListActivity
import com.melnelia.order.activity.SaleCompleteOrderActivity
import com.melnelia.order.activity.SalesLeadDetailActivity
import com.melnelia.order.activity.SalesModifyInfoActivity
import com.melnelia.order.activity.SalesModifyPriceActivity
import com.melnelia.shop.activity.SceneContactActivity
import com.melnelia.shop.activity.TimeChooseActivity
import com.melnelia.order.activity.SalesDetailActivity
import com.melnelia.order.fragment.OrderFragment
import com.melnelia.server.str
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The salesman's orders from his mine tab: the list with the cost filter and the detail, approving, cancelling with a reason. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class SalesOrderTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    /** the 销售订单 list of the salesman "sale" (his only role, as the login screen stores it), or of another, from his mine tab */
    private fun orders(phone: String = "13800001002"): OrderListActivity {
        SPHelper.userCurrentRole = RoleOp.SALE.type
        val main = server.mainScreen(phone)
        Accounts.until { main.supportFragmentManager.findFragmentByTag("f1") is SaleMineFragment }
        return tap((main.supportFragmentManager.findFragmentByTag("f1") as SaleMineFragment).binding.myOrderAll) as OrderListActivity
    }

    /** the list's 全部 tab once it shows this many orders */
    private fun OrderListActivity.all(count: Int): RecyclerView {
        Accounts.until { (supportFragmentManager.findFragmentByTag("f0") as? OrderFragment)?.binding?.commonRcv?.shown(R.id.projectName)?.size == count }
        return (supportFragmentManager.findFragmentByTag("f0") as OrderFragment).binding.commonRcv
    }

    /** the row of this project in the list's 全部 tab, once it shows */
    private fun OrderListActivity.row(project: String): View {
        Accounts.until { supportFragmentManager.findFragmentByTag("f0")?.view != null }
        return (supportFragmentManager.findFragmentByTag("f0") as OrderFragment).binding.commonRcv.row(R.id.projectName, project)
    }

    /** the detail of the order of this project, tapped in the 全部 tab of the salesman's orders */
    private fun detail(project: String, phone: String = "13800001002"): SalesDetailActivity {
        val detail = tap(orders(phone).row(project)) as SalesDetailActivity
        Accounts.until { detail.binding.projectView.requireViewById<TextView>(R.id.projectName).text == project }
        return detail
    }

    private fun order(no: String) = server.list("orders").single { it.str("orderNo") == no }

    private fun <T : View> popup(cls: Class<T>) = Phone.find(cls)!!

    private fun shown(id: Int, root: View) = root.requireViewById<TextView>(id).text.toString()

    @Test
    fun theSalesmansOrdersAreFilteredByCostAndOpenTheirDetail() {
        val list = orders()
        assertEquals("订单列表", list.binding.commonTb.getTitle().toString())
        assertEquals(listOf("秦淮河路面翻新工程", "禄口机场连接线", "江宁大道改造工程", "双龙大道修补", "将军大道养护", "秣陵路拓宽工程", "江宁大道改造工程", "天元路维修", "浦口滨江路养护", "江宁大道改造工程"),
            list.all(10).shown(R.id.projectName))

        tap(list.binding.commonTb.getRightView())
        popup(OrderFilterPop::class.java).run { requireViewById<View>(R.id.lessThanTv).performClick(); requireViewById<View>(R.id.makeSure).performClick() }
        Phone.idle()
        assertEquals(listOf("将军大道养护"), list.all(1).shown(R.id.projectName))
        assertEquals("已筛选", list.binding.commonTb.getRightView().text.toString())

        val detail = tap(list.all(1).getChildAt(0)) as SalesDetailActivity
        Accounts.until { detail.binding.projectView.requireViewById<TextView>(R.id.projectName).text == "将军大道养护" }
        assertEquals("鼎盛路桥工程有限公司 丨 13800001015", shown(R.id.customerName, detail.binding.orderCustomView))
        assertEquals(View.VISIBLE, detail.binding.agree.visibility)
    }

    @Test
    fun theSalesmanApprovesAnOrderWithHisReasonAndItWaitsForPayment() {
        val detail = detail("秣陵路拓宽工程")
        tap(detail.binding.agree)
        popup(AuditEditBoxPop::class.java).run {
            requireViewById<EditText>(R.id.reason).setText("产能充足，地址在配送范围内")
            requireViewById<View>(R.id.submit).performClick()
        }
        Accounts.until { order("LC202612050005").str("orderStatus") == "2" }
        assertEquals("产能充足，地址在配送范围内", order("LC202612050005").getAsJsonArray("approvalList")[0].asJsonObject
            .getAsJsonArray("recordList")[0].asJsonObject.str("processRecord"))
        Accounts.until { detail.binding.agree.visibility == View.GONE }
    }

    @Test
    fun theSellerCancelsAnOrderWithTheReasonPicked() {
        val detail = detail("秣陵路拓宽工程")
        tap(detail.binding.orderMore)
        Accounts.until { Phone.text("取消订单") != null }
        tap(Phone.text("取消订单")!!)
        Accounts.until { Phone.find(CancelOrderPop::class.java) != null }
        val reasons = popup(CancelOrderPop::class.java).requireViewById<RecyclerView>(R.id.menuRcv)
        Accounts.until { reasons.shown(R.id.desTv).size == 3 }
        reasons.getChildAt(1).performClick()
        popup(CancelOrderPop::class.java).requireViewById<View>(R.id.cancel).performClick()
        Accounts.until { order("LC202612050005").str("orderStatus") == "9" }
        assertEquals("超出配送范围", order("LC202612050005").str("orderCancelReason"))
        Accounts.until { shown(R.id.closeDesTv, detail.binding.orderStatusView) == "超出配送范围" }
    }

    @Test
    fun anApprovalWithoutAReasonIsRefusedAndOneBelowTheCostPriceGoesToTheChairman() {
        val detail = detail("将军大道养护")
        tap(detail.binding.agree)
        popup(AuditEditBoxPop::class.java).requireViewById<View>(R.id.submit).performClick()
        assertEquals("请填写同意的理由", Accounts.toast())
        assertEquals("0", order("LC202612060006").str("orderStatus"))

        Thread.sleep(600) // the box lets one tap through per 500 ms
        popup(AuditEditBoxPop::class.java).run {
            requireViewById<EditText>(R.id.reason).setText("老客户，同意")
            requireViewById<View>(R.id.submit).performClick()
        }
        Accounts.until { order("LC202612060006").str("orderStatus") == "1" }
        assertEquals(listOf("1", "2"), order("LC202612060006").getAsJsonArray("approvalList").map { it.asJsonObject.str("processType") })
    }

    /** the price screen of the order, from the detail's 更多 menu */
    private fun prices(detail: SalesDetailActivity): SalesModifyPriceActivity {
        tap(detail.binding.orderMore)
        Accounts.until { Phone.text("改价") != null }
        val prices = tap(Phone.text("改价")!!) as SalesModifyPriceActivity
        Accounts.until { prices.binding.unit.text == "￥540.00" }
        return prices
    }

    @Test
    fun theSalesmanChangesThePriceTonsAndShippingOfAnOrderWaitingForHim() {
        val detail = detail("秣陵路拓宽工程")
        val prices = prices(detail)
        Accounts.fill(R.id.unitCsl, "510")
        Accounts.until { prices.binding.modifyMoney.text == "修改后总价 ￥：10200.00" }
        Accounts.fill(R.id.countCsl, "25")
        Accounts.until { prices.binding.modifyMoney.text == "修改后总价 ￥：12750.00" }

        tap(prices.binding.shipTypeCsl)
        Accounts.until { Phone.find(ShipModelDialog::class.java) != null }
        val models = popup(ShipModelDialog::class.java).requireViewById<RecyclerView>(R.id.shipModelRcv)
        Accounts.until { models.shown(R.id.desTv) == listOf("按距离计价", "一口价", "按吨计价") }
        models.getChildAt(2).performClick()
        Accounts.until { Phone.find(NumberEditBoxPop::class.java) != null }
        popup(NumberEditBoxPop::class.java).run { requireViewById<EditText>(R.id.reason).setText("12"); requireViewById<View>(R.id.submit).performClick() }
        Accounts.until { prices.binding.shipType.text == "按吨计价" }
        assertEquals("￥12.00元/吨", prices.binding.shipPrice.text.toString())
        assertEquals("修改后总价 ￥：13050.00", prices.binding.modifyMoney.text.toString())
        val order = order("LC202612050005")
        assertEquals(listOf("510.00", "25", "300.00", "13050.00"), listOf("productCurrentPrice", "productCount", "productShippingPrice", "orderPrice").map { order.str(it) })

        ShadowToast.reset()
        Accounts.fill(R.id.shipPriceCsl, "15.50")
        Accounts.until { Accounts.toast() == "修改成功" && prices.binding.modifyMoney.text == "修改后总价 ￥：13137.50" }
        prices.finish()
        Accounts.until { shown(R.id.userPay, detail.binding.focusView) == "￥13137.50" }
    }

    @Test
    fun aPriceChangeWithAnEmptyPriceIsRefused() {
        val prices = prices(detail("秣陵路拓宽工程"))
        Accounts.fill(R.id.unitCsl, "")
        Accounts.until { Accounts.toast() == "请输入正确的金额" }
        assertEquals(listOf("540.00", "10800.00"), listOf("productCurrentPrice", "orderPrice").map { order("LC202612050005").str(it) })
        assertEquals("修改后总价 ￥：10800.00", prices.binding.modifyMoney.text.toString())
    }

    @Test
    fun theSalesmanCallsADispatcherOfTheFactory() {
        val detail = detail("秣陵路拓宽工程")
        tap(detail.binding.contactSchedule)
        Accounts.until { Phone.current is ContactScheduleActivity }
        val dispatchers = Phone.current as ContactScheduleActivity
        Accounts.until { dispatchers.binding.commonRcv.shown(R.id.scheduleName) == listOf("调度小庚", "生产经理小辛", "总调度小壬") }
        tap(dispatchers.binding.commonRcv.getChildAt(2))
        assertEquals(listOf(Intent.ACTION_DIAL to "tel:13800001009"), Phone.outside.map { it.action to it.data.toString() })
    }

    @Test
    fun theSalesManagerHandsAnOrderToAnotherSalesmanWhoApprovesItAgain() {
        SPHelper.userCurrentRole = RoleOp.SALE_LEAD.type
        val main = server.mainScreen("13800001003")
        Accounts.until { main.supportFragmentManager.findFragmentByTag("f1") is SaleLeadMineFragment }
        val list = tap((main.supportFragmentManager.findFragmentByTag("f1") as SaleLeadMineFragment).binding.myOrderAll) as OrderListActivity
        val detail = tap(list.row("宁丹路沥青摊铺")) as SalesLeadDetailActivity
        Accounts.until { shown(R.id.saleName, detail.binding.orderCServiceView) == "销售兼财务小王" }
        val sales = tap(detail.binding.orderCServiceView.requireViewById(R.id.serveCsl)) as ChangeSalesActivity
        Accounts.until { sales.binding.commonRcv.shown(R.id.salesName) == listOf("销售小乙") }
        tap(sales.binding.commonRcv.getChildAt(0))
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        Accounts.until { order("LC202612100104").str("saleUserId") == "1002" }
        assertEquals("0", order("LC202612100104").str("orderStatus"))
        assertEquals("服务客服由销售兼财务小王更换为销售小乙", server.list("saleRecords").last().str("record"))
        Accounts.until { shown(R.id.saleName, detail.binding.orderCServiceView) == "销售小乙" }
    }

    @Test
    fun theSalesmanClosesAnOrderWhosePlansAreDoneAtWhatWasProduced() {
        val detail = detail("栖霞大道罩面", "13800001014")
        Accounts.until { detail.binding.completedOrder.isShown }
        val close = tap(detail.binding.completedOrder) as SaleCompleteOrderActivity
        Accounts.until { close.binding.productCompleteCount.text == "18.5" }
        assertEquals(listOf("10360.00", "185.00", "10545.00", "6555.00"),
            listOf(close.binding.productTotalPrice, close.binding.shipPrice, close.binding.amountPaid, close.binding.returnPrice).map { it.text.toString() })
        tap(close.binding.completeOrder)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        Accounts.until { order("LC202612090103").str("orderStatus") == "5" }
        assertEquals("6555.00", order("LC202612090103").str("returnPrice"))
        Accounts.until { Accounts.toast() == "订单已完结" }
    }

    @Test
    fun theSalesmanChangesTheSiteContactDeliveryTimeAndAddressOfAnOrderWaitingForHim() {
        Gps.allow()
        val detail = detail("秣陵路拓宽工程")
        tap(detail.binding.orderMore)
        Accounts.until { Phone.text("修改信息") != null }
        val info = tap(Phone.text("修改信息")!!) as SalesModifyInfoActivity
        assertEquals("赵工", info.binding.sceneContactName.text.toString())

        val contact = tap(info.binding.sceneContactCls1) as SceneContactActivity
        contact.binding.contactName.setText("孙工")
        contact.binding.contactPhone.setText("13900002009")
        contact.binding.sceneContactTitleBar.rightView.performClick()
        Phone.handBack(info, contact)
        Accounts.until { order("LC202612050005").str("deliverContactPhone") == "13900002009" }
        Accounts.until { info.binding.sceneContactName.text.toString() == "孙工" }

        val time = tap(info.binding.deliveryTimeCsl) as TimeChooseActivity
        val day = DateEntity.yearOnFuture(1)
        time.binding.timeWl.run {
            setRange(DateEntity.today(), DateEntity.yearOnFuture(2), day)
            (getChildAt(3) as NumberPicker).value = 8
            (getChildAt(4) as NumberPicker).value = 30
        }
        time.binding.timeTitleBar.rightView.performClick()
        Phone.handBack(info, time)
        val chosen = "%d-%02d-%02d 08:30".format(day.year, day.month, day.day)
        Accounts.until { order("LC202612050005").str("deliverTime") == "$chosen:00" }
        Accounts.until { info.binding.deliveryTime.text.toString() == chosen }

        val map = tap(info.binding.receiveAddressCsl) as MapDistanceActivity
        Gps.fix(31.95, 118.84)
        map.binding.mapRv.run { tap(row(R.id.addressTv, "秣陵街道办事处")) }
        tap(map.binding.mapConfirm)
        Accounts.until { map.isFinishing }
        Phone.handBack(info, map)
        Accounts.until { order("LC202612050005").str("deliverAddress") == "江苏省南京市江宁区秣陵路1号" }
        assertEquals(listOf("31.901", "118.802"), listOf("deliverLatitude", "deliverLongitude").map { order("LC202612050005").str(it) })
        Accounts.until { info.binding.receiveAddress.text.toString() == "江苏省南京市江宁区秣陵路1号" }
    }
}
