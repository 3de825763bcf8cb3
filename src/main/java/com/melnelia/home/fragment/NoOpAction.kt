package com.melnelia.home.fragment

/**
 * Function object that does nothing when invoked, usable as an empty callback.
 */
class NoOpAction : () -> Unit {
    override fun invoke() {}
}
