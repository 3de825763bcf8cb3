/*
 * Binds each uploaded receipt entry to a RecyclerView row that shows the entry's time and a nested
 * vertical list of its pictures. LoadMoreModule gives the adapter the library's load-more paging
 * support.
 */
package com.melnelia.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.withBinding
import com.melnelia.R
import com.melnelia.base.entity.UploadReceiptEntity
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.databinding.ItemScanReceiptBinding
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import com.chad.library.adapter.base.module.LoadMoreModule

class ScanReceiptAdapter : BaseQuickAdapter<UploadReceiptEntity, BaseViewHolder>
    (R.layout.item_scan_receipt),LoadMoreModule  {
    override fun convert(holder: BaseViewHolder, item: UploadReceiptEntity) {
        holder.withBinding<ItemScanReceiptBinding> {
            time.text = item.time
            // Every bind sets the nested list up again with a vertical layout, 10dp white spacing
            // and a new ImgAdapter, then fills it with item.url.
            rcvPic.linearLayoutVertical().bindItemDecoration(SpacesItemDecoration(context).setParam(R.color.white,10f.dp2pxToInt)).bindAdapter(ImgAdapter()).setList(item.url)
        }
    }
}
