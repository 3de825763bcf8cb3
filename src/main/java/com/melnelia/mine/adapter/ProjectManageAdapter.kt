/*
 * Lists payment companies, and each row holds a nested list of that company's projects. Tapping a
 * project opens the project detail route, passing the company, the project ids and the role type.
 * A per-row "load more" button fetches that company's next page of projects in a coroutine. It
 * appends the results to the item's own companyEntity and rebinds the row. Paging state therefore
 * lives in the data item, not in the view, so it persists across rebinds.
 */
package com.melnelia.mine.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.PaymentCompanyBean
import com.melnelia.base.entity.PaymentRelationProjectBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.op.PaymentWalletOp
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.visible
import com.melnelia.databinding.ItemProjectManageBinding
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rxhttp.toParser
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * roleType chooses both the request's target id and its target type, and it is forwarded unchanged
 * to the detail route.
 */
class ProjectManageAdapter(private val roleType: String) :
    BaseQuickAdapter<PaymentCompanyBean, BaseViewHolder>(R.layout.item_project_manage),
    LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: PaymentCompanyBean) {
        // binds the holder's item view
        holder.getBinding(ItemProjectManageBinding::bind).apply {
            val op = RoleOp.typeOf(roleType)
            payCompanyName.text = item.paymentCompanyName

            // A fresh inner adapter is built on every bind. The click handler reads the tapped
            // project from this adapter's data by position.
            val manageItemAdapter = ProjectManageItemAdapter()
            projectRcv.linearLayoutVertical().bindItemDecoration(
                SpacesItemDecoration(context).setParam(R.color.white, 10f.dp2pxToInt)
            ).bindAdapter(manageItemAdapter).addOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/app/projectDetail")
                    .withString(
                        "projectRelationId",
                        manageItemAdapter.data[position].projectRelationId
                    )
                    .withString("paymentCompanyName", item.paymentCompanyName)
                    .withString("paymentCompanyId", item.paymentCompanyId)
                    .withString("projectName", manageItemAdapter.data[position].projectName)
                    .withString("projectId", manageItemAdapter.data[position].projectId)
                    .withString("roleType", roleType)
                    .navigation()

            }.setList(item.companyEntity.records)

            // The nested list is hidden when the company has no projects loaded.
            projectRcv.isVisible = item.companyEntity.records.isNotEmpty()

            // The button shows only while pages remain. With current 1 of 3 pages it is visible;
            // with current 3 of 3 it is hidden.
            startLoad.isVisible = item.companyEntity.current < item.companyEntity.pages

            // loads the next page of this company's projects
            startLoad.invoke {
                startLoad.gone()
                loading.visible()
                // The request runs off the main thread. Both the failure and success paths move
                // back to the main thread before touching views.
                GlobalScope.launch {
                    RxHttp.get("/wallet/payment_project/project")
                        .add("current", item.companyEntity.current + 1)
                        .add("size", 10)
                        .add("paymentCompanyId", item.paymentCompanyId)
                        .add(
                            "targetId",
                            if (op == RoleOp.NORMAL || op == RoleOp.SALE) {
                                // NORMAL and SALE roles query by the paying user; all other roles
                                // query by department.
                                item.paymentUserId
                            } else {
                                item.paymentDeptId
                            }
                        )
                        .add(
                            "targetType", PaymentWalletOp.typeOf(
                                roleType
                            ).type
                        )
                        .toParser(object : ResponseParser<PageBean<PaymentRelationProjectBean>>() {})
                        .tryAwait {
                        // On failure, tryAwait returns null, so the let block is skipped. The
                        // button is restored through post because this code is not on the main
                        // thread.
                        startLoad.post {
                            startLoad.visible()
                            loading.gone()
                        }
                    }?.let {
                        withContext(Dispatchers.Main) {
                            // New records are appended to the existing list, and the paging
                            // counters are taken from the response. Requesting page 2 when current
                            // is 1 sets current to 2.
                            item.companyEntity.records.addAll(it.records)
                            item.companyEntity.current = it.current
                            item.companyEntity.pages = it.pages
                            // Rebinding this row calls convert again, which rebuilds the inner
                            // adapter with the full, extended list.
                            notifyItemChanged(holder.absoluteAdapterPosition)
                            startLoad.isVisible = item.companyEntity.current < item.companyEntity.pages
                            loading.gone()
                        }

                    }
                }
            }

        }

    }
}
