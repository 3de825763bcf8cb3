/*
 * Factory callback that returns a new MineOrderAdapter on every call.
 */
package com.melnelia.mine.fragment

import com.melnelia.mine.adapter.MineOrderAdapter

object SaleLeadOrderAdapterFactory : () -> MineOrderAdapter {
    override fun invoke(): MineOrderAdapter = MineOrderAdapter()

}
