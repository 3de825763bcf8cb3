/*
 * Binds ExceptionBean records into item_abnormal rows for a BaseQuickAdapter list that supports
 * load-more. For each row, convert fills the type, time and content text. It then shows or hides a
 * photo and a location block depending on whether those fields are empty. A tap on a shown photo
 * opens a preview, and a tap on the location opens the map route with the record's coordinates.
 */
package com.melnelia.order.adapter

import com.dylanc.viewbinding.getBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.ExceptionBean
import com.melnelia.base.op.ExceptionOp
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.PreviewUtil
import com.melnelia.base.util.ext.after
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.str
import com.melnelia.base.util.ext.visible
import com.melnelia.databinding.ItemAbnormalBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class AbnormalAdapter :
    BaseQuickAdapter<ExceptionBean, BaseViewHolder>(R.layout.item_abnormal),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ExceptionBean) {

        // The row's view binding is taken from the holder's itemView on each bind.
        val v = holder.itemView.getBinding(ItemAbnormalBinding::class.java)

        v.type.text = ExceptionOp.typeOf(item.exceptionType).des
        v.time.text = item.createTime
        // Chains the nickname (given userName to isNullEmpty), a separator string resource and the
        // exception text through after.
        v.content.text = item.userNickname.isNullEmpty(item.userName).after(context.str(R.string.cn_semicolon)).after(item.exception)

        // An empty photo hides the image, so recycled rows don't keep an earlier record's picture.
        if(item.photo.isEmpty()) {
            v.exceptionIv.gone()
        }else {
            v.exceptionIv.visible()
            GlideUtil.loadUrl(v.exceptionIv, item.photo)
            v.exceptionIv.invoke {
                PreviewUtil.singlePreview(v.exceptionIv, item.photo, context)
            }
        }

        // An empty address hides the whole location block.
        if(item.address.isEmpty()) {
            v.locationCsl.gone()
        } else{
            v.locationCsl.visible()
            v.address.text = item.address
            v.locationCsl.invoke {
                // latitude and longitude go through changeDouble before being passed as doubles,
                // with the address as the title.
                ARouter.getInstance().build("/app/mapCompany")
                    .withString("title", item.address)
                    .withDouble("latitude", item.latitude.changeDouble())
                    .withDouble("longitude", item.longitude.changeDouble())
                    .navigation()
            }
        }
    }
}
