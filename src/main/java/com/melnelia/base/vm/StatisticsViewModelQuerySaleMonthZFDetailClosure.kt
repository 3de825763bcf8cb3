/*
 * Fetches paged sale-payment statistics and turns them into four chart entries (amount, count,
 * customers, weight), which it publishes on the view model. A GET request carries the given query
 * map and is parsed into a StatisticsDataBean. If the request fails, placeholder entries are built
 * instead. Either way, exactly four entries in the order JE_ZF, DD_ZF, RS_ZF, DS_ZF replace
 * dataStatisticsEntitys.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.DataStatisticsEntity
import com.melnelia.base.entity.StatisticsData
import com.melnelia.base.op.DataStatisticsTypeOp
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.changeFloat
import com.melnelia.base.util.ext.toMoney
import kotlinx.coroutines.CoroutineScope
import rxhttp.async
import rxhttp.toParser
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp

/**
 * hashMap supplies the request's query parameters, and viewModel receives the result list.
 */
internal class StatisticsViewModelQuerySaleMonthZFDetailClosure(
    val hashMap: HashMap<String, String>,
    val viewModel: StatisticsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // tryAwait runs the deferred request in scope and yields null instead of throwing when it
        // fails. The failure goes to the Pay closure, which ignores it.
        val pay = RxHttp.get("/order/statics/sale/pay/page").addAll(hashMap)
            .toParser(StatisticsViewModelQuerySaleMonthZFDetailInvokeSuspendInlinedToResponseClosure1x1())
            .async(scope)
            .tryAwait(StatisticsViewModelQuerySaleMonthZFDetailPayClosure1x1)

        val itemList = arrayListOf<DataStatisticsEntity>()
        // When the fetch fails, there is still one unselected entry per type, in the same order,
        // so consumers always see four entries.
        if (pay == null) {
            itemList.add(DataStatisticsEntity(DataStatisticsTypeOp.JE_ZF, isSelected = false))
            itemList.add(DataStatisticsEntity(DataStatisticsTypeOp.DD_ZF, isSelected = false))
            itemList.add(DataStatisticsEntity(DataStatisticsTypeOp.RS_ZF, isSelected = false))
            itemList.add(DataStatisticsEntity(DataStatisticsTypeOp.DS_ZF, isSelected = false))
        } else {
            // chart x values are the item indices
            itemList.add(
                DataStatisticsEntity(
                    DataStatisticsTypeOp.JE_ZF,
                    pay.amount.toMoney(),
                    pay.amountPercent,
                    pay.amountTrend,
                    pay.staticsPayList?.mapIndexed { index, data ->
                        StatisticsData(
                            changeFloat(index.toString()),
                            changeDouble(data.payAmount),
                            data.staticsTime
                        )
                    }
                )
            )

            // The same staticsPayList is reused for each entry. Only the y field changes: payCount
            // here, payCustom for RS_ZF and payWeightCount for DS_ZF.
            itemList.add(
                DataStatisticsEntity(
                    DataStatisticsTypeOp.DD_ZF,
                    pay.count,
                    pay.countPercent,
                    pay.countTrend,
                    pay.staticsPayList?.mapIndexed { index, data ->
                        StatisticsData(
                            changeFloat(index.toString()),
                            changeDouble(data.payCount),
                            data.staticsTime
                        )
                    }
                )
            )

            itemList.add(
                DataStatisticsEntity(
                    DataStatisticsTypeOp.RS_ZF,
                    pay.custom,
                    pay.customPercent,
                    pay.customTrend,
                    pay.staticsPayList?.mapIndexed { index, data ->
                        StatisticsData(
                            changeFloat(index.toString()),
                            changeDouble(data.payCustom),
                            data.staticsTime
                        )
                    }
                )
            )

            itemList.add(
                DataStatisticsEntity(
                    DataStatisticsTypeOp.DS_ZF,
                    pay.weightCount,
                    pay.weightPercent,
                    pay.weightTrend,
                    pay.staticsPayList?.mapIndexed { index, data ->
                        StatisticsData(
                            changeFloat(index.toString()),
                            changeDouble(data.payWeightCount),
                            data.staticsTime
                        )
                    }
                )
            )
        }
        // This assignment is the closure's only output, and it replaces the whole list instead of
        // merging into it.
        viewModel.dataStatisticsEntitys.value = itemList

    }
}
