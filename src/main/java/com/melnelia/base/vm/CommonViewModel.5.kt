package com.melnelia.base.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.coroutines.J
import app.coroutines.n
import com.melnelia.base.app.BaseViewModel
import com.melnelia.base.entity.AnnounceBean
import com.melnelia.base.entity.BalanceBean
import com.melnelia.base.entity.BannerBean
import com.melnelia.base.entity.CalcPriceBean
import com.melnelia.base.entity.FinancialSettlementBean
import com.melnelia.base.net.HttpParamExt
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.ApplyStatusOp
import com.melnelia.base.op.BannerOp
import com.melnelia.base.op.RoleOp
import d.b_2

open class CommonViewModel : BaseViewModel() {
    val bindSuc = MutableLiveData<Boolean>()
    val bindErr = MutableLiveData<String>()
    fun bindPhone(phone: String, code: String) {
        launch(CommonViewModelBindPhoneClosure(phone, code, this))
    }


    fun bindThird(type: String, identify: String) {
        launch(CommonViewModelBindThirdClosure(type, identify, this))
    }

    val bannerBeans = MutableLiveData<List<BannerBean>>()
    val bannerBeansErr = MutableLiveData<String>()
    fun getBanner(bannerOp: BannerOp) {
        launch(CommonViewModelGetBannerClosure(bannerOp, this))
    }

    private val delOrderProject = MutableLiveData<Boolean>()
    fun delOrderProject(projectId: String) {
        launch(CommonViewModelDelOrderProjectClosure(projectId, this))
    }

    val approvalOrderSuc = MutableLiveData<Boolean>()
    val approvalOrderErr = MutableLiveData<String>()
    fun bossApprovalOrder(orderNo: String, isAgree: Boolean, reason: String) {
        launch(CommonViewModelBossApprovalOrderClosure(orderNo, isAgree, reason, this))
    }

    fun financeApprovalOrder(
        orderNo: String,
        isAgree: Boolean,
        reason: String,
        arriveTime: String,
        arrivePrice: String,
    ) {
        launch(
            CommonViewModelFinanceApprovalOrderClosure(
                orderNo,
                isAgree,
                reason,
                arriveTime,
                arrivePrice,
                this
            )
        )
    }

    val announceBeanList = MutableLiveData<PageBean<AnnounceBean>>()
    val announceBeanListErr = MutableLiveData<String>()
    fun getAnnouncement(page: Int, size: Int) {
        launch(CommonViewModelGetAnnouncementClosure(page, size, this))
    }

    val announceBean = MutableLiveData<AnnounceBean>()
    val announceBeanErr = MutableLiveData<String>()
    fun getAnnouncementDetail(announcementId: String) {
        launch(CommonViewModelGetAnnouncementDetailClosure(announcementId, this))
    }

    private val delOrderInvoice = MutableLiveData<Boolean>()
    fun delOrderInvoice(invoiceTitleId: String) {
        launch(CommonViewModelDelOrderInvoiceClosure(invoiceTitleId, this))
    }

    private val delOrderPost = MutableLiveData<Boolean>()
    fun delOrderPost(postId: String) {
        launch(CommonViewModelDelOrderPostClosure(postId, this))
    }


    private val delUserDriver = MutableLiveData<Boolean>()
    fun delUserDriver(driverId: String) {
        launch(CommonViewModelDelUserDriverClosure(driverId, this))
    }

    private val delPlanDriver = MutableLiveData<Boolean>()
    fun delPlanDriver(planDriverId: String) {
        launch(CommonViewModelDelPlanDriverClosure(planDriverId, this))
    }


    val bossUnApprovalCountErr = MutableLiveData<String>()
    fun getBossUnApprovalCount() {
        launch {
            val await = b_2.K("/order/boss/unapproval/count")
                .n(CommonViewModelGetBossUnApprovalCountInvokeSuspendInlinedToResponseClosure1x1())
            val runCatching = runCatching {
                await.d()
            }
            runCatching.onSuccess {
                bossUnApprovalCountSuc.value = it
            }
            runCatching.onFailure {
                bossUnApprovalCountErr.value = it.getErrorMsg()
            }
        }
    }

    val balanceBeans = MutableLiveData<PageBean<BalanceBean>>()
    val balanceBeansErr = MutableLiveData<String>()


    fun financeSettlePlan(financialSettlementBean: FinancialSettlementBean) {
        launch(CommonViewModelFinanceSettlePlanClosure(financialSettlementBean, this))
    }

    fun calcPrice(calcPrice: CalcPriceBean) {
        launch(CommonViewModelCalcPriceClosure(calcPrice, this))
    }

    fun calcReplenishOrder(orderNo: String, productCount: String) {
        launch(CommonViewModelCalcReplenishOrderClosure(orderNo, productCount, this))
    }

    fun cancelCaptainPlan(planDriverId: String) {
        launch(CommonViewModelCancelCaptainPlanClosure(planDriverId, this))
    }

    fun cancelOrder(orderNo: String, cancelReason: String) {
        launch(CommonViewModelCancelOrderClosure(orderNo, cancelReason, this))
    }

    fun captainApply(applyId: String, applyStatus: ApplyStatusOp, reason: String) {
        launch(CommonViewModelCaptainApplyClosure(applyId, applyStatus, reason, this))
    }

    fun changeSale(roleOp: RoleOp, orderNo: String, saleUserId: String) {
        launch(CommonViewModelChangeSaleClosure(roleOp, orderNo, saleUserId, this))
    }

    fun checkSign() {
        launch {
            val await = b_2.K("/integral/check_in/page/list")
                .n(CommonViewModelCheckSignInvokeSuspendInlinedToResponseClosure1x1())
            val runCatching = runCatching {
                await.d()
            }
            runCatching.onSuccess {
                signBeans.value = it
            }
            runCatching.onFailure {
                signBeansErr.value = it.getErrorMsg()
            }
        }
    }

    fun checkVersion() {
        launch {
            // Retries the version check up to 2 times, 1000 ms apart
            val await = b_2.a0("app/check").s0().J0(HttpParamExt.getPgyVersionMap())
                .n(CommonViewModelCheckVersionInvokeSuspendInlinedToClassClosure1x1())
                .J(2L, 1000L, CommonViewModelCheckVersionClosure1x1())
            val runCatching = runCatching {
                await.d()
            }
            runCatching.onSuccess {
                versionEntity.value = it
            }
            runCatching.onFailure {
                versionErr.value = it.getErrorMsg()
            }
        }
    }

    fun confirmDriverPlan(planDriverId: String) {
        launch(CommonViewModelConfirmDriverPlanClosure(planDriverId, this))
    }

    fun confirmPlan(planId: String, isDispatch: Boolean) {
        launch(CommonViewModelConfirmPlanClosure(isDispatch, planId, this))
    }

    fun delDriver(driverId: String) {
        launch(CommonViewModelDelDriverClosure(driverId, this))
    }

    fun delProduct(delId: String) {
        launch(CommonViewModelDelProductClosure(delId, this))
    }

    fun download(
        url: String,
        context: Context,
        progressBlock: (Int) -> Unit,
        sucBlock: (String, String) -> Unit,
        errBlock: () -> Unit,
    ) {
        launch(CommonViewModelDownloadClosure(url, context, progressBlock, sucBlock, errBlock))
    }

    fun driverOut(driverId: String) {
        launch(CommonViewModelDriverOutClosure(driverId, this))
    }

    fun getAllShipping(orderId: String) {
        launch(CommonViewModelGetAllShippingClosure(orderId, this))
    }


}
