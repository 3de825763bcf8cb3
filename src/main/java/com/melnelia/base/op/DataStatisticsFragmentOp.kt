/*
 * Pairs each order statistic with a label resource and a tag resource. It resolves a tag string
 * back to its entry by comparing it with localized strings, so the lookup needs a Context.
 */
package com.melnelia.base.op

import android.content.Context
import androidx.annotation.StringRes
import com.melnelia.R

enum class DataStatisticsFragmentOp(@StringRes val res: Int, @StringRes val tag: Int) {

    STATISTICS_ORDER_MONEY(R.string.statistics_order_money, R.string.statistics_order_money_tag),
    STATISTICS_ORDER_COUNT(R.string.statistics_order_count, R.string.statistics_order_count_tag),
    STATISTICS_ORDER_PEOPLE(R.string.statistics_order_people, R.string.statistics_order_people_tag),
    STATISTICS_ORDER_TONS(R.string.statistics_order_tons, R.string.statistics_order_tons_tag);

    companion object {
        /**
         * Each entry's tag resource is resolved through context.getString and compared with the
         * argument. If nothing matches, STATISTICS_ORDER_MONEY is returned, so an unknown tag
         * gives the first entry.
         */
        fun typeOf(tag: String, context: Context): DataStatisticsFragmentOp {
            return DataStatisticsFragmentOp.values().filter {
                context.getString(it.tag) == tag
            }.let {
                if (it.isEmpty()) STATISTICS_ORDER_MONEY else it[0]
            }
        }
    }
}
