/*
 * Adds a subscribe-time hook to an Observable. A normal subscription calls prepare and then emits
 * computeValue once, while asObservable gives a view that calls only prepare and emits no initial
 * value.
 */
package app.observable

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

abstract class ValueObservable<T : Any> : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) {
        prepare(observer)
        // Emitted only after prepare, so the observer is registered before it gets the current
        // value.
        observer.onNext(computeValue())
    }

    /**
     * 获取不发送初始值的Observable
     */
    fun asObservable(): Observable<T> = Subscription()

    /**
     * 订阅时先调用
     */
    abstract fun prepare(observer: Observer<in T>)

    /**
     * 订阅时发送的初始值
     */
    abstract fun computeValue(): T

    /**
     * 只调用prepare，不发送初始值
     */
    inner class Subscription : Observable<T>() {
        override fun subscribeActual(observer: Observer<in T>) = prepare(observer)
    }
}
