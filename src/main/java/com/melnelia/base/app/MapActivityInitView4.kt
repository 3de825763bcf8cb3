/*
 * Wraps a CharSequence in a one-item Observable whose value is trimmed by MapActivityInitView4_1,
 * giving a function to ObservableSource; for example "  ab " emits "ab".
 */
package com.melnelia.base.app

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

internal object MapActivityInitView4 : Lambda<ObservableSource<out String>>(1), Function1<CharSequence, ObservableSource<out String>> {
    override fun invoke(p1: CharSequence) = Observable.just(p1).map(MapActivityInitView4_1::invoke)
}
