/*
 * Returns a new MineNormalServeAdapter each time it is invoked, with no caching.
 */
package com.melnelia.mine.fragment

import com.melnelia.mine.adapter.MineNormalServeAdapter

object NormalServeAdapterFactory : () -> MineNormalServeAdapter {
    override fun invoke() = MineNormalServeAdapter()
}
