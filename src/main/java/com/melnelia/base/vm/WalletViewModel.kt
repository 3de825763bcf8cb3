/*
 * Exposes the wallet screens' server requests as LiveData. Each request method hands its arguments
 * to launch, and results land in a pair of fields: one holds the decoded value, the other holds an
 * error message string. Most methods pack their arguments into a dedicated closure object passed
 * to launch. getPayCompanyPage and getUserTotalBalance build the request inline and show the
 * pattern: issue an RxHttp GET, await the parsed body, then set exactly one field of the pair.
 * Observers should watch both fields, since a later call overwrites the earlier value and nothing
 * clears a field between calls.
 */
package com.melnelia.base.vm

import androidx.lifecycle.MutableLiveData
import com.melnelia.base.entity.ApplyTransferRecordBean
import com.melnelia.base.entity.BalanceUserInfo
import com.melnelia.base.entity.BillRecordBean
import com.melnelia.base.entity.ConsumptionBean
import com.melnelia.base.entity.FreezeBalanceRecordBean
import com.melnelia.base.entity.PaymentCardBean
import com.melnelia.base.entity.PaymentCompanyBean
import com.melnelia.base.entity.PaymentDeptBeanEntity
import com.melnelia.base.entity.PaymentRelationProjectEntity
import com.melnelia.base.entity.RepaymentBean
import com.melnelia.base.entity.ReplenishmentRecordBean
import com.melnelia.base.entity.WalletProcessBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.getErrorMsg
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Every field is a public MutableLiveData, so screens can observe it and also write it. Each value
 * field sits next to an Err field holding failure text, which the inline requests below produce
 * with getErrorMsg.
 */
class WalletViewModel : CommonViewModel() {
    //付款公司
    val payCompanyBeanList = MutableLiveData<List<PaymentCompanyBean>>()
    /**
     * Set when the company list request fails; payCompanyBeanList keeps its previous list in that
     * case.
     */
    val payCompanyBeanListErr = MutableLiveData<String>()

    //关联项目
    val relationProjectEntity = MutableLiveData<PaymentRelationProjectEntity>()
    val relationProjectEntityErr = MutableLiveData<String>()

    //部门类型
    val paymentDeptBeanEntity = MutableLiveData<PaymentDeptBeanEntity>()
    val paymentDeptBeanEntityErr = MutableLiveData<String>()

    //可用余额
    val totalBalance = MutableLiveData<String>()
    /**
     * The balance is held as a String, so this class does no numeric parsing or rounding of the
     * amount.
     */
    val totalBalanceErr = MutableLiveData<String>()

    //添加钱包调拨
    val saveWalletTransfer = MutableLiveData<String>()
    val saveWalletTransferErr = MutableLiveData<String>()

    //申请调拨列表
    val applyRecordBeans = MutableLiveData<PageBean<ApplyTransferRecordBean>>()
    /**
     * Paged results keep the PageBean wrapper, so observers get the page data along with the
     * records; a LiveData holds one value, so each new page replaces the last unless its writer
     * merges them.
     */
    val applyRecordBeansErr = MutableLiveData<String>()

    //申请调拨列表详情
    val applyTransferRecordBeanSuc = MutableLiveData<ApplyTransferRecordBean>()
    val applyTransferRecordBeanErr = MutableLiveData<String>()

    //申请调拨流程
    val applyTransferRecordBeans = MutableLiveData<List<WalletProcessBean>>()
    val applyTransferRecordBeansErr = MutableLiveData<String>()

    //调拨审批
    val approvalWalletTranferSuc = MutableLiveData<Boolean>()
    /**
     * Approval, card and repayment outcomes carry only a Boolean flag; the reason for a failure
     * travels through the matching Err field.
     */
    val approvalWalletTranferErr = MutableLiveData<String>()

    //资金账单
    val billRecordBeans = MutableLiveData<PageBean<BillRecordBean>>()
    val billRecordBeansErr = MutableLiveData<String>()

    //冻结余额流水
    val freezeBalanceRecordBean = MutableLiveData<PageBean<FreezeBalanceRecordBean>>()
    val freezeBalanceRecordBeanErr = MutableLiveData<String>()

    //账单详情
    val billRecordBeanSuc = MutableLiveData<BillRecordBean>()
    val billRecordBeanErr = MutableLiveData<String>()

    //银行卡新增修改
    val saveCardSuc = MutableLiveData<Boolean>()
    val saveCardErr = MutableLiveData<String>()

    //银行卡列表
    val paymentCardBeanList = MutableLiveData<List<PaymentCardBean>>()
    val paymentCardBeanListErr = MutableLiveData<String>()

    //删除银行卡
    val delCardSuc = MutableLiveData<Boolean>()
    val delCardErr = MutableLiveData<String>()

    //保存提现
    val saveWithdraw = MutableLiveData<String>()
    val saveWithdrawErr = MutableLiveData<String>()

    //提现余额用户页
    val balanceUserInfoSuc = MutableLiveData<BalanceUserInfo>()
    val balanceUserInfoErr = MutableLiveData<String>()

    //补充金额记录
    val replenishmentRecordSuc = MutableLiveData<PageBean<ReplenishmentRecordBean>>()
    val replenishmentRecordErr = MutableLiveData<String>()

    //授信列表
    val repaymentBeans = MutableLiveData<PageBean<RepaymentBean>>()
    val repaymentBeansErr = MutableLiveData<String>()

    //授信还款申请记录
    val repaymentBean = MutableLiveData<RepaymentBean>()
    val repaymentBeanErr = MutableLiveData<String>()

    //授信还款
    val repaymentCreditSuc = MutableLiveData<Boolean>()
    val repaymentCreditErr = MutableLiveData<String>()

    //授信消费记录列表
    val consumptionBeans = MutableLiveData<PageBean<ConsumptionBean>>()
    val consumptionBeansErr = MutableLiveData<String>()


    /**
     * Each request method returns what launch returns, so a caller can keep that handle; the
     * arguments reach the closure in signature order here.
     */
    fun getWalletProcess(targetType: String, targetId: String) = launch(
        WalletViewModelGetWalletProcessClosure(targetType, targetId, this)
    )

    fun getTransferRecord(transferId: String) = launch(
        WalletViewModelGetTransferRecordClosure(transferId, this)
    )

    /**
     * The closure takes roleType before type, the reverse of this signature. Both are String, so
     * reordering either side still compiles but silently swaps the two values. size defaults to 10
     * records per page.
     */
    fun getUserApplyRecordPage(
        type: String,
        roleType: String,
        deptId: String,
        paymentCompanyId: String,
        page: Int,
        size: Int = 10
    ) = launch(
        WalletViewModelGetUserApplyRecordPageClosure(
            roleType,
            type,
            deptId,
            paymentCompanyId,
            page,
            size,
            this
        )
    )

    /**
     * Uses the same settleId as settleApproval and getSettleRelation, so a settlement screen can
     * load its record, approve it and list its relations from one id.
     */
    fun getSettleRecord(settleId: String) = launch(
        WalletViewModelGetSettleRecordClosure(settleId, this)
    )

    /**
     * isCeo is passed ahead of settleId. map is handed on as given, without any check of its keys
     * or values in this class.
     */
    fun settleApproval(settleId: String, isCeo: Boolean, map: Map<String, String>) = launch(
        WalletViewModelSettleApprovalClosure(isCeo, settleId, map, this)
    )

    //提现审批
    fun withDrawApproval(withdrawId: String, isFinancial: Boolean, map: Map<String, String>) =
        launch(WalletViewModelWithDrawApprovalClosure(isFinancial, withdrawId, map, this))

    //提现记录分页
    fun getBossWithDrawRecordPage(page: Int, size: Int = 10) =
        launch(WalletViewModelGetBossWithDrawRecordPageClosure(page, size, this))

    /**
     * Takes only the settlement id; no paging arguments are passed for the relation list.
     */
    fun getSettleRelation(settleId: String) = launch(
        WalletViewModelGetSettleRelationClosure(settleId, this)
    )


    /**
     * 银行卡新增修改
     */
    fun savePaymentCard(cardBean: PaymentCardBean) = launch(
        WalletViewModelSavePaymentCardClosure(cardBean, this)
    )

    /**
     * 根据付款公司id查询银行卡
     */
    fun getPaymentCard(paymentCompanyId: String) = launch(
        WalletViewModelGetPaymentCardClosure(paymentCompanyId, this)
    )

    /**
     * 删除银行卡
     */
    fun delPaymentCard(cardId: String) = launch(
        WalletViewModelDelPaymentCardClosure(cardId, this)
    )

    /**
     * 用户资金账单分页
     */
    fun getBillRecordPage(
        type: String,
        roleType: String,
        deptId: String,
        paymentCompanyId: String,
        page: Int,
        size: Int = 10
    ) = launch(
        WalletViewModelGetBillRecordPageClosure(roleType, type, deptId, paymentCompanyId, page, size, this)
    )

    /**
     * 提现单条数据
     */
    fun getWithDrawRecord(withdrawId: String) =
        launch(WalletViewModelGetWithDrawRecordClosure(withdrawId, this))


    /**
     * 额度流水
     */
    fun getCreditConsumePage(consumeType: String, creditId: String, page: Int, size: Int = 10) =
        launch(WalletViewModelGetCreditConsumePageClosure(consumeType, creditId, page, size, this))

    /**
     * 根据id查询授信
     */
    fun getCreditById(creditId: String) =
        launch(WalletViewModelGetCreditByIdClosure(creditId, this))

    /**
     * Unlike the other department-and-company pages, this one takes no roleType or type filter;
     * its arguments reach the closure in signature order.
     */
    fun getUserCreditPage(
        deptId: String,
        paymentCompanyId: String,
        page: Int,
        size: Int = 10
    ) =
        launch(WalletViewModelGetUserCreditPageClosure(deptId, paymentCompanyId, page, size, this))


    /**
     * 授信还款申请
     */
    fun repaymentCredit(creditId: String) =
        launch(WalletViewModelRepaymentCreditClosure(creditId, this))


    /**
     * 账单详情
     */
    fun getBillRecord(billId: String) =
        launch(WalletViewModelGetBillRecordClosure(billId, this))

    /**
     * Pages the history for a single balanceId, with size again defaulting to 10.
     */
    fun getFreezeRecordPage(balanceId: String, page: Int, size: Int = 10) = launch(
        WalletViewModelGetFreezeRecordPageClosure(balanceId, page, size, this)
    )

    /**
     * 钱包部门分页
     */
    fun getWalletDeptPage(
        page: Int,
        projectRelationId: String,
        roleType: String,
        isDelay: Boolean = false,
        size: Int = 10
    ) = launch(WalletViewModelGetWalletDeptPageClosure(isDelay, this, roleType, projectRelationId, page, size))

    /**
     * 补充金额列表
     */
    fun getReplenishPagePage(
        orderNo: String,
        page: Int,
        size: Int = 10
    ) = launch(WalletViewModelGetReplenishPagePageClosure(orderNo, page, size, this))


    /**
     * 用户余额分页
     */
    fun getUserBalancePage(
        page: Int,
        size: Int = 10
    ) = launch(WalletViewModelGetUserBalancePageClosure(page, size, this))


    /**
     * 用户财务充值
     */
    fun financialRechargeWallet(map: Map<String, String>) = launch(
        WalletViewModelFinancialRechargeWalletClosure(map, this)
    )

    /**
     * 保存提现订单
     */
    fun saveWithDraw(
        code: String,
        cardNo: String,
        withdrawAmount: String,
        depositAddress: String,
        depositBank: String,
        depositCode: String,
        deptId: String,
        merchantName: String,
        paymentCompanyId: String,
        paymentCompanyName: String
    ) = launch(
        WalletViewModelSaveWithDrawClosure(
            code,
            cardNo,
            withdrawAmount,
            depositAddress,
            depositBank,
            depositCode,
            deptId,
            merchantName,
            paymentCompanyId,
            paymentCompanyName,
            this
        )
    )

    /**
     * 用户支付公司列表
     */
    fun getWalletPaymentPage(page: Int, roleType: String, size: Int = 10) =
        launch(WalletViewModelGetWalletPaymentPageClosure(roleType, page, size, this))

    /**
     * 查询部门用户信息
     */
    fun queryDeptUserInfo(userName: String) =
        launch(WalletViewModelQueryDeptUserInfoClosure(userName, this))

    //付款公司列表
    fun getPayCompanyPage() {
        // Here launch receives a suspend block instead of a closure object. Setting value rather
        // than calling postValue inside it requires launch to run the block on the main thread.
        launch {
            // No query parameters are added, so every call sends the same request.
            val request =
                RxHttp.get("/wallet/payment_company/user/list")
            // runCatching turns any exception thrown by await, whether from the network or from
            // PayCompanyPageParser, into a failed Result instead of letting it escape the
            // coroutine.
            val e =
                request.toParser(PayCompanyPageParser()).runCatching { await() }
            // On success the whole list replaces the previous value; an empty list still counts as
            // a success.
            e.onSuccess {
                payCompanyBeanList.value = it
            }
            // On failure the list field is left untouched, so a screen showing the old list should
            // react to the error field.
            e.onFailure {
                payCompanyBeanListErr.value = it.getErrorMsg()
            }
        }
    }


    //可用余额
    fun getUserTotalBalance() {
        // Follows the same request, await and set-one-field sequence as getPayCompanyPage.
        launch {
            val request =
                RxHttp.get("/wallet/balance_user/user/total")
            // The parser fixes the result type as String, which goes into totalBalance exactly as
            // returned.
            val e =
                request.toParser(WalletViewModelGetUserTotalBalanceInvokeSuspendInlinedToResponseClosure1x1()).runCatching { await() }
            e.onSuccess {
                totalBalance.value = it
            }
            // A failed balance request leaves totalBalance at its last value, so an earlier
            // balance can stay on screen next to the error text.
            e.onFailure {
                totalBalanceErr.value = it.getErrorMsg()
            }
        }
    }


    //提交钱包调拨
    fun saveWalletTransfer(
        deptId: String,
        paymentCompanyId: String,
        balanceType: Int,
        url: String,
        cashAmount: String,
        creditAmount: String,
        repaymentTime: String
    ) =
        launch(
            WalletViewModelSaveWalletTransferClosure(
                deptId,
                paymentCompanyId,
                url,
                balanceType,
                cashAmount,
                creditAmount,
                repaymentTime,
                this
            )
        )

}
