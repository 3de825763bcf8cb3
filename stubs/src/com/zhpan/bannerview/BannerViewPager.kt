/*
 * Stand-in for zhpan's BannerViewPager (com.github.zhpanvip:BannerViewPager), which no registry here serves:
 * a ViewPager2 that shows the adapter's pages, turns them every few seconds while its lifecycle is resumed,
 * and reports page clicks.
 */
package com.zhpan.bannerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewpager2.widget.ViewPager2

class BannerViewPager<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val pager = ViewPager2(context)
    private var adapter: BaseBannerAdapter<T>? = null
    private var pageClick: OnPageClickListener? = null
    private var playing = false
    private val turn = object : Runnable {
        override fun run() {
            val n = adapter?.itemCount ?: 0
            if (n > 1) pager.currentItem = (pager.currentItem + 1) % n
            postDelayed(this, INTERVAL)
        }
    }

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    val data: List<T> get() = adapter?.data ?: emptyList()

    fun setAdapter(adapter: BaseBannerAdapter<T>) = apply { this.adapter = adapter }

    fun setOnPageClickListener(listener: OnPageClickListener) = apply { adapter?.pageClick = listener; pageClick = listener }

    fun setLifecycleRegistry(lifecycle: Lifecycle) = apply {
        lifecycle.addObserver(LifecycleEventObserver { _, e ->
            when (e) {
                Lifecycle.Event.ON_RESUME -> startLoop()
                Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_DESTROY -> stopLoop()
                else -> Unit
            }
        })
    }

    fun create(list: List<T>?) {
        val a = adapter ?: throw NullPointerException("You must set adapter for BannerViewPager")
        a.pageClick = pageClick
        a.data = list ?: emptyList()
        pager.adapter = a
        a.notifyDataSetChanged()
        startLoop()
    }

    fun refreshData(list: List<T>?) = create(list)

    private fun startLoop() {
        stopLoop()
        playing = true
        postDelayed(turn, INTERVAL)
    }

    private fun stopLoop() {
        if (playing) removeCallbacks(turn)
        playing = false
    }

    override fun onDetachedFromWindow() {
        stopLoop()
        super.onDetachedFromWindow()
    }

    fun interface OnPageClickListener {
        fun onPageClick(clickedView: View, position: Int)
    }

    private companion object {
        const val INTERVAL = 3000L
    }
}
