/*
 * Builds query parameters for the balance, order and statistics endpoints and runs each request
 * inside launch. The two paging methods make RxHttp GET requests themselves. They await a parsed
 * PageBean and post either the page or an error message to LiveData fields that this class does
 * not declare. The other query methods only fill a HashMap, plus URL holders for the daily query.
 * They hand these, with this view model, to separate closure classes that launch runs.
 */
package com.melnelia.base.vm

import androidx.lifecycle.MutableLiveData
import com.melnelia.base.entity.BalanceBean
import com.melnelia.base.entity.DataStatisticsEntity
import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.DataStaticTradeTypeOp
import com.melnelia.base.op.DataStatisticsFragmentOp
import java.util.concurrent.atomic.AtomicReference
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Every public method returns at once and results arrive later through LiveData, so callers
 * observe those fields rather than any return value.
 */
class StatisticsViewModel : CommonViewModel() {
    val dataStatisticsEntitys: MutableLiveData<MutableList<DataStatisticsEntity>> = MutableLiveData()

    val setttleAmount: MutableLiveData<String> = MutableLiveData()

    /**
     * 获取客户列表
     */
    fun getCustomBalancePage(deptId: String, userId: String, page: Int, size: Int = 10) {
        launch {
            // page is sent under the key current and size defaults to 10, so a call with page 3
            // sends current=3 and size=10.
            val queyParamsMap = RxHttp.get("/wallet/balance_user/user/page")
                    .add("deptId", deptId)
                    .add("userId", userId)
                    .add("current", page)
                    .add("size", size);
            // The anonymous empty subclass keeps PageBean<BalanceBean> in its generic supertype.
            // runCatching turns any throwable from await into a failure instead of letting it
            // escape the coroutine.
            queyParamsMap.toParser(object : ResponseParser<PageBean<BalanceBean>>() {})
                    .runCatching {
                        await()
                    }.onSuccess {
                        balanceBeans.value = it
                    }.onFailure {
                        // On failure balanceBeans keeps its previous value and only the error
                        // message field is set.
                        balanceBeansErr.value = it.getErrorMsg()
                    }
        }
    }

    /**
     * queryType picks which date key goes with startTime, and endTime is read only when queryType
     * is "2".
     */
    fun getDataStaticOrderList(page: Int, userId: String, deptId: String, tradeType: DataStaticTradeTypeOp,
                               queryMode: String, queryType: String, startTime: String,
                               endTime: String, size: Int = 10) {
        launch {
            val queyParamsMap = RxHttp.get("/order/order/statics/page");

            // These are exact string matches. "0" sends queryDay, "1" sends queryMonth, and "2"
            // sends queryTime built as startTime,endTime, so a and b give "a,b".
            if (queryType == "0") {
                queyParamsMap
                        .add("queryType", queryType)
                        .add("queryDay", startTime)
            }
            if (queryType == "1") {
                queyParamsMap
                        .add("queryType", queryType)
                        .add("queryMonth", startTime)
            }
            if (queryType == "2") {
                queyParamsMap
                        .add("queryType", queryType)
                        .add("queryTime", "$startTime,$endTime")
            }

            // "4" sends queryType with no date key. Any other value, such as "3", sends no
            // queryType at all.
            if (queryType == "4") {
                queyParamsMap
                        .add("queryType", queryType)
            }

            // The branch add calls above discard their return value, so they rely on mutating
            // queyParamsMap. param then carries those date keys plus paging, filter and user keys,
            // and tradeType contributes only its type field.
            val param = queyParamsMap
                    .add("current", page)
                    .add("size", size)
                    .add("tradeType", tradeType.type)
                    .add("queryMode", queryMode)
                    .add("userId", userId)
                    .add("deptId", deptId)

            param.toParser(object : ResponseParser<PageBean<OrderDetailBean>>() {})
                    .runCatching {
                        await()
                    }.onSuccess {
                        // Success replaces orderList with the whole returned page; nothing here
                        // merges it with earlier pages.
                        orderList.value = it
                    }.onFailure {
                        orderListErr.value = it.getErrorMsg()
                    }
        }
    }


    /**
     * 获取客户账户统计
     */
    fun queryCustomTotalStatistic(userId: String) {
        val params: HashMap<String, String> = HashMap()
        // queryType "4" is sent with userId and no date key.
        params["queryType"] = "4"
        params["userId"] = userId
        // The closure gets params and this view model and runs asynchronously, so this method
        // returns before any response.
        launch(StatisticsViewModelQueryCustomTotalStatisticClosure(params, this))
    }

    /**
     * 查询指定客户/销售支付预存订单明细
     */
    fun querySaleMonthZFDetail(time: String, saleUserId: String) {
        val params: HashMap<String, String> = HashMap()
        // Month query: queryType "1" with the month string in queryMonth, filtered by saleUserId.
        params["queryType"] = "1"
        params["queryMonth"] = time
        params["saleUserId"] = saleUserId
        launch(StatisticsViewModelQuerySaleMonthZFDetailClosure(params, this))
    }

    /**
     * 查询销售指定年份全年的统计
     */
    fun querySaleYearStatistic(year: String, saleUserId: String) {
        val params: HashMap<String, String> = HashMap()
        params["queryType"] = "2"
        // The year becomes a full-year range, so year Y yields queryTime "Y-01-01,Y-12-31" under
        // queryType "2".
        params["queryTime"] = "$year-01-01,$year-12-31"
        params["saleUserId"] = saleUserId
        launch(StatisticsViewModelQuerySaleYearStatisticClosure(params, this))
    }

    /**
     * 查询指定客户/销售指定日期的结算、完成、补款、支付、下单统计
     */
    fun queryDayStatistics(dataStatisticsFragmentOp: DataStatisticsFragmentOp, startTime: String, userId: String,
                           analyzeGoal: String) {
        val params: HashMap<String, String> = HashMap()
        params["queryType"] = "0"
        params["queryDay"] = startTime

        // Each endpoint path sits in an AtomicReference that starts as an empty string. The
        // branches below set these holders before they are passed to the closure.
        val settlePageUrl = AtomicReference<String?>("")
        val customPageUrl = AtomicReference<String?>("")
        val replenishPageUrl = AtomicReference<String?>("")
        val payPageUrl = AtomicReference<String?>("")
        val orderPageUrl = AtomicReference<String?>("")
        // analyzeGoal must equal analyzeGoalSale or analyzeGoalCustom exactly. The sale branch
        // filters by saleUserId, the custom branch by userId, and each sets its own five paths.
        if (analyzeGoal == "analyzeGoalSale") {
            params["saleUserId"] = userId

            settlePageUrl.set("/order/statics/sale/settle/page")
            customPageUrl.set("/order/statics/sale/complete/page")
            replenishPageUrl.set("/order/statics/sale/replenish/page")
            payPageUrl.set("/order/statics/sale/pay/page")
            orderPageUrl.set("/order/statics/sale/order/page")
        }

        // If analyzeGoal matches neither string, params gets no user key and all five paths stay
        // empty.
        if (analyzeGoal == "analyzeGoalCustom") {
            params["userId"] = userId

            settlePageUrl.set("/order/statics/custom/settle/page")
            customPageUrl.set("/order/statics/custom/complete/page")
            replenishPageUrl.set("/order/statics/custom/replenish/page")
            payPageUrl.set("/order/statics/custom/pay/page")
            orderPageUrl.set("/order/statics/custom/order/page")
        }

        // The five path holders, the day params and the fragment op go to one closure in this
        // argument order.
        launch(StatisticsViewModelQueryDayStatisticsClosure(settlePageUrl, params, customPageUrl, replenishPageUrl,
                payPageUrl, orderPageUrl, dataStatisticsFragmentOp, this))
    }

    /**
     * 按日、按月或按时间段查询统计
     */
    fun queryStatistics(dataStatisticsFragmentOp: DataStatisticsFragmentOp, queryType: Int, startTime: String, endTime: String) {
        val params: HashMap<String, String> = HashMap()
        // Appending an empty string leaves toString's result unchanged, so 1 becomes "1".
        params["queryType"] = queryType.toString() + ""
        // Only 0, 1 and 2 add a date key. Any other number sends queryType alone, so 4 sends just
        // "4".
        if (queryType == 0) {
            params["queryDay"] = startTime
        }
        if (queryType == 1) {
            params["queryMonth"] = startTime
        }
        if (queryType == 2) {
            params["queryTime"] = "$startTime,$endTime"
        }
        // Unlike the other query methods, this one also passes the fragment op along with params.
        launch(StatisticsViewModelQueryStatisticsClosure(params, dataStatisticsFragmentOp, this))
    }
}
