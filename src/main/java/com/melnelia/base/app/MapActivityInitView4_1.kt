/*
 * Converts a CharSequence to a String without leading or trailing whitespace, so " abc " gives
 * "abc".
 */
package com.melnelia.base.app

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object MapActivityInitView4_1 : Lambda<String>(1), Function1<CharSequence, String> {
    override fun invoke(p1: CharSequence) = p1.toString().trim()
}
