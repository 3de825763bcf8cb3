/*
 * Binds coupon records to item_coupons rows with load-more paging. Each row gets a type label, an
 * expiry line, the first coupon image, the name and the remark. It also gets a status whose label
 * and background color both come from CouponsStatusOp.
 */
package com.melnelia.mine.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.CouponsRecordBean
import com.melnelia.base.op.CouponsStatusOp
import com.melnelia.base.op.CouponsTypeOp
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.ext.getCol
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.databinding.ItemCouponsBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class CouponsRecordAdapter :
    BaseQuickAdapter<CouponsRecordBean, BaseViewHolder>(R.layout.item_coupons), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CouponsRecordBean) {
        holder.getBinding(ItemCouponsBinding::bind).apply {
            couponsType.text = CouponsTypeOp.typeOf(item.couponType).des
            // The end time follows a fixed label through plain string concatenation.
            couponsDate.text = "有效期至 " + item.useEndTime
            GlideUtil.loadCoupons(
                priceIv,
                item.couponPhoto.isNullEmpty().split(",")[0]
            )
            priceDesTv.text = item.couponName
            couponsTips.setContent(item.remark)
            // bgColor is a color resource resolved through getCol before it is set on
            // couponsStatusCsl.
            CouponsStatusOp.typeOf(item.couponStatus).apply {
                couponsStatus.text = typeName
                couponsStatusCsl.setBackgroundColor(context.getCol(bgColor))
            }
        }
    }
}
