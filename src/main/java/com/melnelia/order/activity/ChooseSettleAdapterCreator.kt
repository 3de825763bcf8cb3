/*
 * Supplies a fresh ChooseSettleOrderAdapter each time it is invoked.
 */
package com.melnelia.order.activity

import com.melnelia.order.adapter.ChooseSettleOrderAdapter

object ChooseSettleAdapterCreator : () -> ChooseSettleOrderAdapter {
    override fun invoke() = ChooseSettleOrderAdapter()
}
