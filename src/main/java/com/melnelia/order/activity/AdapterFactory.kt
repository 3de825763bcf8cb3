/*
 * Gives a new PoundsCarAdapter each time it is invoked as a function.
 */
package com.melnelia.order.activity

import com.melnelia.order.adapter.PoundsCarAdapter

/** 创建磅单车辆列表适配器 */
object AdapterFactory : () -> PoundsCarAdapter {
    override fun invoke(): PoundsCarAdapter {
        return PoundsCarAdapter()
    }
}
