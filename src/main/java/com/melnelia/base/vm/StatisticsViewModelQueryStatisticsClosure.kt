package com.melnelia.base.vm

import com.melnelia.base.entity.DataStatisticsEntity
import com.melnelia.base.entity.StatisticsData
import com.melnelia.base.entity.StatisticsDataBean
import com.melnelia.base.op.DataStatisticsFragmentOp
import com.melnelia.base.op.DataStatisticsFragmentOp.*
import com.melnelia.base.op.DataStatisticsTypeOp.*
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.changeFloat
import com.melnelia.base.util.ext.toMoney

import kotlinx.coroutines.CoroutineScope

import rxhttp.async
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

/**
 * 查询数据统计
 */
internal class StatisticsViewModelQueryStatisticsClosure(
    private val hashMap: HashMap<String, String>,
    private val dataStatisticsFragmentOp: DataStatisticsFragmentOp,
    private val statisticsViewModel: StatisticsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(scope) {
            val async1 = RxHttp.get("/order/statics/settle/dept/page").addAll(hashMap)
                .toResponse<StatisticsDataBean>().async(this)
            val async2 = RxHttp.get("/order/statics/complete/dept/page").addAll(hashMap)
                .toResponse<StatisticsDataBean>().async(this)
            val async3 = RxHttp.get("/order/statics/replenish/dept/page").addAll(hashMap)
                .toResponse<StatisticsDataBean>().async(this)
            val async4 = RxHttp.get("/order/statics/pay/dept/page").addAll(hashMap)
                .toResponse<StatisticsDataBean>().async(this)
            val async5 = RxHttp.get("/order/statics/order/dept/page").addAll(hashMap)
                .toResponse<StatisticsDataBean>().async(this)
            // A failed request yields null, which is shown as an empty entry
            val statisticsDataBean1 = async1.tryAwait { }
            val statisticsDataBean2 = async2.tryAwait { }
            val statisticsDataBean3 = async3.tryAwait { }
            val statisticsDataBean4 = async4.tryAwait { }
            val statisticsDataBean5 = async5.tryAwait { }
            when (dataStatisticsFragmentOp) {
                STATISTICS_ORDER_MONEY -> {
                    val dataStatisticsEntitys: ArrayList<DataStatisticsEntity> = arrayListOf()
                    dataStatisticsEntitys.add(if (statisticsDataBean1 == null) {
                        DataStatisticsEntity(JE_JS)
                    } else {
                        DataStatisticsEntity(
                            JE_JS,
                            statisticsDataBean1.amount.toMoney(),
                            statisticsDataBean1.amountPercent,
                            statisticsDataBean1.amountTrend,
                            statisticsDataBean1.staticsSettleList?.mapIndexed { index, value ->
                                StatisticsData(
                                    (index.toString()).changeFloat(),
                                    value.settleAmount.changeDouble(),
                                    value.staticsTime
                                )
                            } as ArrayList<StatisticsData>?)
                    })
                    dataStatisticsEntitys.add(if (statisticsDataBean2 == null) {
                        DataStatisticsEntity(JE_WJ)
                    } else {
                        DataStatisticsEntity(
                            JE_WJ,
                            statisticsDataBean2.amount.toMoney(),
                            statisticsDataBean2.amountPercent,
                            statisticsDataBean2.amountTrend,
                            statisticsDataBean2.staticsCompleteList?.mapIndexed { index, value ->
                                StatisticsData(
                                    (index.toString()).changeFloat(),
                                    value.completeAmount.changeDouble(),
                                    value.staticsTime
                                )
                            } as ArrayList<StatisticsData>?)
                    })
                    dataStatisticsEntitys.add(if (statisticsDataBean3 == null) {
                        DataStatisticsEntity(JE_BH)
                    } else {
                        DataStatisticsEntity(
                            JE_BH,
                            statisticsDataBean3.amount.toMoney(),
                            statisticsDataBean3.amountPercent,
                            statisticsDataBean3.amountTrend,
                            statisticsDataBean3.staticsReplenishList?.mapIndexed { index, value ->
                                StatisticsData(
                                    (index.toString()).changeFloat(),
                                    value.replenishAmount.changeDouble(),
                                    value.staticsTime
                                )
                            } as ArrayList<StatisticsData>?)
                    })
                    dataStatisticsEntitys.add(if (statisticsDataBean4 == null) {
                        DataStatisticsEntity(JE_ZF)
                    } else {
                        DataStatisticsEntity(
                            JE_ZF,
                            statisticsDataBean4.amount.toMoney(),
                            statisticsDataBean4.amountPercent,
                            statisticsDataBean4.amountTrend,
                            statisticsDataBean4.staticsPayList?.mapIndexed { index, value ->
                                StatisticsData(
                                    (index.toString()).changeFloat(),
                                    value.payAmount.changeDouble(),
                                    value.staticsTime
                                )
                            } as ArrayList<StatisticsData>?)
                    })
                    dataStatisticsEntitys.add(if (statisticsDataBean5 == null) {
                        DataStatisticsEntity(JE_XD)
                    } else {
                        val mapIndexed =
                            statisticsDataBean5.staticsOrderList?.mapIndexed { index, value ->
                                StatisticsData(
                                    (index.toString()).changeFloat(),
                                    value.orderAmount.changeDouble(),
                                    value.staticsTime
                                )
                            } as ArrayList<StatisticsData>?
                        DataStatisticsEntity(
                            JE_XD,
                            statisticsDataBean5.amount.toMoney(),
                            statisticsDataBean5.amountPercent,
                            statisticsDataBean5.amountTrend,
                            mapIndexed
                        )
                    })
                    statisticsViewModel.dataStatisticsEntitys.value = dataStatisticsEntitys
                }
                STATISTICS_ORDER_COUNT -> {
                    val dataStatisticsEntitys: ArrayList<DataStatisticsEntity> = arrayListOf()
                    dataStatisticsEntitys.add(if (statisticsDataBean1 == null) {
                        DataStatisticsEntity(DD_JS)
                    } else {
                        DataStatisticsEntity(
                            DD_JS,
                            statisticsDataBean1.count,
                            statisticsDataBean1.countPercent,
                            statisticsDataBean1.countTrend,
                            statisticsDataBean1.staticsSettleList?.mapIndexed { index, value ->
                                StatisticsData(
                                    (index.toString()).changeFloat(),
                                    value.settleCount.changeDouble(),
                                    value.staticsTime
                                )
                            } as ArrayList<StatisticsData>?)
                    })
                    dataStatisticsEntitys.add(if (statisticsDataBean2 == null) {
                        DataStatisticsEntity(DD_WJ)
                    } else {
                        DataStatisticsEntity(
                            DD_WJ,
                            statisticsDataBean2.count,
                            statisticsDataBean2.countPercent,
                            statisticsDataBean2.countTrend,
                            statisticsDataBean2.staticsCompleteList?.mapIndexed { index, value ->
                                StatisticsData(
                                    (index.toString()).changeFloat(),
                                    value.completeCount.changeDouble(),
                                    value.staticsTime
                                )
                            } as ArrayList<StatisticsData>?)
                    })
                    dataStatisticsEntitys.add(if (statisticsDataBean3 == null) {
                        DataStatisticsEntity(DD_BH)
                    } else {
                        DataStatisticsEntity(
                            DD_BH,
                            statisticsDataBean3.count,
                            statisticsDataBean3.countPercent,
                            statisticsDataBean3.countTrend,
                            statisticsDataBean3.staticsReplenishList?.mapIndexed { index, value ->
                                StatisticsData(
                                    (index.toString()).changeFloat(),
                                    value.replenishCount.changeDouble(),
                                    value.staticsTime
                                )
                            } as ArrayList<StatisticsData>?)
                    })
                    dataStatisticsEntitys.add(if (statisticsDataBean4 == null) {
                        DataStatisticsEntity(DD_ZF)
                    } else {
                        DataStatisticsEntity(
                            DD_ZF,
                            statisticsDataBean4.count,
                            statisticsDataBean4.countPercent,
                            statisticsDataBean4.countTrend,
                            statisticsDataBean4.staticsPayList?.mapIndexed { index, value ->
                                StatisticsData(
                                    (index.toString()).changeFloat(),
                                    value.payCount.changeDouble(),
                                    value.staticsTime
                                )
                            } as ArrayList<StatisticsData>?)
                    })
                    dataStatisticsEntitys.add(if (statisticsDataBean5 == null) {
                        DataStatisticsEntity(DD_XD)
                    } else {
                        val mapIndexed =
                            statisticsDataBean5.staticsOrderList?.mapIndexed { index, value ->
                                StatisticsData(
                                    (index.toString()).changeFloat(),
                                    value.orderCount.changeDouble(),
                                    value.staticsTime
                                )
                            } as ArrayList<StatisticsData>?
                        DataStatisticsEntity(
                            DD_XD,
                            statisticsDataBean5.count,
                            statisticsDataBean5.countPercent,
                            statisticsDataBean5.countTrend,
                            mapIndexed
                        )
                    })
                    statisticsViewModel.dataStatisticsEntitys.value = dataStatisticsEntitys
                }
                STATISTICS_ORDER_PEOPLE -> {
                    val dataStatisticsEntitys: ArrayList<DataStatisticsEntity> = arrayListOf()
                    dataStatisticsEntitys.add(if (statisticsDataBean1 == null) {
                        DataStatisticsEntity(RS_JS)
                    } else {
                        DataStatisticsEntity(
                            RS_JS,
                            statisticsDataBean1.custom,
                            statisticsDataBean1.customPercent,
                            statisticsDataBean1.customTrend,
                            statisticsDataBean1.staticsSettleList?.mapIndexed { index, value ->
                                StatisticsData(
                                    (index.toString()).changeFloat(),
                                    value.settleCustom.changeDouble(),
                                    value.staticsTime
                                )
                            } as ArrayList<StatisticsData>?)
                    })
                    dataStatisticsEntitys.add(if (statisticsDataBean2 == null) {
                        DataStatisticsEntity(RS_WJ)
                    } else {
                        DataStatisticsEntity(
                            RS_WJ,
                            statisticsDataBean2.custom,
                            statisticsDataBean2.customPercent,
                            statisticsDataBean2.customTrend,
                            statisticsDataBean2.staticsCompleteList?.mapIndexed { index, value ->
                                StatisticsData(
                                    (index.toString()).changeFloat(),
                                    value.completeCustom.changeDouble(),
                                    value.staticsTime
                                )
                            } as ArrayList<StatisticsData>?)
                    })
                    dataStatisticsEntitys.add(if (statisticsDataBean3 == null) {
                        DataStatisticsEntity(RS_BH)
                    } else {
                        DataStatisticsEntity(
                            RS_BH,
                            statisticsDataBean3.custom,
                            statisticsDataBean3.customPercent,
                            statisticsDataBean3.customTrend,
                            statisticsDataBean3.staticsReplenishList?.mapIndexed { index, value ->
                                StatisticsData(
                                    (index.toString()).changeFloat(),
                                    value.replenishCustom.changeDouble(),
                                    value.staticsTime
                                )
                            } as ArrayList<StatisticsData>?)
                    })
                    dataStatisticsEntitys.add(if (statisticsDataBean4 == null) {
                        DataStatisticsEntity(RS_ZF)
                    } else {
                        DataStatisticsEntity(
                            RS_ZF,
                            statisticsDataBean4.custom,
                            statisticsDataBean4.customPercent,
                            statisticsDataBean4.customTrend,
                            statisticsDataBean4.staticsPayList?.mapIndexed { index, value ->
                                StatisticsData(
                                    (index.toString()).changeFloat(),
                                    value.payCustom.changeDouble(),
                                    value.staticsTime
                                )
                            } as ArrayList<StatisticsData>?)
                    })
                    dataStatisticsEntitys.add(if (statisticsDataBean5 == null) {
                        DataStatisticsEntity(RS_XD)
                    } else {
                        val mapIndexed =
                            statisticsDataBean5.staticsOrderList?.mapIndexed { index, value ->
                                StatisticsData(
                                    (index.toString()).changeFloat(),
                                    value.orderCustom.changeDouble(),
                                    value.staticsTime
                                )
                            } as ArrayList<StatisticsData>?
                        DataStatisticsEntity(
                            RS_XD,
                            statisticsDataBean5.custom,
                            statisticsDataBean5.customPercent,
                            statisticsDataBean5.customTrend,
                            mapIndexed
                        )
                    })
                    statisticsViewModel.dataStatisticsEntitys.value = dataStatisticsEntitys
                }
                STATISTICS_ORDER_TONS -> {
                    val dataStatisticsEntitys: ArrayList<DataStatisticsEntity> = arrayListOf()
                    dataStatisticsEntitys.add(if (statisticsDataBean1 == null) {
                        DataStatisticsEntity(DS_JS)
                    } else {
                        DataStatisticsEntity(
                            DS_JS,
                            statisticsDataBean1.weightCount,
                            statisticsDataBean1.weightPercent,
                            statisticsDataBean1.weightTrend,
                            statisticsDataBean1.staticsSettleList?.mapIndexed { index, value ->
                                StatisticsData(
                                    (index.toString()).changeFloat(),
                                    value.settleWeightCount.changeDouble(),
                                    value.staticsTime
                                )
                            } as ArrayList<StatisticsData>?)
                    })
                    dataStatisticsEntitys.add(if (statisticsDataBean2 == null) {
                        DataStatisticsEntity(DS_WJ)
                    } else {
                        DataStatisticsEntity(
                            DS_WJ,
                            statisticsDataBean2.weightCount,
                            statisticsDataBean2.weightPercent,
                            statisticsDataBean2.weightTrend,
                            statisticsDataBean2.staticsCompleteList?.mapIndexed { index, value ->
                                StatisticsData(
                                    (index.toString()).changeFloat(),
                                    value.completeWeightCount.changeDouble(),
                                    value.staticsTime
                                )
                            } as ArrayList<StatisticsData>?)
                    })
                    dataStatisticsEntitys.add(if (statisticsDataBean3 == null) {
                        DataStatisticsEntity(DS_BH)
                    } else {
                        DataStatisticsEntity(
                            DS_BH,
                            statisticsDataBean3.weightCount,
                            statisticsDataBean3.weightPercent,
                            statisticsDataBean3.weightTrend,
                            statisticsDataBean3.staticsReplenishList?.mapIndexed { index, value ->
                                StatisticsData(
                                    (index.toString()).changeFloat(),
                                    value.replenishWeightCount.changeDouble(),
                                    value.staticsTime
                                )
                            } as ArrayList<StatisticsData>?)
                    })
                    dataStatisticsEntitys.add(if (statisticsDataBean4 == null) {
                        DataStatisticsEntity(DS_ZF)
                    } else {
                        DataStatisticsEntity(
                            DS_ZF,
                            statisticsDataBean4.weightCount,
                            statisticsDataBean4.weightPercent,
                            statisticsDataBean4.weightTrend,
                            statisticsDataBean4.staticsPayList?.mapIndexed { index, value ->
                                StatisticsData(
                                    (index.toString()).changeFloat(),
                                    value.payWeightCount.changeDouble(),
                                    value.staticsTime
                                )
                            } as ArrayList<StatisticsData>?)
                    })
                    dataStatisticsEntitys.add(if (statisticsDataBean5 == null) {
                        DataStatisticsEntity(DS_XD)
                    } else {
                        val mapIndexed =
                            statisticsDataBean5.staticsOrderList?.mapIndexed { index, value ->
                                StatisticsData(
                                    (index.toString()).changeFloat(),
                                    value.orderWeightCount.changeDouble(),
                                    value.staticsTime
                                )
                            } as ArrayList<StatisticsData>?
                        DataStatisticsEntity(
                            DS_XD,
                            statisticsDataBean5.weightCount,
                            statisticsDataBean5.weightPercent,
                            statisticsDataBean5.weightTrend,
                            mapIndexed
                        )
                    })
                    statisticsViewModel.dataStatisticsEntitys.value = dataStatisticsEntitys
                }
                else -> {}
            }
        }
    }
}
