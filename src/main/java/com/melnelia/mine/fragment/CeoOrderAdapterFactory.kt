/*
 * Factory object that builds a new MineOrderAdapter on every invocation.
 */
package com.melnelia.mine.fragment

import com.melnelia.mine.adapter.MineOrderAdapter

object CeoOrderAdapterFactory : Function0<MineOrderAdapter> {
    override fun invoke(): MineOrderAdapter = MineOrderAdapter()
}
