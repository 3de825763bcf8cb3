/*
 * Function object that takes a Throwable and returns without using it.
 */
package com.melnelia.base.vm

internal object StatisticsViewModelQueryCustomTotalStatisticOrderClosure1x1 : (Throwable) -> Unit {
    override operator fun invoke(notNullableThrowable: Throwable) {
        // 忽略错误
    }
}
