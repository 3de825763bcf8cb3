/*
 * A ResponseParser typed to StatisticsDataBean, used above as the parser for the sale pay page
 * request.
 */
package com.melnelia.base.vm

/**
 * Error callback passed to tryAwait above; it ignores the Throwable, so failures leave only the
 * null result.
 */
internal object StatisticsViewModelQuerySaleMonthZFDetailPayClosure1x1 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {

    }
}
