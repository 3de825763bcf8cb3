package com.melnelia.home.fragment

/**
 * Action that makes the given HomeFragment request location again when invoked.
 */
class RefreshHomeAction(val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.requestLocation()
    }
}
