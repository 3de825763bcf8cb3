package com.melnelia.base.vm

/**
 * Error callback that ignores the failure.
 */
internal object StatisticsViewModelQueryStatisticsSettleClosure1x1 : (Throwable)->Unit {
    /**
     * Returns at once for any throwable, so a failure changes nothing here.
     */
    override fun invoke(it: Throwable) {
    }
}
