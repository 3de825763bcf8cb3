/*
 * Function object that builds a new AbnormalAdapter on every call.
 */
package com.melnelia.order.activity

import com.melnelia.order.adapter.AbnormalAdapter

object AbnormalAdapterFactory : () -> AbnormalAdapter {
    override fun invoke(): AbnormalAdapter {
        return AbnormalAdapter()
    }
}
