package app.observable

import s8.i0_2
import s8.p0_2

abstract class ValueObservable<T> : i0_2<T>() {
    override fun f6(observer: p0_2<in T>) {
        prepare(observer)
        observer.onNext(computeValue())
    }

    /**
     * 获取不发送初始值的Observable
     */
    fun asObservable(): i0_2<T> = Subscription()

    /**
     * 订阅时先调用
     */
    abstract fun prepare(observer: p0_2<in T>)

    /**
     * 订阅时发送的初始值
     */
    abstract fun computeValue(): T

    /**
     * 只调用prepare，不发送初始值
     */
    inner class Subscription : i0_2<T>() {
        override fun f6(observer: p0_2<in T>) = prepare(observer)
    }
}
