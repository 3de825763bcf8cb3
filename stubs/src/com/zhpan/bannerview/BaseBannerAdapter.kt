/*
 * Stand-in for zhpan's BaseBannerAdapter (com.github.zhpanvip:BannerViewPager), which no registry here serves:
 * a RecyclerView adapter that inflates getLayoutId(viewType) for each page and binds it with bindData.
 */
package com.zhpan.bannerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBannerAdapter<T> : RecyclerView.Adapter<BaseViewHolder<T>>() {
    var data: List<T> = emptyList()
        internal set
    internal var pageClick: BannerViewPager.OnPageClickListener? = null

    abstract fun getLayoutId(viewType: Int): Int

    abstract fun bindData(holder: BaseViewHolder<T>, data: T, position: Int, pageSize: Int)

    open fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int) = BaseViewHolder<T>(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        val v = LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false)
        v.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return createViewHolder(parent, v, viewType)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        bindData(holder, data[position], position, data.size)
        holder.itemView.setOnClickListener { pageClick?.onPageClick(it, position) }
    }

    override fun getItemCount() = data.size
}
