/*
 * Wraps one text value in an Observable that emits its trimmed form once; for example, "  AB "
 * becomes "AB".
 */
package com.melnelia.order.activity

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

/** 将输入文本转换为去除首尾空白后的数据流 */
object TrimmedTextMapper : (CharSequence) -> ObservableSource<out String> {
    override fun invoke(value: CharSequence): ObservableSource<out String> {
        return Observable.just<CharSequence>(value).map(TrimText)
    }
}
