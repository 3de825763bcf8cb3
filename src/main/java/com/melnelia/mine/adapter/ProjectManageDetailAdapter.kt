/*
 * Binds each merchant row of a paged list: it shows the merchant and the paying unit, builds a
 * nested vertical list of that merchant's orders, and lets the user fetch more order pages in
 * place. The two constructor strings apply to every row, and the role string also goes to each
 * nested adapter. Order data comes from item.paymentOrderEntity. The load button requests the next
 * page, appends the result to that same entity on the main thread and rebinds the row, so the next
 * bind starts from the larger entity.
 */
package com.melnelia.mine.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.base.entity.PaymentDeptBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.toOrderDetail
import com.melnelia.base.util.ext.visible
import com.melnelia.databinding.ItemProjectManageDetailBinding
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rxhttp.toParser
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp

/**
 *@Description 商户信息
 * */
class ProjectManageDetailAdapter(private val payCompanyNameString: String, private val roleType: String) :
    BaseQuickAdapter<PaymentDeptBean?, BaseViewHolder>(R.layout.item_project_manage_detail),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PaymentDeptBean?) {
        val binding = holder.getBinding(ItemProjectManageDetailBinding::bind)
        val rootView = binding.root
        // A null item still gets a row, but the row is hidden and the rest of the binding is
        // skipped.
        rootView.isVisible = item != null

        if (item != null) {
            binding.merchantName.text = "商户：${item.merchantName}"
            binding.payCompanyName.text = "付款单位：$payCompanyNameString"
            // A new nested adapter is built on every bind, so a recycled row does not keep the
            // previous merchant's orders.
            val adapter = ProjectManageDetailItemAdapter(roleType)
            binding.orderRcv.linearLayoutVertical()
                .bindItemDecoration(
                    SpacesItemDecoration(
                        this.context
                    ).setParam(R.color.white, 10f.dp2pxToInt)
                )
                .bindAdapter(adapter).addOnItemClickListener { _, _, position ->
                    val item=adapter.data[position] as OrderDetailBean?
                    val orderNo =  item?.orderNo ?:""
                    // A missing order or order number is passed on as an empty string.
                    roleType.toOrderDetail(orderNo)
                }
            // 分页模块
            val paymentOrderEntity = item.paymentOrderEntity
            if (paymentOrderEntity != null){
                adapter.setList(paymentOrderEntity.records)
                binding.orderRcv.isVisible = paymentOrderEntity.records.isNotEmpty() 
                // The button shows only while pages remain. With current 1 and pages 3 it is
                // visible, and it hides once current reaches 3.
                binding.startLoad.isVisible = paymentOrderEntity.current < paymentOrderEntity.pages
                binding.startLoad.invoke {
                    binding.startLoad.gone()
                    binding.loading.visible()
                    // The request runs off the main thread, and every view and entity update below
                    // switches back to Dispatchers.Main.
                    GlobalScope.launch {
                        // Requests the page after the entity's current one, with 10 records, for
                        // this row's projectDeptId. tryAwait returns null if the request throws.
                        val result = RxHttp.get("/wallet/project_order/dept")
                            .add("projectDeptId", item.projectDeptId)
                            .add("current", paymentOrderEntity.current + 1)
                            .add("size", 10)
                            .toParser(object : ResponseParser<PageBean<OrderDetailBean>>() {})
                            .tryAwait { }
                        if (result != null) {
                            withContext(Dispatchers.Main) {
                                // New records are appended to the existing ones, and current and
                                // pages are taken from the response, so the next click asks for
                                // the following page.
                                paymentOrderEntity.records = paymentOrderEntity.records + result.records
                                paymentOrderEntity.current = result.current
                                paymentOrderEntity.pages = result.pages
                                // Rebinding the row runs convert again, which rebuilds the nested
                                // list from the grown records.
                                notifyItemChanged(holder.absoluteAdapterPosition)
                                binding.startLoad.isVisible = paymentOrderEntity.current < paymentOrderEntity.pages
                                binding.loading.gone()
                            }
                        } else {
                            // Request failed: restore the load button so the user can retry
                            withContext(Dispatchers.Main) {
                                binding.startLoad.visible()
                                binding.loading.gone()
                            }
                        }
                    }

                }

            }
        }

    }
}
