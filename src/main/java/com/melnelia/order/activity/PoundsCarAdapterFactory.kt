/*
 * A stateless singleton that builds a new PoundsCarAdapter on each call.
 */
package com.melnelia.order.activity

import com.melnelia.order.adapter.PoundsCarAdapter

//过磅详情适配器创建
object PoundsCarAdapterFactory : () -> PoundsCarAdapter {
    override fun invoke(): PoundsCarAdapter {
        return PoundsCarAdapter()
    }
}
