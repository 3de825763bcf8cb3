package com.melnelia.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.google.gson.JsonObject
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.base.app.mainTab
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.SPHelper
import com.melnelia.base.view.popWindow.DateChoosePop
import com.melnelia.base.view.popWindow.DownLoadDialog
import com.melnelia.base.view.popWindow.TextEditBoxPop
import com.melnelia.home.row
import com.melnelia.home.shown
import com.melnelia.login.Accounts
import com.melnelia.mine.activity.CustomerAnalyzeActivity
import com.melnelia.mine.activity.CustomerAnalyzeDetailActivity
import com.melnelia.mine.activity.CustomerManageActivity
import com.melnelia.mine.activity.DataStatisticsActivity
import com.melnelia.mine.activity.DataStatisticsDateActivity
import com.melnelia.mine.activity.ReportStaticActivity
import com.melnelia.mine.activity.ReportStaticDetailActivity
import com.melnelia.mine.activity.SaleDayPfmActivity
import com.melnelia.mine.activity.SaleManageActivity
import com.melnelia.mine.activity.SaleMonthPfmActivity
import com.melnelia.mine.fragment.BossMineFragment
import com.melnelia.mine.fragment.DataStatisticsFragment
import com.melnelia.mine.fragment.ReportStaticFragment
import com.melnelia.mine.fragment.SaleMineFragment
import com.melnelia.mine.fragment.SaleMonthStatisticFragment
import com.melnelia.order.activity.DataStaticOrderListActivity
import com.melnelia.order.fragment.DataStaticOrderFragment
import com.melnelia.server.str
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The chairman's statistics from his mine menu: trading by day and range, a salesman's month and day, a customer's
 * analysis (the salesman's menu opens the customers too), the orders behind a figure; the sales manager's monthly reports. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class StatisticsTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    /** a screen of the chairman's mine menu: 交易分析 1, 销售分析 2, 客户分析 3 */
    private fun menu(row: Int): Activity {
        SPHelper.userCurrentRole = RoleOp.BOSS.type
        val services = (server.mainTab("13800001005", 1) as BossMineFragment).binding.otherServiceList
        Accounts.until { services.childCount == 5 }
        return tap(services.getChildAt(row))
    }

    /** turns the date popup's wheels to this day and confirms */
    private fun pick(year: Int, month: Int, day: Int = 1) {
        Accounts.until { Phone.find(DateChoosePop::class.java) != null }
        Phone.find(DateChoosePop::class.java)!!.run {
            requireViewById<DateWheelLayout>(R.id.dateWheel).setRange(DateEntity.yearOnFuture(-10), DateEntity.yearOnFuture(10), DateEntity.target(year, month, day))
            requireViewById<View>(R.id.makeSure).performClick()
        }
        Accounts.until { Phone.find(DateChoosePop::class.java) == null }
    }

    /** the figures of the statistics fragment of this tag, by their titles */
    private fun FragmentActivity.figures(tag: String): Map<String, String> {
        val list = supportFragmentManager.findFragmentByTag(tag)!!.requireView().requireViewById<RecyclerView>(R.id.dataRcv)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .associate { it.requireViewById<TextView>(R.id.title).text.toString() to it.requireViewById<TextView>(R.id.value).text.toString() }
    }

    /** the orders of the merchant ordered from..to (days) that the filter keeps */
    private fun ordered(from: String, to: String, keep: (JsonObject) -> Boolean = { true }) =
        server.list("orders").filter { it.str("deptId") == "10" && it.str("createTime").take(10) in from..to && keep(it) }

    private fun List<JsonObject>.total() = sumOf { it.str("orderPrice").toBigDecimal() }.setScale(2).toPlainString()

    /** chooses a date range on the statistics' date screen, which hands it back */
    private fun range(stats: DataStatisticsActivity, from: Triple<Int, Int, Int>, to: Triple<Int, Int, Int>) {
        val dates = tap(stats.binding.dateCsl) as DataStatisticsDateActivity
        tap(dates.binding.three)
        tap(dates.binding.threeStartCsl)
        pick(from.first, from.second, from.third)
        tap(dates.binding.threeEndCsl)
        pick(to.first, to.second, to.third)
        tap(dates.binding.makeSure)
        Phone.handBack(stats, dates)
    }

    @Test
    fun theTradingStatisticsOfADateRangeAddUpItsOrders() {
        val stats = menu(1) as DataStatisticsActivity
        Accounts.until { stats.figures("statistics_order_money")["下单金额（元）"].orEmpty().isNotEmpty() }
        range(stats, Triple(2026, 12, 1), Triple(2026, 12, 15))
        assertEquals("2026年12月01日-2026年12月15日", stats.binding.timeValue.text.toString())
        val orders = ordered("2026-12-01", "2026-12-15")
        Accounts.until { stats.figures("statistics_order_money")["下单金额（元）"] == orders.total() }
        Accounts.until { stats.figures("statistics_order_count")["下单订单数"] == "${orders.size}" }
        Accounts.until { stats.figures("statistics_order_people")["下单人数"] == "${orders.map { it.str("userId") }.distinct().size}" }
        val chart = (stats.supportFragmentManager.findFragmentByTag("statistics_order_money") as DataStatisticsFragment).binding.lineChart
        assertEquals(List(5) { 15 }, chart.data!!.dataSets.map { it.entries.size })
    }

    @Test
    fun aDateRangeEndingBeforeItStartsIsRefused() {
        val stats = menu(1) as DataStatisticsActivity
        Accounts.until { stats.figures("statistics_order_money")["下单金额（元）"].orEmpty().isNotEmpty() }
        range(stats, Triple(2026, 12, 15), Triple(2026, 12, 1))
        Accounts.until { stats.figures("statistics_order_money").values.all { it.isEmpty() } }
    }

    @Test
    fun aSalesmansDayFiguresAreTheSumOfTheOrdersBehindThem() {
        val sales = menu(2) as SaleManageActivity
        Accounts.until { sales.binding.commonRcv.shown(R.id.salesName) == listOf("销售小乙", "销售兼财务小王") }
        val month = tap(sales.binding.commonRcv.row(R.id.salesName, "销售兼财务小王")) as SaleMonthPfmActivity
        val monthly = month.supportFragmentManager.findFragmentByTag("statistics_sale_month") as SaleMonthStatisticFragment
        tap(monthly.binding.dateCsl)
        pick(2026, 12)
        Accounts.until { monthly.binding.saleMonthRcv.childCount == 31 }
        // the month's list comes twice (opened, then chosen): a tap on a row the second answer replaced is lost, so it is tapped again
        Accounts.until { tap(monthly.binding.saleMonthRcv.row(R.id.date, "2026-12-15")) is SaleDayPfmActivity }
        val day = Phone.current as SaleDayPfmActivity
        val theirs = ordered("2026-12-15", "2026-12-15") { it.str("saleUserId") == "1014" }
        Accounts.until { day.figures("statistics_order_money")["下单金额（元）"] == theirs.total() }

        val list = tap(day.binding.orderCsl) as DataStaticOrderListActivity
        Accounts.until { (list.supportFragmentManager.findFragmentByTag("f0") as? DataStaticOrderFragment)?.binding?.commonRcv?.shown(R.id.orderMoney)?.size == theirs.size }
        val rows = (list.supportFragmentManager.findFragmentByTag("f0") as DataStaticOrderFragment).binding.commonRcv
        assertEquals(day.figures("statistics_order_money")["下单金额（元）"],
            rows.shown(R.id.orderMoney).sumOf { it.substringAfter("¥").toBigDecimal() }.setScale(2).toPlainString())
    }

    @Test
    fun aCustomersAnalysisShowsTheirOrdersAndTheirDay() {
        val customers = menu(3) as CustomerManageActivity
        val buyers = ordered("2000-01-01", "2100-01-01").sortedBy { it.str("createTime") }.map { it.str("userId") }.distinct()
            .map { id -> server.list("users").single { it.str("userId") == id }.str("nickname") }
        Accounts.until { customers.binding.commonRcv.shown(R.id.salesName) == buyers }
        val analyze = tap(customers.binding.commonRcv.row(R.id.salesName, "未分配角色")) as CustomerAnalyzeActivity
        val list = tap(analyze.requireViewById(R.id.orderCsl)) as DataStaticOrderListActivity
        Accounts.until { (list.supportFragmentManager.findFragmentByTag("f0") as? DataStaticOrderFragment)?.binding?.commonRcv?.shown(R.id.projectName)?.isNotEmpty() == true }
        val projects = (list.supportFragmentManager.findFragmentByTag("f0") as DataStaticOrderFragment).binding.commonRcv.shown(R.id.projectName)
        assertTrue(projects.toString(), ordered("2000-01-01", "2100-01-01") { it.str("userId") == "1015" }.map { it.str("projectName") }.containsAll(projects))
        list.finish()

        val detail = tap(analyze.requireViewById(R.id.customCsl)) as CustomerAnalyzeDetailActivity
        tap(detail.binding.dateCsl)
        pick(2026, 12, 15)
        assertEquals("2026-12-15", detail.binding.currentDate.text.toString())
        val theirs = ordered("2026-12-15", "2026-12-15") { it.str("userId") == "1015" }
        Accounts.until { detail.figures("statistics_order_money")["下单金额（元）"] == theirs.total() && detail.figures("statistics_order_count")["下单订单数"] == "${theirs.size}" }
    }

    @Test
    fun theSalesmansCustomerEntryOpensTheCustomers() {
        SPHelper.userCurrentRole = RoleOp.SALE.type
        val services = (server.mainTab("13800001002", 1) as SaleMineFragment).binding.otherServiceRv
        Accounts.until { services.childCount == 5 }
        assertTrue(tap(services.getChildAt(3)) is CustomerManageActivity)
    }

    @Test
    fun theSalesManagerPreviewsMailsAndDownloadsAMonthlyReport() {
        SPHelper.userCurrentRole = RoleOp.SALE_LEAD.type
        server.mainScreen("13800001003")
        val reports = Phone.open("/app/reportStatistics") as ReportStaticActivity
        Accounts.until { (reports.supportFragmentManager.findFragmentByTag("f0") as? ReportStaticFragment)?.binding?.commonRcv?.shown(R.id.reportName) == listOf("2026年11月销售报表") }
        val detail = tap((reports.supportFragmentManager.findFragmentByTag("f0") as ReportStaticFragment).binding.commonRcv.getChildAt(0)) as ReportStaticDetailActivity
        val projects = ordered("2026-11-01", "2026-11-30").sortedBy { it.str("createTime") }.map { it.str("projectName") }
        Accounts.until { detail.binding.reportRcv.shown(R.id.text2).drop(1) == projects }

        tap(detail.binding.sendEmail)
        Accounts.until { Phone.find(TextEditBoxPop::class.java) != null }
        Phone.find(TextEditBoxPop::class.java)!!.run {
            requireViewById<android.widget.EditText>(R.id.reason).setText("xiaobing@luchang.cn")
            requireViewById<View>(R.id.submit).performClick()
        }
        Accounts.until { Accounts.toast() == "发送邮箱成功，请注意查收" }
        assertEquals(listOf("xiaobing@luchang.cn" to "9301"), server.list("reportMails").map { it.str("email") to it.str("reportId") })

        tap(detail.binding.downLoad)
        val dialog = detail.supportFragmentManager.findFragmentByTag(DownLoadDialog.Tag) as DownLoadDialog
        Accounts.until { dialog.fragment?.isResumed == true }
        dialog.fragment!!.binding.downLoad.performClick()
        Accounts.until { Phone.outside.any { it.action == Intent.ACTION_VIEW } }
        // handed on by content address: a file address would make Android 7 and later refuse to start the viewer
        val file = Phone.outside.single { it.action == Intent.ACTION_VIEW }.data!!
        assertEquals("content", file.scheme)
        assertTrue(projects.all { it in detail.contentResolver.openInputStream(file)!!.reader().readText() })
    }
}
