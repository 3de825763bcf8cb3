/*
 * Does nothing when invoked, for places that need a no-argument callback.
 */
package com.melnelia.setting.activity

object EmptyAction : () -> Unit {
    override fun invoke() {
        // No operation
    }
}
