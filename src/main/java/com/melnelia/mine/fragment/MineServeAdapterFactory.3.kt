package com.melnelia.mine.fragment

import com.melnelia.mine.adapter.MineServeAdapter

object MineServeAdapterFactory : () -> MineServeAdapter {
    override fun invoke(): MineServeAdapter = MineServeAdapter()
}
