/*
 * Takes a String and ignores it, so any value routed here has no effect.
 */
package com.melnelia.base.app

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object MainActivityStartObserve1_4 : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(p1: String) {
        //do nothing
    }
}
