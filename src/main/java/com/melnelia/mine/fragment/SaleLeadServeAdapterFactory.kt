/*
 * Factory callback that returns a new MineServeAdapter on every call.
 */
package com.melnelia.mine.fragment

import com.melnelia.mine.adapter.MineServeAdapter

object SaleLeadServeAdapterFactory : () -> MineServeAdapter {
    override fun invoke(): MineServeAdapter = MineServeAdapter()

}
