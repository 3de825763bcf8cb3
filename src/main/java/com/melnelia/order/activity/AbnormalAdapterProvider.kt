/*
 * Singleton factory function that builds a fresh AbnormalAdapter on each call.
 */
package com.melnelia.order.activity

import com.melnelia.order.adapter.AbnormalAdapter

object AbnormalAdapterProvider : () -> AbnormalAdapter {
    override fun invoke() = AbnormalAdapter()
}
