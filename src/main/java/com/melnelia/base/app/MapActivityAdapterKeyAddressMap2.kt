/*
 * Same kind of factory: each call returns a fresh MapAddressAdapter, separate from those made
 * elsewhere.
 */
package com.melnelia.base.app

import com.melnelia.home.adapter.MapAddressAdapter
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object MapActivityAdapterKeyAddressMap2 : Lambda<MapAddressAdapter>(0), Function0<MapAddressAdapter> {
    override fun invoke() = MapAddressAdapter()
}
