package com.melnelia.mine.fragment

import com.melnelia.mine.adapter.MineServeAdapter

internal val mineServeAdapter = { MineServeAdapter() }
