/*
 * Renders a paged list of frozen-balance records, where each record wraps either an order or a
 * transfer, settlement or withdrawal application. The multi-type delegate set up in init maps each
 * bean's targetType to an integer view type and registers one layout for each kind. convert turns
 * the holder's view type back into a FreezeRecordTypeOp and fills the matching binding from the
 * nested bean. Rows whose nested bean is null are left unbound. Tapping a bound row opens either
 * the application's detail route or the order detail screen.
 */
package com.melnelia.mine.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.FreezeBalanceRecordBean
import com.melnelia.base.op.ApplyRecordStatusOp
import com.melnelia.base.op.ApplyRecordTypeOp
import com.melnelia.base.op.ApplySettleRecordStatusOp
import com.melnelia.base.op.ApplyWithDrawRecordStatusOp
import com.melnelia.base.op.FreezeRecordTypeOp
import com.melnelia.base.op.OrderOp
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.changeInt
import com.melnelia.base.util.ext.dp2px
import com.melnelia.base.util.ext.getCol
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.setOrderBgFlag
import com.melnelia.base.util.ext.setUnitMoney
import com.melnelia.base.util.ext.toMoney
import com.melnelia.base.util.ext.toOrderDetail
import com.melnelia.databinding.ItemApplyRecordBinding
import com.melnelia.databinding.ItemOrderBinding
import com.noober.background.drawable.DrawableCreator
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.dylanc.viewbinding.withBinding
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * LoadMoreModule mixes in BRVAH's load-more paging; the constructor takes nothing, so rows come
 * only from data handed to the adapter later.
 */
class FreezeRecordAdapter() : BaseDelegateMultiAdapter<FreezeBalanceRecordBean, BaseViewHolder>(),
    LoadMoreModule {

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FreezeBalanceRecordBean>() {
            override fun getItemType(data: List<FreezeBalanceRecordBean>, position: Int): Int {
                // The item type is the integer form of the record type's type string, and convert
                // reverses it with toString, so a type string must read back unchanged after that
                // round trip (for example "1" → 1 → "1") to reach the same constant.
                return FreezeRecordTypeOp.typeOf(data[position].targetType).type.changeInt()
            }
        })
        getMultiTypeDelegate()?.apply {
            // Only ORDER and REFUND get a layout here, and convert's else branch binds nothing for
            // any other type.
            addItemType(FreezeRecordTypeOp.ORDER.type.changeInt(), R.layout.item_order)
            addItemType(FreezeRecordTypeOp.REFUND.type.changeInt(), R.layout.item_apply_record)
        }
    }

    override fun convert(holder: BaseViewHolder, bean: FreezeBalanceRecordBean) {
        // The kind is read from the holder's view type rather than from the bean, so it matches
        // the layout that was inflated for this row.
        val typeOf = FreezeRecordTypeOp.typeOf(holder.itemViewType.toString())
        when (typeOf) {
            FreezeRecordTypeOp.REFUND -> {
                holder.getBinding(ItemApplyRecordBinding::bind).apply {
                    bean.applyTransferRecordBean?.let { applyTransferRecordBean ->
                        applyCsl.background = DrawableCreator.Builder().setCornersRadius(8.dp2px)
                            .setSolidColor(context.getCol(R.color.white)).build()
                        // A missing or empty targetType falls back to APPLY_REFUND, so such a
                        // record is labelled, given a status and routed as a withdrawal
                        // application.
                        var targetType = applyTransferRecordBean.targetType.isNullEmpty()
                        if (targetType.isNullOrEmpty()) {
                            targetType = ApplyRecordTypeOp.APPLY_REFUND.type
                        }
                        val applyRecordTypeOp = ApplyRecordTypeOp.typeOf(targetType)
                        applyType.text = applyRecordTypeOp.des
                        applyDate.text = applyTransferRecordBean.updateTime
                        // Each application kind reads its own status field through its own status
                        // enum and yields that record's id; for example, an APPLY_SETTLE record
                        // shows ApplySettleRecordStatusOp's text for settleStatus and passes
                        // settleId. Any other kind sets no status and yields an empty id.
                        val id: String? = when (applyRecordTypeOp) {
                            ApplyRecordTypeOp.OFFLINE_TRANSFER -> {
                                applyStatus.text = ApplyRecordStatusOp.typeOf(applyTransferRecordBean.transferStatus).des
                                applyTransferRecordBean.transferId
                            }
                            ApplyRecordTypeOp.APPLY_SETTLE -> {
                                applyStatus.text = ApplySettleRecordStatusOp.typeOf(applyTransferRecordBean.settleStatus).des
                                applyTransferRecordBean.settleId
                            }
                            ApplyRecordTypeOp.APPLY_REFUND -> {
                                applyStatus.text = ApplyWithDrawRecordStatusOp.typeOf(applyTransferRecordBean.withdrawStatus).des
                                applyTransferRecordBean.withdrawId
                            }
                            else -> {
                                ""
                            }
                        }
                        freezeTip.text = applyTransferRecordBean.freezeTip
                        // The freeze hint is visible only when it has text.
                        freezeTip.isVisible = !applyTransferRecordBean.freezeTip.isNullOrEmpty()
                        root.invoke {
                            // The route comes from the application kind, and the chosen id travels
                            // as the "id" string extra; for an unlisted kind that id is empty.
                            ARouter.getInstance().build(applyRecordTypeOp.route)
                                .withString("id", id).navigation()
                        }
                    }
                }
            }
            FreezeRecordTypeOp.ORDER -> {
                holder.withBinding<ItemOrderBinding> {
                    bean.orderDetailBean?.let { orderDetailBean ->
                        projectName.text = orderDetailBean.projectName
                        // OrderOp maps the raw order status to its display label.
                        orderStatus.text = OrderOp.typeOf(orderDetailBean.orderStatus).status
                        // Only the first comma-separated photo is loaded. split always returns at
                        // least one element, so a value with no comma is used whole and [0] stays
                        // in range.
                        GlideUtil.loadShop(
                            productIv,
                            orderDetailBean.productPhoto.isNullEmpty().split(",")[0]
                        )
                        productName.text = orderDetailBean.productName
                        productMoney.text = setUnitMoney(context, orderDetailBean.productCurrentPrice, unit = "")
                        // The quantity is printed as a double with a tonne suffix; for example, a
                        // count that converts to 2.0 shows as "×2.0吨".
                        productSpecification.text = "×${orderDetailBean.productCount.changeDouble()}吨"
                        orderDate.text = orderDetailBean.createTime
                        freezeTip.text = orderDetailBean.freezeTip
                        freezeTip.isVisible =
                            !orderDetailBean.freezeTip.isNullOrEmpty()
                        // The amount is labelled 应付款 (amount payable) and shown after the yuan
                        // sign in its toMoney form.
                        orderMoney.text = "应付款 ￥${orderDetailBean.orderPrice.toMoney()}"
                        productBg.setOrderBgFlag(
                            orderDetailBean.productType
                        )
                        // Tapping opens the order's detail by orderNo, for the role held in
                        // SPHelper.userCurrentRole.
                        root.invoke {
                            SPHelper.userCurrentRole.toOrderDetail(orderDetailBean.orderNo)
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
