package com.melnelia.base.vm

import com.melnelia.base.entity.DataStatisticsEntity
import com.melnelia.base.entity.StatisticsData
import com.melnelia.base.entity.StatisticsDataBean
import com.melnelia.base.op.DataStatisticsTypeOp
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.changeFloat
import com.melnelia.base.util.ext.toMoney
import kotlinx.coroutines.CoroutineScope
import rxhttp.wrapper.param.RxHttp
import rxhttp.async
import rxhttp.wrapper.param.toResponse
import rxhttp.tryAwait

// Starts all five requests at once, then waits for each; a failed request yields null and an empty entry pair.
internal class StatisticsViewModelQueryCustomTotalStatisticClosure(
    private val hashMap: HashMap<String, String>,
    private val model: StatisticsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(scope) {
            val statisticsSettle = RxHttp.get("/order/statics/custom/settle/page").addAll(hashMap)
                .toResponse<StatisticsDataBean>()
                .async(this)
            val statisticsComplete = RxHttp.get("/order/statics/custom/complete/page").addAll(hashMap)
                .toResponse<StatisticsDataBean>()
                .async(this)
            val statisticsReplenish = RxHttp.get("/order/statics/custom/replenish/page").addAll(hashMap)
                .toResponse<StatisticsDataBean>()
                .async(this)
            val statisticsPayAmount = RxHttp.get("/order/statics/custom/pay/page").addAll(hashMap)
                .toResponse<StatisticsDataBean>()
                .async(this)
            val statisticsOrderAmount = RxHttp.get("/order/statics/custom/order/page").addAll(hashMap)
                .toResponse<StatisticsDataBean>()
                .async(this)

            val settle = statisticsSettle.tryAwait { }
            val complete = statisticsComplete.tryAwait { }
            val replenish = statisticsReplenish.tryAwait { }
            val pay = statisticsPayAmount.tryAwait { }
            val order = statisticsOrderAmount.tryAwait { }

            val statisticsDataList: ArrayList<DataStatisticsEntity> = arrayListOf()
            // 已结算
            if (settle == null) {
                statisticsDataList.add(DataStatisticsEntity(DataStatisticsTypeOp.DD_JS, isSelected = false))
                statisticsDataList.add(DataStatisticsEntity(DataStatisticsTypeOp.DS_JS, isSelected = false))
            } else {
                model.setttleAmount.value = settle.amount.toMoney()
                statisticsDataList.add(
                    DataStatisticsEntity(DataStatisticsTypeOp.DD_JS,
                        settle.count,
                        settle.countPercent,
                        settle.countTrend,
                        settle.staticsSettleList?.mapIndexed { index, statistics ->
                            StatisticsData(index.toString().changeFloat(), statistics.settleCount.changeDouble(), statistics.staticsTime)
                        } as ArrayList<StatisticsData>?)
                )
                statisticsDataList.add(
                    DataStatisticsEntity(DataStatisticsTypeOp.DS_JS,
                        settle.weightCount,
                        settle.weightPercent,
                        settle.weightTrend,
                        settle.staticsSettleList?.mapIndexed { index, statistics ->
                            StatisticsData(index.toString().changeFloat(), statistics.settleWeightCount.changeDouble(), statistics.staticsTime)
                        } as ArrayList<StatisticsData>?)
                )
            }

            // 完结
            if (complete == null) {
                statisticsDataList.add(DataStatisticsEntity(DataStatisticsTypeOp.JE_WJ, isSelected = false))
                statisticsDataList.add(DataStatisticsEntity(DataStatisticsTypeOp.DS_WJ, isSelected = false))
            } else {
                statisticsDataList.add(
                    DataStatisticsEntity(DataStatisticsTypeOp.JE_WJ,
                        complete.amount.toMoney(),
                        complete.amountPercent,
                        complete.amountTrend,
                        complete.staticsCompleteList?.mapIndexed { index, statistics ->
                            StatisticsData(index.toString().changeFloat(), statistics.completeAmount.changeDouble(), statistics.staticsTime)
                        } as ArrayList<StatisticsData>?)
                )
                statisticsDataList.add(
                    DataStatisticsEntity(DataStatisticsTypeOp.DS_WJ,
                        complete.weightCount,
                        complete.weightPercent,
                        complete.weightTrend,
                        complete.staticsCompleteList?.mapIndexed { index, statistics ->
                            StatisticsData(index.toString().changeFloat(), statistics.completeWeightCount.changeDouble(), statistics.staticsTime)
                        } as ArrayList<StatisticsData>?)
                )
            }

            // 补货
            if (replenish == null) {
                statisticsDataList.add(DataStatisticsEntity(DataStatisticsTypeOp.JE_BH, isSelected = false))
                statisticsDataList.add(DataStatisticsEntity(DataStatisticsTypeOp.DS_BH, isSelected = false))
            } else {
                statisticsDataList.add(
                    DataStatisticsEntity(DataStatisticsTypeOp.JE_BH,
                        replenish.amount.toMoney(),
                        replenish.amountPercent,
                        replenish.amountTrend,
                        replenish.staticsReplenishList?.mapIndexed { index, statistics ->
                            StatisticsData(index.toString().changeFloat(), statistics.replenishAmount.changeDouble(), statistics.staticsTime)
                        } as ArrayList<StatisticsData>?)
                )
                statisticsDataList.add(
                    DataStatisticsEntity(DataStatisticsTypeOp.DS_BH,
                        replenish.weightCount,
                        replenish.weightPercent,
                        replenish.weightTrend,
                        replenish.staticsReplenishList?.mapIndexed { index, statistics ->
                            StatisticsData(index.toString().changeFloat(), statistics.replenishWeightCount.changeDouble(), statistics.staticsTime)
                        } as ArrayList<StatisticsData>?)
                )
            }


            // 支付
            if (pay == null) {
                statisticsDataList.add(DataStatisticsEntity(DataStatisticsTypeOp.JE_ZF, isSelected = false))
                statisticsDataList.add(DataStatisticsEntity(DataStatisticsTypeOp.DS_ZF, isSelected = false))
            } else {
                statisticsDataList.add(
                    DataStatisticsEntity(DataStatisticsTypeOp.JE_ZF,
                        pay.amount.toMoney(),
                        pay.amountPercent,
                        pay.amountTrend,
                        pay.staticsPayList?.mapIndexed { index, statistics ->
                            StatisticsData(index.toString().changeFloat(), statistics.payAmount.changeDouble(), statistics.staticsTime)
                        } as ArrayList<StatisticsData>?)
                )
                statisticsDataList.add(
                    DataStatisticsEntity(DataStatisticsTypeOp.DS_ZF,
                        pay.weightCount,
                        pay.weightPercent,
                        pay.weightTrend,
                        pay.staticsPayList?.mapIndexed { index, statistics ->
                            StatisticsData(index.toString().changeFloat(), statistics.payWeightCount.changeDouble(), statistics.staticsTime)
                        } as ArrayList<StatisticsData>?)
                )
            }

            // 订单
            if (order == null) {
                statisticsDataList.add(DataStatisticsEntity(DataStatisticsTypeOp.JE_XD, isSelected = false))
                statisticsDataList.add(DataStatisticsEntity(DataStatisticsTypeOp.DS_XD, isSelected = false))
            } else {
                statisticsDataList.add(
                    DataStatisticsEntity(DataStatisticsTypeOp.JE_XD,
                        order.amount.toMoney(),
                        order.amountPercent,
                        order.amountTrend,
                        order.staticsOrderList?.mapIndexed { index, statistics ->
                            StatisticsData(index.toString().changeFloat(), statistics.orderAmount.changeDouble(), statistics.staticsTime)
                        } as ArrayList<StatisticsData>?)
                )
                statisticsDataList.add(
                    DataStatisticsEntity(DataStatisticsTypeOp.DS_XD,
                        order.weightCount,
                        order.weightPercent,
                        order.weightTrend,
                        order.staticsOrderList?.mapIndexed { index, statistics ->
                            StatisticsData(index.toString().changeFloat(), statistics.orderWeightCount.changeDouble(), statistics.staticsTime)
                        } as ArrayList<StatisticsData>?)
                )

            }
            model.dataStatisticsEntitys.value = statisticsDataList
        }
    }
}
