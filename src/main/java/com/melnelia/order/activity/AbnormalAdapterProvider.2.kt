package com.melnelia.order.activity

import com.melnelia.order.adapter.AbnormalAdapter

internal class AbnormalAdapterProvider private constructor(): () -> AbnormalAdapter {
    override fun invoke(): AbnormalAdapter = AbnormalAdapter()
    companion object {
        @JvmField val instance = AbnormalAdapterProvider()
    }
}
