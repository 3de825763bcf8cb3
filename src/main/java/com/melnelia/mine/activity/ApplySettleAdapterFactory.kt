/*
 * Creates a new ApplySettleAdapter on each invocation, for use wherever a no-argument function is
 * expected.
 */
package com.melnelia.mine.activity

import com.melnelia.order.adapter.ApplySettleAdapter

class ApplySettleAdapterFactory : Function0<ApplySettleAdapter> {
    override fun invoke(): ApplySettleAdapter {
        return ApplySettleAdapter(false)
    }

    companion object {
        /**
         * One shared factory; it keeps no state.
         */
        val instance: ApplySettleAdapterFactory = ApplySettleAdapterFactory()
    }
}
