package com.melnelia.base.app

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import s8.i0_2
import s8.n0_2

internal object MapActivityInitView4 : Lambda(1), Function1<CharSequence, n0_2<out String>> {
    override fun invoke(p1: CharSequence) = i0_2.z3(p1).P3(MapActivityInitView4_1)
}
