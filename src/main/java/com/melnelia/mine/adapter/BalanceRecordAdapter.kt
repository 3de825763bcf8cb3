/*
 * Binds one row per balance record, showing merchant, payment company, cash, credit and frozen
 * amounts, and sends taps to ARouter screens keyed by the item's deptId and paymentCompanyId. Some
 * icons and labels forward their taps with performClick, so they share the handler of the balance
 * or repayment view. A refund tap shows one shared loading popup and fetches the balance again
 * from the server. The refund screen opens only if that fetched cash balance is positive.
 * LoadMoreModule adds BaseQuickAdapter's load-more support to the list.
 */
package com.melnelia.mine.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.module.LoadMoreModule
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.BalanceBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.ext.BalanceCommonTipEntity
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.toMoney
import com.melnelia.base.util.ext.toast
import com.melnelia.databinding.ItemBalanceRecordBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rxhttp.toParser
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp

class BalanceRecordAdapter : BaseQuickAdapter<BalanceBean, BaseViewHolder>(R.layout.item_balance_record),
    LoadMoreModule {

    /**
     * Built lazily on the first refund tap, from the adapter's context, and shared by every row.
     * It cannot be dismissed by touch or back press, so it stays up until the request finishes.
     */
    private val loadingPopup: LoadingPopupView by lazy {
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asLoading()
    }

    override fun convert(holder: BaseViewHolder, item: BalanceBean) {
        holder.getBinding(ItemBalanceRecordBinding::bind).apply {
            merchantName.text = item.merchantName
            payCompanyName.text = item.paymentCompanyName
            balanceValue.text = "￥${item.cashBalance.toMoney()}"
            creditValue.text = "￥${item.creditBalance.toMoney()}"
            val frozenLl: LinearLayout = frozenLl
            // The amount is formatted with toMoney and parsed back with changeDouble, so the
            // frozen row shows only for a positive frozen amount; a zero amount hides it.
            frozenLl.isVisible = item.freezeAmount.toMoney().changeDouble() > 0.0
            frozenValue.text = "冻结余额：￥${item.freezeAmount.toMoney()}"

            recordLl.invoke {
                ARouter.getInstance().build("/app/mineRecord")
                    .withString("deptId", item.deptId)
                    .withString("deptName", item.merchantName)
                    .withString("paymentCompanyId", item.paymentCompanyId)
                    .withString("paymentCompanyName", item.paymentCompanyName)
                    .navigation()
            }

            balance.invoke {
                DialogUtil.showCommonTipPop(context,BalanceCommonTipEntity)
            }
            // The balance icon and both credit views reuse the balance handler, so each of them
            // opens the same tip dialog.
            balanceIv.invoke(false){
                balance.performClick()
            }
            creditLine.invoke(false){
                balance.performClick()
            }
            creditLineIv.invoke(false){
                balance.performClick()
            }
            frozenLl.invoke {
                ARouter.getInstance().build("/app/mineFreezeOrder")
                    .withString("id", item.balanceId)
                    .withString("deptId", item.deptId)
                    .withString("deptName", item.merchantName)
                    .withString("paymentCompanyId", item.paymentCompanyId)
                    .withString("paymentCompanyName", item.paymentCompanyName)
                    .navigation()
            }
            repayment.invoke {
                ARouter.getInstance().build("/app/repaymentList")
                    .withString("deptId", item.deptId)
                    .withString("deptName", item.merchantName)
                    .withString("paymentCompanyId", item.paymentCompanyId)
                    .withString("paymentCompanyName", item.paymentCompanyName)
                    .navigation()
            }
            // Tapping the credit-line container runs the repayment handler and opens the repayment
            // list.
            creditLineCsl.invoke(false){
                repayment.performClick()
            }
            offlineTransfer.invoke {
                ARouter.getInstance().build("/app/userTransfer")
                    .withString("deptId", item.deptId)
                    .withString("paymentCompanyId", item.paymentCompanyId)
                    .navigation()
            }
            refund.invoke {
                loadingPopup.show()
                // The request is made off the main thread; the UI work below switches back to
                // Main.
                GlobalScope.launch {
                    // request errors are ignored; a failed request yields null
                    val balanceBean: BalanceBean? = RxHttp.get("/wallet/balance_user/balance/{deptId}/{paymentCompanyId}")
                        .addPath("deptId", item.deptId).addPath("paymentCompanyId",item.paymentCompanyId)
                        .toParser(object : ResponseParser<BalanceBean>() {})
                        .tryAwait { }
                    withContext(Dispatchers.Main) {
                        if (balanceBean != null) {
                            // This checks the freshly fetched cash balance, not the row's cached
                            // one, and the refund screen receives that fetched bean.
                            if (balanceBean.cashBalance.changeDouble()>0){
                                ARouter.getInstance().build("/app/applyRefund")
                                    .withSerializable("bean",balanceBean)
                                    .navigation()
                            }else{
                                "暂无现金余额，无法退款".toast()
                            }
                        }
                        // Runs in both branches and also when the fetch returned null, so the
                        // popup never stays open; a null result closes it without showing a
                        // message.
                        loadingPopup.dismiss()
                    }
                }
            }
        }
    }
}
