/*
 * Factory that returns a new MineOrderAdapter on every call.
 */
package com.melnelia.mine.fragment

import com.melnelia.mine.adapter.MineOrderAdapter

internal object OrderAdapterFactory : () -> MineOrderAdapter {
  override fun invoke(): MineOrderAdapter = MineOrderAdapter()
}
