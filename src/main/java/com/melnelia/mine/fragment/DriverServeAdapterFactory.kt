/*
 * Builds a new MineServeAdapter on every call, so callers never share one instance.
 */
package com.melnelia.mine.fragment

import com.melnelia.mine.adapter.MineServeAdapter

object DriverServeAdapterFactory : Function0<MineServeAdapter> {
    override fun invoke(): MineServeAdapter = MineServeAdapter()
}
