package com.melnelia.base.vm

/**
 * Error callback that ignores the failure.
 */
internal object StatisticsViewModelQuerySaleYearStatisticSettleClosure1x1 : (Throwable)->Unit {
    /**
     * The throwable is dropped here; nothing is rethrown, recorded or changed.
     */
    override fun invoke(it: Throwable) {
    }

}
