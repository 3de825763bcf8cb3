/*
 * Accepts a nullable string and ignores it, returning Unit.
 */
package com.melnelia.mine.fragment

object NoOpStringHandler : (String?) -> Unit{
    override fun invoke(p1: String?) = Unit
}
