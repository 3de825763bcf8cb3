/*
 * Supplies a new, unconfigured MarkerOptions on each call.
 */
package com.melnelia.common.activity

import com.amap.api.maps.model.MarkerOptions

//标记位置
object MarkerOptionsFactory : () -> MarkerOptions {
    override fun invoke(): MarkerOptions = MarkerOptions()
}
