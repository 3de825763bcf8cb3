/*
 * Accepts a nullable string and ignores it, returning Unit for any input, including null.
 */
package com.melnelia.mine.fragment

object CeoStringConsumer : Function1<String?, Unit> {
    override fun invoke(p1: String?) = Unit
}
