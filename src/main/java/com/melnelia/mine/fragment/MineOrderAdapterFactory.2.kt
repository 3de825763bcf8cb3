package com.melnelia.mine.fragment

import com.melnelia.mine.adapter.MineOrderAdapter

internal val mineOrderAdapter = { MineOrderAdapter() }
