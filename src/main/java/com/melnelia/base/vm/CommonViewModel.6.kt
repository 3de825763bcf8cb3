package com.melnelia.base.vm

import androidx.lifecycle.MutableLiveData
import com.melnelia.base.app.BaseViewModel
import com.melnelia.base.entity.CalcPriceBean
import com.melnelia.base.entity.CalcSettleBean
import com.melnelia.base.entity.CancelReasonBean
import com.melnelia.base.entity.CapacityListBean
import com.melnelia.base.entity.CapacityPeriodDetailBean
import com.melnelia.base.entity.CapacityPlanDaysBean
import com.melnelia.base.entity.CapacityTodayBean
import com.melnelia.base.entity.CaptainConfigBean
import com.melnelia.base.entity.ChangeSaleRecordBean
import com.melnelia.base.entity.CouponsRecordBean
import com.melnelia.base.entity.CovenantBean
import com.melnelia.base.entity.DataStaticCustomBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.getErrorMsg
import rxhttp.wrapper.param.RxHttp
import rxhttp.toParser

open class CommonViewModel : BaseViewModel() {

    //模块 优惠券切换相关livedata
    val couponsRecordBeans = MutableLiveData<PageBean<CouponsRecordBean>?>()
    val couponsRecordBeansErr = MutableLiveData<String?>()
    val couponsUseBeans = MutableLiveData<List<CouponsRecordBean>?>()
    val couponsUseBeansErr = MutableLiveData<String?>()
    val delOrderProject = MutableLiveData<Boolean?>()
    val delOrderProjectErr = MutableLiveData<String?>()
    val calcPriceBean = MutableLiveData<CalcPriceBean?>()
    val calcPriceBeanErr = MutableLiveData<String?>()
    val covenantBeansSuc = MutableLiveData<List<CovenantBean>?>()
    val covenantBeanErr = MutableLiveData<String?>()

    val calcSettleBean = MutableLiveData<CalcSettleBean?>()

    fun getCalcSaleModifyAddress(orderNo: String, destination: String) {
        launch(CommonViewModelGetCalcSaleModifyAddressClosure(orderNo, destination, this))
    }

    val calcSettleBeanErr = MutableLiveData<String?>()

    fun getClassificationInfo(classificationId: String) {
        launch(CommonViewModelGetClassificationInfoClosure(classificationId, this))
    }

    //优惠券相关
    fun getCouponsRecord(page: Int, size: Int) {
        launch(CommonViewModelGetCouponsRecordClosure(page, size, this))
    }

    fun getCaptainDispatchList(dispatchId: String, isDelay: Boolean) {
        launch(CommonViewModelGetCaptainDispatchListClosure(isDelay, this, dispatchId))
    }

    fun getCaptainPlan(dispatchStatus: String, page: Int, size: Int) {
        launch(CommonViewModelGetCaptainPlanClosure(dispatchStatus, page, size, this))
    }

    fun getCovenantByProductIds(productIds: List<String>) {
        launch(
            CommonViewModelGetCovenantByProductIdsClosure(
                productIds,
                this
            )
        )
    }

    val cancelReasons = MutableLiveData<List<CancelReasonBean>?>()
    val cancelReasonsErr = MutableLiveData<String?>()

    //获取取消原因
    fun getBuyCancel() {
        launch {
            val await = RxHttp.get("/admin/dict/type/cancel_buyers_type")
                .toParser(CommonViewModelGetBuyCancelInvokeSuspendInlinedToResponseClosure1x1())
            runCatching { await.await() }.onSuccess {
                cancelReasons.value = it
            }.onFailure {
                cancelReasonsErr.value = it.getErrorMsg()
            }
        }
    }

    val cancelOrderSuc = MutableLiveData<Boolean?>()
    val cancelOrderErr = MutableLiveData<String?>()

    val confirmPlanSuc = MutableLiveData<Boolean?>()
    val confirmPlanErr = MutableLiveData<String?>()

    //获取司机端司机配置
    val captainConfigBean = MutableLiveData<CaptainConfigBean?>()
    val captainConfigBeanErr = MutableLiveData<String?>()
    fun getCaptainConfig(isDelay: Boolean) {
        launch(CommonViewModelGetCaptainConfigClosure(isDelay, this))
    }

    fun getCurrentDriverInfo(isDelay: Boolean) {
        launch(CommonViewModelGetCurrentDriverInfoClosure(isDelay, this))
    }

    val cancelDriverSuc = MutableLiveData<Boolean?>()
    val cancelDriverErr = MutableLiveData<String?>()

    val delDriverSuc = MutableLiveData<Boolean?>()
    val delDriverErr = MutableLiveData<String?>()

    val confirmDriverPlanSuc = MutableLiveData<Boolean?>()
    val confirmDriverPlanErr = MutableLiveData<String?>()

    val cancelPlanSuc = MutableLiveData<Boolean?>()
    val cancelPlanErr = MutableLiveData<String?>()

    val completePlanSuc = MutableLiveData<Boolean?>()
    val completePlanErr = MutableLiveData<String?>()

    val delOrderInvoice = MutableLiveData<Boolean?>()
    val delOrderInvoiceErr = MutableLiveData<String?>()

    val delOrderPost = MutableLiveData<Boolean?>()
    val delOrderPostErr = MutableLiveData<String?>()

    val capacityTodayBeanSuc = MutableLiveData<CapacityTodayBean?>()
    val capacityTodayBeanErr = MutableLiveData<String?>()

    val capacityListBeanSuc = MutableLiveData<List<CapacityListBean>?>()
    val capacityListBeanErr = MutableLiveData<String?>()

    val capacityPlanDaysBeanSuc = MutableLiveData<List<CapacityPlanDaysBean>?>()
    val capacityPlanDaysBeanErr = MutableLiveData<String?>()

    val capacityPeriodDetailBeanSuc = MutableLiveData<List<CapacityPeriodDetailBean>?>()
    val capacityPeriodDetailBeanErr = MutableLiveData<String?>()

    // --------------------------提交座驾及司机申请
    val captainApplySuc = MutableLiveData<Boolean?>()
    val captainApplyErr = MutableLiveData<String?>()

    val bossUnApprovalCountSuc = MutableLiveData<Int?>()
    val bossWithdrawCountSuc = MutableLiveData<Int?>()
    val bossWithdrawCountErr = MutableLiveData<String?>()

    fun getBossWithdrawCount() {
        launch {
            val await = RxHttp.get("/wallet/withdraw/boss/count")
                .toParser(CommonViewModelGetBossWithdrawCountInvokeSuspendInlinedToResponseClosure1x1())
            runCatching { await.await() }.onSuccess {
                bossWithdrawCountSuc.value = it
            }.onFailure {
                bossWithdrawCountErr.value = it.getErrorMsg()
            }
        }
    }

    val changeSaleSuc = MutableLiveData<Boolean?>()
    val changeSaleErr = MutableLiveData<String?>()

    //查询价格修改记录
    val changeSaleRecordBeansSuc = MutableLiveData<List<ChangeSaleRecordBean>?>()
    val changeSaleRecordBeansErr = MutableLiveData<String?>()

    fun getChangeSaleRecord(orderNo: String) {
        launch(CommonViewModelGetChangeSaleRecordClosure(orderNo, this))
    }

    fun getCustomPage(page: Int, size: Int) {
        launch(CommonViewModelGetCustomPageClosure(page, size, this))
    }
    val customBeanPage = MutableLiveData<PageBean<DataStaticCustomBean>?>()
    val customBeanPageErr = MutableLiveData<String?>()
}
