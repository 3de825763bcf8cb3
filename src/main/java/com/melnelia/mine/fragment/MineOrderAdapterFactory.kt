/*
 * Creates a new MineOrderAdapter on every invocation, with no caching.
 */
package com.melnelia.mine.fragment

import com.melnelia.mine.adapter.MineOrderAdapter

object MineOrderAdapterFactory : () -> MineOrderAdapter {
    override fun invoke() = MineOrderAdapter()
}
