/*
 * Factory object that builds a new MineServeAdapter on every invocation.
 */
package com.melnelia.mine.fragment

import com.melnelia.mine.adapter.MineServeAdapter

object CeoServeAdapterFactory : Function0<MineServeAdapter> {
    override fun invoke(): MineServeAdapter = MineServeAdapter()
}
