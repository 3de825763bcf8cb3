/*
 * Shows one bill record and the document it points to. initView asks the WalletViewModel for the
 * bill by id, and startObserve reacts to each result. A successful bill fills the fields, rebuilds
 * the balance-type tip, sets the labels for the trade type, and starts a second request chosen by
 * targetType. That second result fills the relevance section: a clickable apply card for transfer,
 * settle and withdraw records, or a one-row order list for orders. tipEntity is shared:
 * startObserve fills it and the balanceTypeCsl handler set in onClick displays it.
 */
package com.melnelia.mine.activity

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.ApplyTransferRecordBean
import com.melnelia.base.entity.CommonTipEntity
import com.melnelia.base.entity.CommonTipItemEntity
import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.base.op.ApplyRecordStatusOp
import com.melnelia.base.op.ApplyRecordTypeOp
import com.melnelia.base.op.ApplySettleRecordStatusOp
import com.melnelia.base.op.ApplyWithDrawRecordStatusOp
import com.melnelia.base.op.BalanceTypeOp
import com.melnelia.base.op.BillRecordTypeOp
import com.melnelia.base.op.TradeChannelOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindVerticalItemNormalDecoration
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.toMoney
import com.melnelia.base.util.ext.toOrderDetail
import com.melnelia.base.util.ext.visible
import com.melnelia.base.vm.WalletViewModel
import com.melnelia.databinding.ActivityBillRecordDetailBinding
import com.melnelia.order.adapter.OrderAdapter
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * 账单记录详情
 */
@Route(path = "/app/billRecordDetail")
class BillRecordDetailActivity : BaseActivity<ActivityBillRecordDetailBinding, WalletViewModel>() {
    /**
     * Falls back to SPHelper.userCurrentRole when the intent carries no "roleType". Being lazy, it
     * is read once on first use and then kept for the life of the activity.
     */
    private val roleTypeLazy = lazy {
        intent?.getStringExtra("roleType") ?: SPHelper.userCurrentRole
    }

    /**
     * Left public so the order-click lambda can read it through the activity it is given; it
     * decides which order-detail screen toOrderDetail opens.
     */
    fun getRoleType() = roleTypeLazy.value

    /**
     * Created once and reused by the balanceTypeCsl tip. Its item list is cleared and refilled on
     * every bill result, so repeated emissions replace its rows instead of adding more.
     */
    private val tipEntity = CommonTipEntity("余额类型")

    /**
     * When the "id" extra is absent, the bill request in initView still runs, using an empty id.
     */
    private val billIdLazy = lazy {
        intent?.getStringExtra("id") ?: ""
    }

    private
    fun getBillId() = billIdLazy.value

    /**
     * The load-state wrapper is set up on billNsv before the request starts, so the results
     * handled in startObserve can switch between content, no-network and error views.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initLoadSir(binding.billNsv)
        mViewModel.getBillRecord(getBillId())
    }

    /**
     * Sets the handlers for the two tip rows. The balance-type tip shows whatever startObserve
     * last put into tipEntity.
     */
    override fun onClick() {
        binding.balanceTypeCsl.invoke {
            DialogUtil.showCommonTipPop(this@BillRecordDetailActivity, tipEntity)
        }
        // Built anew on each tap from a fixed text that explains the balance after the trade, so
        // it does not depend on the loaded bill.
        binding.balanceCsl.invoke {
            DialogUtil.showCommonTipPop(this@BillRecordDetailActivity,
                CommonTipEntity(
                    tipItemEntity = arrayListOf<CommonTipItemEntity>().apply {
                        add(CommonTipItemEntity("交易后余额：", "该商户下付款单位的剩余可用额度（现金余额+信用额度）"))
                    }
                )
            )
        }
    }

    override fun providerVMClass() = WalletViewModel::class.java

    override fun startObserve() {
        // Bill loaded: first start the linked-record request by targetType ("0" transfer, "1"
        // order, "3" settle, "4" withdraw; any other value fetches nothing). Then fill every
        // field, and only after that call showApiSuccess so the page appears complete.
        mViewModel.billRecordBeanSuc.observe(this, { billRecordBean ->
            when (billRecordBean.targetType) {
                //转账单
                "0" -> mViewModel.getTransferRecord(billRecordBean.targetId)
                //订单
                "1" -> mViewModel.getOrderDetailById(billRecordBean.targetId)
                //结算单
                "3" -> mViewModel.getSettleRecord(billRecordBean.targetId)
                //提现单
                "4" -> mViewModel.getWithDrawRecord(billRecordBean.targetId)
            }
            // Both codes are mapped once here and drive the branches below. Codes that match none
            // of the listed constants take the else branches.
            val balanceTypeOp = BalanceTypeOp.typeOf(billRecordBean.balanceType)
            val billRecordTypeOp = BillRecordTypeOp.typeOf(billRecordBean.tradeType)
            // Title is the trade-type description plus "详情", e.g. a consumption record gets its
            // consumption label followed by "详情".
            binding.billTb.setTitle(billRecordTypeOp.des + "详情")
            // Cleared first so the tip never keeps rows from an earlier bill. The type row always
            // goes first, then one amount row per balance part.
            tipEntity.tipItemEntity.clear()
            tipEntity.tipItemEntity.add(CommonTipItemEntity("余额类型", balanceTypeOp.des))
            when (balanceTypeOp) {
                // Cash only: the main value is the cash amount, and the repayment row is always
                // hidden because cash has no repayment date.
                BalanceTypeOp.CASH -> {
                    binding.value.text = billRecordBean.cashAmount.toMoney()
                    binding.repaymentTimeCsl.gone()
                    tipEntity.tipItemEntity.add(
                        CommonTipItemEntity(
                            BalanceTypeOp.CASH.des,
                            "￥" + billRecordBean.cashAmount.toMoney()
                        )
                    )
                }
                // Credit only: shows the credit amount. The repayment row's visibility follows
                // repaymentTime instead of being forced hidden.
                BalanceTypeOp.CREDIT_LINE -> {
                    binding.value.text = billRecordBean.creditAmount.toMoney()
                    binding.repaymentTimeCsl.isVisible = billRecordBean.repaymentTime.isNullEmpty()
                        .isNotEmpty()
                    tipEntity.tipItemEntity.add(
                        CommonTipItemEntity(
                            BalanceTypeOp.CREDIT_LINE.des,
                            "￥" + billRecordBean.creditAmount.toMoney()
                        )
                    )
                }
                BalanceTypeOp.CASH_CREDIT_LINE -> {
                    // Mixed payment shows the sum of both parts, added with BigDecimal and
                    // formatted to two decimals. For example, if changeDouble yields 10.5 credit
                    // and 2.25 cash, the text is "12.75". Unlike the other branches, this path
                    // does not use toMoney.
                    binding.value.text =
                        DecimalFormat("0.00").format(
                            BigDecimal(billRecordBean.creditAmount.changeDouble()).add(
                                BigDecimal(billRecordBean.cashAmount.changeDouble())
                            )
                        )
                    binding.repaymentTimeCsl.isVisible = billRecordBean.repaymentTime.isNullEmpty()
                        .isNotEmpty()
                    // For mixed payments the tip gets two amount rows, cash then credit, after the
                    // type row.
                    tipEntity.tipItemEntity.add(
                        CommonTipItemEntity(
                            BalanceTypeOp.CASH.des,
                            "￥" + billRecordBean.cashAmount.toMoney()
                        )
                    )
                    tipEntity.tipItemEntity.add(
                        CommonTipItemEntity(
                            BalanceTypeOp.CREDIT_LINE.des,
                            "￥" + billRecordBean.creditAmount.toMoney()
                        )
                    )
                }
                else -> binding.value.text = ""
            }
            binding.billId.text = billRecordBean.billId
            binding.balanceType.text = BalanceTypeOp.typeOf(billRecordBean.balanceType).des
            binding.repaymentTime.text = billRecordBean.repaymentTime
            binding.tradeType.text = BillRecordTypeOp.typeOf(billRecordBean.tradeType).des
            binding.tradeChannel.text = TradeChannelOp.typeOf(billRecordBean.tradeChannel).des
            // The balance after the trade is shown with a "￥" prefix, matching the explanation in
            // the balanceCsl tip.
            binding.balance.text = "￥" + billRecordBean.balance.toMoney()
            binding.createTime.text = billRecordBean.createTime
            binding.nickName.text = billRecordBean.userNickname
            binding.userName.text = billRecordBean.userName
            binding.userPhone.text = billRecordBean.userPhone
            binding.deptName.text = billRecordBean.merchantName
            binding.payCompanyName.text = billRecordBean.paymentCompanyName
            binding.financeName.text = billRecordBean.financeNickname
            binding.remark.text = billRecordBean.remark
            // The labels depend on the trade type. Only charge and refund show the finance row.
            // Charge takes its time from receiveTime, while the others that show a time use
            // createTime. Refund and unknown types hide the time row.
            when (billRecordTypeOp) {
                BillRecordTypeOp.BILL_CHARGE -> {
                    //入账
                    binding.nickNameTv.text = "转账昵称"
                    binding.financeLl.visible()
                    binding.deptNameTv.text = "商户名称"
                    binding.payCompanyNameTv.text = "付款单位"
                    binding.timeCsl.visible()
                    binding.timeTv.text = "到账时间"
                    binding.time.text = billRecordBean.receiveTime
                }
                BillRecordTypeOp.BILL_CONSUMPTION -> {
                    //消费
                    binding.nickNameTv.text = "用户昵称"
                    binding.financeLl.gone()
                    binding.deptNameTv.text = "商户名称"
                    binding.payCompanyNameTv.text = "付款单位"
                    binding.timeCsl.visible()
                    binding.timeTv.text = "支付时间"
                    binding.time.text = billRecordBean.createTime
                }
                BillRecordTypeOp.BILL_SETTLEMENT -> {
                    //结算
                    binding.nickNameTv.text = "用户昵称"
                    binding.financeLl.gone()
                    binding.deptNameTv.text = "结算商户"
                    binding.payCompanyNameTv.text = "结算单位"
                    binding.timeCsl.visible()
                    binding.timeTv.text = "支付时间"
                    binding.time.text = billRecordBean.createTime
                }
                BillRecordTypeOp.BILL_REFUND -> {
                    //退款
                    binding.nickNameTv.text = "退款昵称"
                    binding.financeLl.visible()
                    binding.deptNameTv.text = "退款商户"
                    binding.payCompanyNameTv.text = "退款单位"
                    binding.timeCsl.gone()
                }
                BillRecordTypeOp.BILL_REPAYMENT -> {
                    //还款
                    binding.nickNameTv.text = "用户昵称"
                    binding.financeLl.gone()
                    binding.deptNameTv.text = "商户名称"
                    binding.payCompanyNameTv.text = "付款单位"
                    binding.timeCsl.visible()
                    binding.timeTv.text = "付款时间"
                    binding.time.text = billRecordBean.createTime
                }
                BillRecordTypeOp.BILL_CLOSE_ORDER -> {
                    //完结订单
                    binding.nickNameTv.text = "用户昵称"
                    binding.financeLl.gone()
                    binding.deptNameTv.text = "完结商户"
                    binding.payCompanyNameTv.text = "完结单位"
                    binding.timeCsl.visible()
                    binding.timeTv.text = "支付时间"
                    binding.time.text = billRecordBean.createTime
                }
                else -> {
                    binding.nickNameTv.text = "用户昵称"
                    binding.financeLl.gone()
                    binding.deptNameTv.text = "商户名称"
                    binding.payCompanyNameTv.text = "付款单位"
                    binding.timeCsl.gone()
                }
            }
            //全部显示完成
            showApiSuccess()
        })
        // The bill request failed: a network failure shows the no-network page and any other error
        // shows the API error page. The linked-record request is never started on this path.
        mViewModel.billRecordBeanErr.observe(this, { netError ->
            //获取账单数据出错
            if (isNoNetwork(netError)) {
                showNoNetwork()
            } else {
                showApiError()
            }
        })
        // Linked apply record: the section shows the apply card and hides the order list. Each
        // type reads its status from its own field (transferStatus, settleStatus, withdrawStatus)
        // and maps it through its own status op. Other types leave the card's text and handler
        // unchanged.
        mViewModel.applyTransferRecordBeanSuc.observe(this, { applyTransferRecordBean ->
            //获取申请记录成功
            binding.relevanceLl.visible()
            binding.relevanceRcv.gone()
            binding.applyCsl.visible()
            when (ApplyRecordTypeOp.typeOf(applyTransferRecordBean.targetType)) {
                ApplyRecordTypeOp.OFFLINE_TRANSFER -> {
                    //转账单
                    binding.applyType.text = "转账详情"
                    binding.applyStatus.text = ApplyRecordStatusOp.typeOf(applyTransferRecordBean.transferStatus).des
                    // The handler captures this bean and routes to the transfer detail screen with
                    // its transferId as "id".
                    binding.applyCsl.invoke(block = transferDetailListener(applyTransferRecordBean))
                }
                //结算单
                ApplyRecordTypeOp.APPLY_SETTLE -> {
                    binding.applyType.text = "申请结算详情"
                    binding.applyStatus.text = ApplySettleRecordStatusOp.typeOf(applyTransferRecordBean.settleStatus).des
                    // Routes to the settle detail screen with the bean's settleId as "id".
                    binding.applyCsl.invoke(block = settleDetailListener(applyTransferRecordBean))
                }
                ApplyRecordTypeOp.APPLY_REFUND -> {
                    //退款单
                    binding.applyType.text = "申请退款详情"
                    binding.applyStatus.text = ApplyWithDrawRecordStatusOp.typeOf(applyTransferRecordBean.withdrawStatus).des
                    // The refund card is filled from the withdraw fields: the withdraw status op
                    // and withdrawId, routed to the APPLY_REFUND screen.
                    binding.applyCsl.invoke(block = refundDetailListener(applyTransferRecordBean))
                }
                else -> {}
            }
        })
        // A failed linked-record request hides the whole relevance section, so the bill itself
        // stays shown without it.
        mViewModel.applyTransferRecordBeanErr.observe(this, {
            //获取申请记录失败
            binding.relevanceLl.gone()
        })
        // Linked order: the section shows the order list and hides the apply card, which is the
        // reverse of the apply-record branch.
        mViewModel.orderDetail.observe(this, { orderDetailBean ->
            //获取订单详情成功
            binding.relevanceLl.visible()
            binding.relevanceRcv.visible()
            binding.applyCsl.gone()
            // A new adapter is made on each emission. The click lambda holds this same adapter, so
            // the position it gets always refers to the list set below.
            val orderAdapter = OrderAdapter()
            // The list is set up in one chain: vertical layout, divider, adapter, item click, and
            // then a list holding just this one order.
            binding.relevanceRcv.linearLayoutVertical()
                .bindVerticalItemNormalDecoration()
                .bindAdapter(orderAdapter)
                .addOnItemClickListener(orderItemClickListener(this, orderAdapter))
                .setList(arrayListOf<OrderDetailBean>().apply {
                    // Always one item, so the click handler only ever receives position 0. It
                    // opens order detail by orderNo for the current role.
                    add(orderDetailBean)
                })
        })
        mViewModel.orderDetailErr.observe(this, {
            //获取订单详情失败
            binding.relevanceLl.gone()
        })
    }

    // 打开转账详情
    private fun transferDetailListener(bean: ApplyTransferRecordBean): (View) -> Unit = {
        ARouter.getInstance().build(ApplyRecordTypeOp.OFFLINE_TRANSFER.route).withString("id", bean.transferId).navigation()
    }

    // 打开申请结算详情
    private fun settleDetailListener(bean: ApplyTransferRecordBean): (View) -> Unit = {
        ARouter.getInstance().build(ApplyRecordTypeOp.APPLY_SETTLE.route).withString("id", bean.settleId).navigation()
    }

    // 打开申请退款详情
    private fun refundDetailListener(bean: ApplyTransferRecordBean): (View) -> Unit = {
        ARouter.getInstance().build(ApplyRecordTypeOp.APPLY_REFUND.route).withString("id", bean.withdrawId).navigation()
    }

    // 点击关联订单打开订单详情
    private fun orderItemClickListener(activity: BillRecordDetailActivity, adapter: OrderAdapter): (BaseQuickAdapter<*, *>, View, Int) -> Unit =
        { _, _, position ->
            activity.getRoleType().toOrderDetail(adapter.getItem(position).orderNo)
        }
}
