/*
 * Factory that returns a new MineServeAdapter each time it is called.
 */
package com.melnelia.mine.fragment

import com.melnelia.mine.adapter.MineServeAdapter

internal object ServeAdapterFactory : () -> MineServeAdapter {
  override fun invoke(): MineServeAdapter = MineServeAdapter()
}
