/*
 * Singleton factory function returning a new PlanCarAdapter on every call.
 */
package com.melnelia.order.activity

import com.melnelia.order.adapter.PlanCarAdapter

object PlanCarAdapterProvider : () -> PlanCarAdapter {
    override fun invoke() = PlanCarAdapter()
}
