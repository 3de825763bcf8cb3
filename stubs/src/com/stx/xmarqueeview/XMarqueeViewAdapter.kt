/*
 * Stand-in for XMarqueeView's adapter (com.github.xiaohaibin:XMarqueeView), which no registry here serves.
 */
package com.stx.xmarqueeview

import android.view.View

abstract class XMarqueeViewAdapter<T>(protected var mDatas: List<T>?) {
    internal var onDataChanged: (() -> Unit)? = null

    val itemCount: Int get() = mDatas?.size ?: 0

    fun setData(datas: List<T>?) {
        mDatas = datas
        onDataChanged?.invoke()
    }

    abstract fun onCreateView(parent: XMarqueeView): View

    abstract fun onBindView(parent: View, view: View, position: Int)
}
