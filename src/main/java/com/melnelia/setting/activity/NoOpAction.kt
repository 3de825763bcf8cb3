/*
 * A no-argument callback whose invoke does nothing at all.
 */
package com.melnelia.setting.activity

object NoOpAction : () -> Unit {
    override fun invoke() {
        // No operation
    }
}
