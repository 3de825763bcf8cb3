/*
 * Accepts a nullable string and ignores it, returning Unit for any input, including null.
 */
package com.melnelia.mine.fragment

object CaptainStringConsumer : Function1<String?, Unit> {
    override fun invoke(s: String?) = Unit
}
