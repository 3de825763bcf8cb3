/*
 * A stateless no-op string callback, shared as a single instance.
 */
package com.melnelia.order.activity

internal class EmptyStringHandler private constructor() : (String) -> Unit {
    override fun invoke(s: String) = Unit
    companion object {
        @JvmField val instance = EmptyStringHandler()
    }
}
