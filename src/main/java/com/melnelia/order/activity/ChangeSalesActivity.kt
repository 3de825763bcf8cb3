/*
 * Lists the salespeople of one department and moves an order to the one the user taps. The order
 * stage, role, department, order and current salesperson all come from intent extras. initView
 * wires up the list and requests the department's sales, and startObserve handles the view model's
 * results. A tap opens a confirmation dialog whose text depends on the order stage, and confirming
 * calls changeSale. Success posts an order-detail refresh and closes the screen, while failure
 * only shows a toast.
 */
package com.melnelia.order.activity

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.SaleBean
import com.melnelia.base.op.OrderOp
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindVerticalItemNormalDecoration
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.postRefreshOrderDetail
import com.melnelia.base.util.ext.setErrorView
import com.melnelia.base.util.ext.setLoadingView
import com.melnelia.base.util.ext.setNoDataView
import com.melnelia.base.util.ext.setNoNetworkView
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.CommonTitleSrfRcvMaginBinding
import com.melnelia.shop.adapter.ChooseSalesAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

@Route(path = "/app/changeSale")
class ChangeSalesActivity :
    BaseActivity<CommonTitleSrfRcvMaginBinding, CommonViewModel>(),
    OnRefreshListener {

    /**
     * A missing "orderOP" extra is passed to typeOf as an empty string, and the item click below
     * acts only for the stages it lists.
     */
    private val orderOp: OrderOp by lazy {
        OrderOp.typeOf(intent?.getStringExtra("orderOP") ?: "")
    }

    private val roleOp: RoleOp by lazy {
        RoleOp.typeOf(intent?.getStringExtra("roleType") ?: "")
    }

    private val deptId by lazy {
        intent?.getStringExtra("deptId") ?: ""
    }

    private val orderId by lazy {
        intent?.getStringExtra("orderId") ?: ""
    }

    /**
     * The salesperson currently on the order; startObserve filters this person out so the order
     * cannot be reassigned to them.
     */
    private val userId by lazy {
        intent?.getStringExtra("userId") ?: ""
    }

    private val adapter by lazy { ChooseSalesAdapter() }

    override fun providerVMClass() = CommonViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            commonTb.setTitle("更换销售")
            commonSrf.setOnRefreshListener(this@ChangeSalesActivity)
            commonRcv.run {
                linearLayoutVertical()
                    .bindVerticalItemNormalDecoration()
                    .bindAdapter(this@ChangeSalesActivity.adapter)
                    .addOnItemClickListener { _, _, position ->
                        val stringBuilder = StringBuilder()
                            .append("此订单将转移到更换后的销售")
                            .append(this@ChangeSalesActivity.adapter.data[position].nickname)
                            .append("下，确定更换?")
                        // Made spannable so that a coloured note line can be appended for the
                        // audit and payment stages.
                        val msg = SpannableStringBuilder(stringBuilder)
                        when (orderOp) {
                            OrderOp.AUDIT_0, OrderOp.AUDIT_1, OrderOp.PAY -> {
                                //添加 新行
                                val spanStr = SpannableString("注: 订单将由新销售重新进行审核")
                                // The range 0 to 16 covers the whole note string (注, colon, space
                                // and thirteen more characters), so the entire line takes the
                                // primary colour.
                                spanStr.setSpan(
                                    ForegroundColorSpan(getCol(R.color.colorPrimary)),
                                    0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                msg.append('\n').append(spanStr)
                                // Confirming shows the loading dialog, which stays up until
                                // changeSaleSuc or changeSaleErr dismisses it.
                                DialogUtil.showTitleMsgDialog(this@ChangeSalesActivity, "确定更换", msg, posBlock = {
                                    showLoadingDialog()
                                    mViewModel.changeSale(
                                        roleOp,
                                        orderId,
                                        this@ChangeSalesActivity.adapter.data[position].userId
                                    )
                                })
                            }
                            // Later stages get the same dialog and call but without the re-audit
                            // note, and any other stage makes a tap do nothing.
                            OrderOp.CONFIRM, OrderOp.RECEIVE, OrderOp.CONFIRM_USER, OrderOp.SETTLE -> {
                                DialogUtil.showTitleMsgDialog(this@ChangeSalesActivity, "确定更换", msg, posBlock = {
                                    showLoadingDialog()
                                    mViewModel.changeSale(
                                        roleOp,
                                        orderId,
                                        this@ChangeSalesActivity.adapter.data[position].userId
                                    )
                                })
                            }
                            else -> {}
                        }
                    }
                    .addOnRetryListener {
                        // Retry switches back to the loading view and repeats the same query as
                        // the first load.
                        this@ChangeSalesActivity.adapter.setLoadingView()
                        mViewModel.getSalesByDeptId(deptId)
                    }
            }
        }
        // Shows the loading view before the first request, so the list displays progress until
        // saleBean or saleBeanErr arrives.
        adapter.setLoadingView()
        mViewModel.getSalesByDeptId(deptId)
    }

    /**
     * Pull-to-refresh reloads without switching to the loading view, and the observers below end
     * the refresh animation.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.getSalesByDeptId(deptId)
    }

    override fun startObserve() {
        mViewModel.run {
            saleBean.observe(this@ChangeSalesActivity, {
                // Ends the refresh animation after a 200 ms delay, whichever of the three paths
                // started the load.
                binding.commonSrf.finishRefresh(200)
                // Collects every salesperson except the one matching userId. If nothing remains,
                // for example when the department has only the current salesperson, the no-data
                // view replaces the list.
                val remove = arrayListOf<SaleBean>()
                it.forEach {
                    if (it.userId != userId) {
                        remove.add(it)
                    }
                }
                if (remove.isEmpty()) {
                    adapter.setNoDataView()
                } else {
                    adapter.setList(remove)
                }
            })
            saleBeanErr.observe(this@ChangeSalesActivity, {
                binding.commonSrf.finishRefresh(200)
                // Network failures and other errors get different placeholder views.
                if (isNoNetwork(it)) {
                    adapter.setNoNetworkView()
                } else {
                    adapter.setErrorView()
                }
            })
            // Closes the loading dialog opened in the confirm block, tells order-detail screens to
            // reload, and then leaves.
            changeSaleSuc.observe(this@ChangeSalesActivity, {
                dismissLoadingDialog()
                postRefreshOrderDetail()
                finish()
            })
            // On failure the screen stays open so the user can choose again, and the error is
            // shown as a toast.
            changeSaleErr.observe(this@ChangeSalesActivity, {
                dismissLoadingDialog()
                it.toast()
            })
        }
    }
}
