/*
 * Accepts a nullable string and ignores it, returning Unit for every input, null included.
 */
package com.melnelia.mine.fragment

object DriverEmptyStringHandlerW : Function1<String?, Unit> {
    override fun invoke(s: String?) = Unit
}
