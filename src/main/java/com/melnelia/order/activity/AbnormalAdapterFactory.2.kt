package com.melnelia.order.activity

import com.melnelia.order.adapter.AbnormalAdapter

//异常记录适配器创建
object AbnormalAdapterFactory : () -> AbnormalAdapter {
    override fun invoke(): AbnormalAdapter {
        return AbnormalAdapter()
    }
}
