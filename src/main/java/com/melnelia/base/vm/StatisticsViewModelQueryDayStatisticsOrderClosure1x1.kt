/*
 * Error callback that accepts a Throwable and does nothing with it.
 */
package com.melnelia.base.vm

internal object StatisticsViewModelQueryDayStatisticsOrderClosure1x1 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {

    }
}
