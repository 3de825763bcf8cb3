package com.melnelia.mine.fragment

/**
 * Accepts a nullable string and ignores it, serving as a no-op callback.
 */
object IgnoreStringListener : (String?) -> Unit {
    override fun invoke(s: String?) {
    }
}
