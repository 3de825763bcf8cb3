/*
 * Stores each list of first-level classification beans it receives in SPHelper, replacing whatever
 * list was held before.
 */
package com.melnelia.base.app

import com.melnelia.base.entity.FirstClassificationBean
import com.melnelia.base.util.SPHelper
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object MainActivityStartObserve1_3 : Lambda<Unit>(1), Function1<List<FirstClassificationBean>, Unit> {
    override fun invoke(p1: List<FirstClassificationBean>) {
        SPHelper.firstClassificationBeans = p1
    }
}
