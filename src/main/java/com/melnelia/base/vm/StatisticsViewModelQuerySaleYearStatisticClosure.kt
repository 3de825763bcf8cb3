package com.melnelia.base.vm

import com.melnelia.base.entity.DataStatisticsEntity
import com.melnelia.base.entity.StatisticsData
import com.melnelia.base.entity.StatisticsDataBean
import com.melnelia.base.op.DataStatisticsTypeOp
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.changeFloat
import com.melnelia.base.util.ext.toMoney
import kotlinx.coroutines.CoroutineScope
import rxhttp.async
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

internal class StatisticsViewModelQuerySaleYearStatisticClosure(
    private val map: HashMap<String, String>,
    private val viewModel: StatisticsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(scope) {
            val settleDeferred =
                RxHttp.get("/order/statics/sale/settle/page").addAll(map).toResponse<StatisticsDataBean>().async(this)
            val completeDeferred =
                RxHttp.get("/order/statics/sale/complete/page").addAll(map).toResponse<StatisticsDataBean>()
                    .async(this)
            val replenishDeferred =
                RxHttp.get("/order/statics/sale/replenish/page").addAll(map).toResponse<StatisticsDataBean>()
                    .async(this)
            val payDeferred =
                RxHttp.get("/order/statics/sale/pay/page").addAll(map).toResponse<StatisticsDataBean>()
                    .async(this)
            val orderDeferred =
                RxHttp.get("/order/statics/sale/order/page").addAll(map).toResponse<StatisticsDataBean>()
                    .async(this)
            val settle = settleDeferred.tryAwait { }
            val complete = completeDeferred.tryAwait { }
            val replenish = replenishDeferred.tryAwait { }
            val pay = payDeferred.tryAwait { }
            val order = orderDeferred.tryAwait { }
            val arrayList = mutableListOf<DataStatisticsEntity>()
            if (settle == null) {
                arrayList.add(DataStatisticsEntity(DataStatisticsTypeOp.JE_JS, isSelected = false))
                arrayList.add(DataStatisticsEntity(DataStatisticsTypeOp.DS_JS, isSelected = false))
            } else {
                arrayList.add(
                    DataStatisticsEntity(
                        DataStatisticsTypeOp.JE_JS,
                        settle.amount.toMoney(),
                        settle.amountPercent,
                        settle.amountTrend,
                        settle.staticsSettleList?.mapIndexed { index, it ->
                            StatisticsData("$index".changeFloat(),
                                it.settleAmount.changeDouble(),
                                it.staticsTime
                            )
                        })
                )
                arrayList.add(
                    DataStatisticsEntity(
                        DataStatisticsTypeOp.DS_JS,
                        settle.weightCount,
                        settle.weightPercent,
                        settle.weightTrend,
                        settle.staticsSettleList?.mapIndexed { index, it ->
                            StatisticsData("$index".changeFloat(),
                                it.settleWeightCount.changeDouble(),
                                it.staticsTime
                            )
                        })
                )
            }
            if (complete == null) {
                arrayList.add(DataStatisticsEntity(DataStatisticsTypeOp.JE_WJ, isSelected = false))
                arrayList.add(DataStatisticsEntity(DataStatisticsTypeOp.DS_WJ, isSelected = false))
            } else {
                arrayList.add(
                    DataStatisticsEntity(
                        DataStatisticsTypeOp.JE_WJ,
                        complete.amount.toMoney(),
                        complete.amountPercent,
                        complete.amountTrend,
                        complete.staticsCompleteList?.mapIndexed { index, it ->
                            StatisticsData("$index".changeFloat(),
                                it.completeAmount.changeDouble(),
                                it.staticsTime
                            )
                        })
                )
                arrayList.add(
                    DataStatisticsEntity(
                        DataStatisticsTypeOp.DS_WJ,
                        complete.weightCount,
                        complete.weightPercent,
                        complete.weightTrend,
                        complete.staticsCompleteList?.mapIndexed { index, it ->
                            StatisticsData("$index".changeFloat(),
                                it.completeWeightCount.changeDouble(),
                                it.staticsTime
                            )
                        })
                )
            }

            if (replenish == null) {
                arrayList.add(DataStatisticsEntity(DataStatisticsTypeOp.JE_BH, isSelected = false))
                arrayList.add(DataStatisticsEntity(DataStatisticsTypeOp.DS_BH, isSelected = false))
            } else {
                arrayList.add(
                    DataStatisticsEntity(
                        DataStatisticsTypeOp.JE_BH,
                        replenish.amount.toMoney(),
                        replenish.amountPercent,
                        replenish.amountTrend,
                        replenish.staticsReplenishList?.mapIndexed { index, it ->
                            StatisticsData(
                                "$index".changeFloat(),
                                it.replenishAmount.changeDouble(),
                                it.staticsTime
                            )
                        })
                )
                arrayList.add(
                    DataStatisticsEntity(
                        DataStatisticsTypeOp.DS_BH,
                        replenish.weightCount,
                        replenish.weightPercent,
                        replenish.weightTrend,
                        replenish.staticsReplenishList?.mapIndexed { index, it ->
                            StatisticsData("$index".changeFloat(),
                                it.replenishWeightCount.changeDouble(),
                                it.staticsTime
                            )
                        })
                )
            }

            if (pay == null) {
                arrayList.add(DataStatisticsEntity(DataStatisticsTypeOp.JE_ZF, isSelected = false))
                arrayList.add(DataStatisticsEntity(DataStatisticsTypeOp.DS_ZF, isSelected = false))
            } else {
                arrayList.add(
                    DataStatisticsEntity(
                        DataStatisticsTypeOp.JE_ZF,
                        pay.amount.toMoney(),
                        pay.amountPercent,
                        pay.amountTrend,
                        pay.staticsPayList?.mapIndexed { index, it ->
                            StatisticsData("$index".changeFloat(),
                                it.payAmount.changeDouble(),
                                it.staticsTime
                            )
                        })
                )
                arrayList.add(
                    DataStatisticsEntity(
                        DataStatisticsTypeOp.DS_ZF,
                        pay.weightCount,
                        pay.weightPercent,
                        pay.weightTrend,
                        pay.staticsPayList?.mapIndexed { index, it ->
                            StatisticsData("$index".changeFloat(),
                                it.payWeightCount.changeDouble(),
                                it.staticsTime
                            )
                        })
                )
            }
            if (order == null) {
                arrayList.add(DataStatisticsEntity(DataStatisticsTypeOp.JE_XD, isSelected = false))
                arrayList.add(DataStatisticsEntity(DataStatisticsTypeOp.DS_XD, isSelected = false))
            } else {
                arrayList.add(
                    DataStatisticsEntity(
                        DataStatisticsTypeOp.JE_XD,
                        order.amount.toMoney(),
                        order.amountPercent,
                        order.amountTrend,
                        order.staticsOrderList?.mapIndexed { index, it ->
                            StatisticsData("$index".changeFloat(),
                                it.orderAmount.changeDouble(),
                                it.staticsTime
                            )
                        })
                )
                arrayList.add(
                    DataStatisticsEntity(
                        DataStatisticsTypeOp.DS_XD,
                        order.weightCount,
                        order.weightPercent,
                        order.weightTrend,
                        order.staticsOrderList?.mapIndexed { index, it ->
                            StatisticsData("$index".changeFloat(),
                                it.orderWeightCount.changeDouble(),
                                it.staticsTime
                            )
                        })
                )
            }

            viewModel.dataStatisticsEntitys.value = arrayList
        }
    }
}
