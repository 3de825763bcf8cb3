package com.melnelia.base.vm

import com.melnelia.base.entity.DataStatisticsEntity
import com.melnelia.base.entity.StatisticsData
import com.melnelia.base.entity.StatisticsDataBean
import com.melnelia.base.op.DataStatisticsFragmentOp
import com.melnelia.base.op.DataStatisticsTypeOp
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.changeFloat
import com.melnelia.base.util.ext.toMoney
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import rxhttp.async
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

internal class StatisticsViewModelQueryDayStatisticsClosure(
    private val settlePageUrl: AtomicReference<String?>,
    private val hashMap: HashMap<String, String>,
    private val customPageUrl: AtomicReference<String?>,
    private val replenishPageUrl: AtomicReference<String?>,
    private val payPageUrl: AtomicReference<String?>,
    private val orderPageUrl: AtomicReference<String?>,
    private val dataStatisticsFragmentOp: DataStatisticsFragmentOp,
    private val mDataStatisticsViewModel: StatisticsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val settleUrl = settlePageUrl.get().orEmpty()
        val completeUrl = customPageUrl.get().orEmpty()
        val replenishUrl = replenishPageUrl.get().orEmpty()
        val payUrl = payPageUrl.get().orEmpty()
        val orderUrl = orderPageUrl.get().orEmpty()
        with(scope) {
            // Start all five requests first, then wait for each result; a failed request yields null
            val settle = RxHttp.get(settleUrl).addAll(hashMap)
                .toResponse<StatisticsDataBean>()
                .async(this)
            val complete = RxHttp.get(completeUrl).addAll(hashMap)
                .toResponse<StatisticsDataBean>()
                .async(this)
            val replenish = RxHttp.get(replenishUrl).addAll(hashMap)
                .toResponse<StatisticsDataBean>()
                .async(this)
            val pay = RxHttp.get(payUrl).addAll(hashMap)
                .toResponse<StatisticsDataBean>()
                .async(this)
            val order = RxHttp.get(orderUrl).addAll(hashMap)
                .toResponse<StatisticsDataBean>()
                .async(this)

            val settleStatics = settle.tryAwait { }
            val completeStatics = complete.tryAwait { }
            val replenishStatics = replenish.tryAwait { }
            val payStatics = pay.tryAwait { }
            val orderStatics = order.tryAwait { }
            when (dataStatisticsFragmentOp) {
                DataStatisticsFragmentOp.STATISTICS_ORDER_MONEY -> {
                    val entity = arrayListOf<DataStatisticsEntity>()
                    entity.add(
                        if (settleStatics == null) DataStatisticsEntity(DataStatisticsTypeOp.JE_JS) else DataStatisticsEntity(
                            DataStatisticsTypeOp.JE_JS,
                            settleStatics.amount.toMoney(), settleStatics.amountPercent,
                            settleStatics.amountTrend, settleStatics.staticsSettleList?.run {
                                mapIndexed { index, it ->
                                    StatisticsData(index.toString().changeFloat(), it.settleAmount.changeDouble(), it.staticsTime)
                                } as ArrayList<StatisticsData>
                            }
                        )
                    )
                    entity.add(
                        if (completeStatics == null) DataStatisticsEntity(DataStatisticsTypeOp.JE_WJ) else DataStatisticsEntity(
                            DataStatisticsTypeOp.JE_WJ,
                            completeStatics.amount.toMoney(), completeStatics.amountPercent,
                            completeStatics.amountTrend, completeStatics.staticsCompleteList?.run {
                                mapIndexed { index, it ->
                                    StatisticsData(index.toString().changeFloat(), it.completeAmount.changeDouble(), it.staticsTime)
                                } as ArrayList<StatisticsData>
                            }
                        )
                    )
                    entity.add(
                        if (replenishStatics == null) DataStatisticsEntity(DataStatisticsTypeOp.JE_BH) else DataStatisticsEntity(
                            DataStatisticsTypeOp.JE_BH,
                            replenishStatics.amount.toMoney(), replenishStatics.amountPercent,
                            replenishStatics.amountTrend, replenishStatics.staticsReplenishList?.run {
                                mapIndexed { index, it ->
                                    StatisticsData(index.toString().changeFloat(), it.replenishAmount.changeDouble(), it.staticsTime)
                                } as ArrayList<StatisticsData>
                            }
                        )
                    )
                    entity.add(
                        if (payStatics == null) DataStatisticsEntity(DataStatisticsTypeOp.JE_ZF) else DataStatisticsEntity(
                            DataStatisticsTypeOp.JE_ZF,
                            payStatics.amount.toMoney(), payStatics.amountPercent,
                            payStatics.amountTrend, payStatics.staticsPayList?.run {
                                mapIndexed { index, it ->
                                    StatisticsData(index.toString().changeFloat(), it.payAmount.changeDouble(), it.staticsTime)
                                } as ArrayList<StatisticsData>
                            }
                        )
                    )
                    entity.add(
                        if (orderStatics == null) DataStatisticsEntity(DataStatisticsTypeOp.JE_XD) else DataStatisticsEntity(
                            DataStatisticsTypeOp.JE_XD,
                            orderStatics.amount.toMoney(), orderStatics.amountPercent,
                            orderStatics.amountTrend, orderStatics.staticsOrderList?.run {
                                mapIndexed { index, it ->
                                    StatisticsData(index.toString().changeFloat(), it.orderAmount.changeDouble(), it.staticsTime)
                                } as ArrayList<StatisticsData>
                            }
                        )
                    )
                    mDataStatisticsViewModel.dataStatisticsEntitys.value = entity
                }
                DataStatisticsFragmentOp.STATISTICS_ORDER_COUNT -> {
                    val entity = arrayListOf<DataStatisticsEntity>()
                    entity.add(
                        if (settleStatics == null) DataStatisticsEntity(DataStatisticsTypeOp.DD_JS) else DataStatisticsEntity(
                            DataStatisticsTypeOp.DD_JS,
                            settleStatics.count, settleStatics.countPercent,
                            settleStatics.countTrend, settleStatics.staticsSettleList?.run {
                                mapIndexed { index, it ->
                                    StatisticsData(index.toString().changeFloat(), it.settleCount.changeDouble(), it.staticsTime)
                                } as ArrayList<StatisticsData>
                            }
                        )
                    )
                    entity.add(
                        if (completeStatics == null) DataStatisticsEntity(DataStatisticsTypeOp.DD_WJ) else DataStatisticsEntity(
                            DataStatisticsTypeOp.DD_WJ,
                            completeStatics.count, completeStatics.countPercent,
                            completeStatics.countTrend, completeStatics.staticsCompleteList?.run {
                                mapIndexed { index, it ->
                                    StatisticsData(index.toString().changeFloat(), it.completeCount.changeDouble(), it.staticsTime)
                                } as ArrayList<StatisticsData>
                            }
                        )
                    )
                    entity.add(
                        if (replenishStatics == null) DataStatisticsEntity(DataStatisticsTypeOp.DD_BH) else DataStatisticsEntity(
                            DataStatisticsTypeOp.DD_BH,
                            replenishStatics.count, replenishStatics.countPercent,
                            replenishStatics.countTrend, replenishStatics.staticsReplenishList?.run {
                                mapIndexed { index, it ->
                                    StatisticsData(index.toString().changeFloat(), it.replenishCount.changeDouble(), it.staticsTime)
                                } as ArrayList<StatisticsData>
                            }
                        )
                    )
                    entity.add(
                        if (payStatics == null) DataStatisticsEntity(DataStatisticsTypeOp.DD_ZF) else DataStatisticsEntity(
                            DataStatisticsTypeOp.DD_ZF,
                            payStatics.count, payStatics.countPercent,
                            payStatics.countTrend, payStatics.staticsPayList?.run {
                                mapIndexed { index, it ->
                                    StatisticsData(index.toString().changeFloat(), it.payCount.changeDouble(), it.staticsTime)
                                } as ArrayList<StatisticsData>
                            }
                        )
                    )
                    entity.add(
                        if (orderStatics == null) DataStatisticsEntity(DataStatisticsTypeOp.DD_XD) else DataStatisticsEntity(
                            DataStatisticsTypeOp.DD_XD,
                            orderStatics.count, orderStatics.countPercent,
                            orderStatics.countTrend, orderStatics.staticsOrderList?.run {
                                mapIndexed { index, it ->
                                    StatisticsData(index.toString().changeFloat(), it.orderCount.changeDouble(), it.staticsTime)
                                } as ArrayList<StatisticsData>
                            }
                        )
                    )
                    mDataStatisticsViewModel.dataStatisticsEntitys.value = entity
                }
                DataStatisticsFragmentOp.STATISTICS_ORDER_PEOPLE -> {
                    val entity = arrayListOf<DataStatisticsEntity>()
                    entity.add(
                        if (settleStatics == null) DataStatisticsEntity(DataStatisticsTypeOp.RS_JS) else DataStatisticsEntity(
                            DataStatisticsTypeOp.RS_JS, settleStatics.custom, settleStatics.customPercent, settleStatics.customTrend,
                            settleStatics.staticsSettleList?.run {
                                mapIndexed { index, it ->
                                    StatisticsData(index.toString().changeFloat(), it.settleCustom.changeDouble(), it.staticsTime)
                                } as ArrayList<StatisticsData>
                            }
                        )
                    )
                    entity.add(
                        if (completeStatics == null) DataStatisticsEntity(DataStatisticsTypeOp.RS_WJ) else DataStatisticsEntity(
                            DataStatisticsTypeOp.RS_WJ, completeStatics.custom, completeStatics.customPercent, completeStatics.customTrend,
                            completeStatics.staticsCompleteList?.run {
                                mapIndexed { index, it ->
                                    StatisticsData(index.toString().changeFloat(), it.completeCustom.changeDouble(), it.staticsTime)
                                } as ArrayList<StatisticsData>
                            }
                        )
                    )
                    entity.add(
                        if (replenishStatics == null) DataStatisticsEntity(DataStatisticsTypeOp.RS_BH) else DataStatisticsEntity(
                            DataStatisticsTypeOp.RS_BH, replenishStatics.custom, replenishStatics.customPercent, replenishStatics.customTrend,
                            replenishStatics.staticsReplenishList?.run {
                                mapIndexed { index, it ->
                                    StatisticsData(index.toString().changeFloat(), it.replenishCustom.changeDouble(), it.staticsTime)
                                } as ArrayList<StatisticsData>
                            }
                        )
                    )
                    entity.add(
                        if (payStatics == null) DataStatisticsEntity(DataStatisticsTypeOp.RS_ZF) else DataStatisticsEntity(
                            DataStatisticsTypeOp.RS_ZF, payStatics.custom, payStatics.customPercent, payStatics.customTrend,
                            payStatics.staticsPayList?.run {
                                mapIndexed { index, it ->
                                    StatisticsData(index.toString().changeFloat(), it.payCustom.changeDouble(), it.staticsTime)
                                } as ArrayList<StatisticsData>
                            }
                        )
                    )
                    entity.add(
                        if (orderStatics == null) DataStatisticsEntity(DataStatisticsTypeOp.RS_XD) else DataStatisticsEntity(
                            DataStatisticsTypeOp.RS_XD, orderStatics.custom, orderStatics.customPercent, orderStatics.customTrend,
                            orderStatics.staticsOrderList?.run {
                                mapIndexed { index, it ->
                                    StatisticsData(index.toString().changeFloat(), it.orderCustom.changeDouble(), it.staticsTime)
                                } as ArrayList<StatisticsData>
                            }
                        )
                    )
                    mDataStatisticsViewModel.dataStatisticsEntitys.value = entity
                }
                DataStatisticsFragmentOp.STATISTICS_ORDER_TONS -> {
                    val entity = arrayListOf<DataStatisticsEntity>()
                    entity.add(
                        if (settleStatics == null) DataStatisticsEntity(DataStatisticsTypeOp.DS_JS) else DataStatisticsEntity(
                            DataStatisticsTypeOp.DS_JS, settleStatics.weightCount, settleStatics.weightPercent, settleStatics.weightTrend,
                            settleStatics.staticsSettleList?.run {
                                mapIndexed { index, it ->
                                    StatisticsData(index.toString().changeFloat(), it.settleWeightCount.changeDouble(), it.staticsTime)
                                } as ArrayList<StatisticsData>
                            }
                        )
                    )
                    entity.add(
                        if (completeStatics == null) DataStatisticsEntity(DataStatisticsTypeOp.DS_WJ) else DataStatisticsEntity(
                            DataStatisticsTypeOp.DS_WJ, completeStatics.weightCount, completeStatics.weightPercent, completeStatics.weightTrend,
                            completeStatics.staticsCompleteList?.run {
                                mapIndexed { index, it ->
                                    StatisticsData(index.toString().changeFloat(), it.completeWeightCount.changeDouble(), it.staticsTime)
                                } as ArrayList<StatisticsData>
                            }
                        )
                    )
                    entity.add(
                        if (replenishStatics == null) DataStatisticsEntity(DataStatisticsTypeOp.DS_BH) else DataStatisticsEntity(
                            DataStatisticsTypeOp.DS_BH, replenishStatics.weightCount, replenishStatics.weightPercent, replenishStatics.weightTrend,
                            replenishStatics.staticsReplenishList?.run {
                                mapIndexed { index, it ->
                                    StatisticsData(index.toString().changeFloat(), it.replenishWeightCount.changeDouble(), it.staticsTime)
                                } as ArrayList<StatisticsData>
                            }
                        )
                    )
                    entity.add(
                        if (payStatics == null) DataStatisticsEntity(DataStatisticsTypeOp.DS_ZF) else DataStatisticsEntity(
                            DataStatisticsTypeOp.DS_ZF, payStatics.weightCount, payStatics.weightPercent, payStatics.weightTrend,
                            payStatics.staticsPayList?.run {
                                mapIndexed { index, it ->
                                    StatisticsData(index.toString().changeFloat(), it.payWeightCount.changeDouble(), it.staticsTime)
                                } as ArrayList<StatisticsData>
                            }
                        )
                    )
                    entity.add(
                        if (orderStatics == null) DataStatisticsEntity(DataStatisticsTypeOp.DS_XD) else DataStatisticsEntity(
                            DataStatisticsTypeOp.DS_XD, orderStatics.weightCount, orderStatics.weightPercent, orderStatics.weightTrend,
                            orderStatics.staticsOrderList?.run {
                                mapIndexed { index, it ->
                                    StatisticsData(index.toString().changeFloat(), it.orderWeightCount.changeDouble(), it.staticsTime)
                                } as ArrayList<StatisticsData>
                            }
                        )
                    )
                    mDataStatisticsViewModel.dataStatisticsEntitys.value = entity
                }
                else -> {
                }
            }
        }
    }
}
