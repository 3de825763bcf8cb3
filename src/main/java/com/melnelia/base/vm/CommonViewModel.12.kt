package com.melnelia.base.vm

import androidx.lifecycle.MutableLiveData
import app.coroutines.c
import app.coroutines.n
import com.melnelia.base.app.BaseViewModel
import com.melnelia.base.entity.CalcSettleTotalBean
import com.melnelia.base.entity.DispatchCarBean
import com.melnelia.base.entity.DriverLatlngBean
import com.melnelia.base.entity.EmailAddressBean
import com.melnelia.base.entity.ExceptionBean
import com.melnelia.base.entity.InvoiceBean
import com.melnelia.base.entity.PlanDispatchBean
import com.melnelia.base.entity.PlanScheduleBean
import com.melnelia.base.entity.PostApplyBean
import com.melnelia.base.entity.ProductPlanBean
import com.melnelia.base.entity.SaleSettleBean
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.UrgeTypeOp
import d.b_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CommonViewModel : BaseViewModel() {

    fun savaSign() {
        launch {
            val parser = b_2.b0("/integral/check_in/save")
                .n(CommonViewModelSavaSignInvokeSuspendInlinedToClassClosure1x1())
            runCatching {
                parser.d()
            }.onSuccess {
                signSuc.value = true
            }.onFailure {
                signErr.value = it.getErrorMsg()
            }
        }
    }

    fun orderPay(orderNo: String) {
        launch(CommonViewModelOrderPayClosure(orderNo, this))
    }

    fun requestIntegralAndUnit(
        start: () -> Unit,
        end: () -> Unit,
        block: (integralFetch: String, unit: String) -> Unit
    ) {
        launch(CommonViewModelRequestIntegralAndUnitClosure(start, this, block, end))
    }

    fun saveIntegral(
        money: String,
        payType: String,
        id: String,
        type: String,
        emailAddressBean: EmailAddressBean?
    ) {
        launch(
            CommonViewModelSaveIntegralClosure(
                money,
                payType,
                id,
                type,
                emailAddressBean,
                this
            )
        )
    }

    fun payReplenishOrder(orderNo: String) {
        launch(CommonViewModelPayReplenishOrderClosure(orderNo, this))
    }

    val saveUserDriver = MutableLiveData<Boolean>()
    fun saveUserDriver(
        carNo: String,
        driverName: String,
        driverPhone: String,
        userId: String,
        allowedLoad: String
    ) {
        launch(
            CommonViewModelSaveUserDriverClosure(
                carNo,
                driverName,
                driverPhone,
                userId,
                allowedLoad,
                this
            )
        )
    }

    fun saveUserAuthenticate(
        name: String,
        cardNo: String,
        phone: String,
        photo: String
    ) {
        launch(CommonViewModelSaveUserAuthenticateClosure(name, cardNo, phone, photo, this))
    }

    fun saleApprovalOrder(orderNo: String, isAgree: Boolean, reason: String) {
        launch(CommonViewModelSaleApprovalOrderClosure(orderNo, isAgree, reason, this))
    }

    fun saleManagerApprovalOrder(orderNo: String, isAgree: Boolean, reason: String) {
        launch(CommonViewModelSaleManagerApprovalOrderClosure(orderNo, isAgree, reason, this))
    }

    fun saleUpdatePrice(orderNo: String, map: Map<String, String>) {
        launch(CommonViewModelSaleUpdatePriceClosure(orderNo, map, this))
    }

    fun salePlanKnow(planNo: String) {
        launch(CommonViewModelSalePlanKnowClosure(planNo, this))
    }

    fun saleCompletePlan(planNo: String) {
        launch(CommonViewModelSaleCompletePlanClosure(planNo, this))
    }

    fun saleCancelPlan(planNo: String) {
        launch(CommonViewModelSaleCancelPlanClosure(planNo, this))
    }

    fun saleSettlePlan(orderNo: String) {
        launch(CommonViewModelSaleSettlePlanClosure(orderNo, this))
    }

    fun saleContactSchedule(deptId: String) {
        launch(CommonViewModelSaleContactScheduleClosure(deptId, this))
    }

    fun saveCaptionPlan(dispatchCarBeans: List<DispatchCarBean>) {
        launch(CommonViewModelSaveCaptionPlanClosure(dispatchCarBeans, this))
    }

    fun saleUpdateProFile(orderNo: String, paramMap: HashMap<String, String>) {
        launch(CommonViewModelSaleUpdateProFileClosure(orderNo, paramMap, this))
    }

    fun saleSettle(saleSettleBean: SaleSettleBean) {
        launch(CommonViewModelSaleSettleClosure(saleSettleBean, this))
    }

    fun saleSettleTotal(calcSettleTotalBean: CalcSettleTotalBean) {
        launch(CommonViewModelSaleSettleTotalClosure(calcSettleTotalBean, this))
    }

    fun saleCalcOrder(orderNo: String) {
        launch(CommonViewModelSaleCalcOrderClosure(orderNo, this))
    }

    fun logout() {
        launch {
            val parser = b_2.B("/auth/token/logout")
                .n(CommonViewModelLogoutInvokeSuspendInlinedToClassClosure1x1())
            runCatching {
                parser.d()
            }.onSuccess {
                logoutSuc.value = true
            }.onFailure {
                logoutErr.value = it.getErrorMsg()
            }
        }
    }

    val saveInvoice = MutableLiveData<Boolean>()
    fun saveInvoice(applyBean: PostApplyBean) {
        launch(CommonViewModelSaveInvoiceClosure(applyBean, this))
    }

    val saveOrderProject = MutableLiveData<Boolean>()
    val saveOrderInvoice = MutableLiveData<Boolean>()
    val saveOrderPost = MutableLiveData<Boolean>()
    fun saveOrderProject(
        isAdd: Boolean,
        projectId: String,
        projectName: String,
        contactName: String,
        contactPhone: String
    ) {
        launch(
            CommonViewModelSaveOrderProjectClosure(
                isAdd,
                projectId,
                projectName,
                contactName,
                contactPhone,
                this
            )
        )
    }

    fun saveOrderPost(isAdd: Boolean, emailAddressBean: EmailAddressBean) {
        launch(CommonViewModelSaveOrderPostClosure(isAdd, emailAddressBean, this))

    }

    fun saveOrderInvoice(isAdd: Boolean, invoiceBean: InvoiceBean) {
        launch(CommonViewModelSaveOrderInvoiceClosure(isAdd, invoiceBean, this))
    }

    fun saveUrge(targetTypeOp: UrgeTypeOp, targetId: String, reason: String,photo:String) {
        launch(CommonViewModelSaveUrgeClosure(targetTypeOp,targetId,reason,photo,this))
    }

    fun resetPassword(phone: String, password: String, confirm: String) {
        launch(CommonViewModelResetPasswordClosure(phone,password,confirm,this))
    }

    fun saveSalePlanZTCars(dispatchCarBeans: List<DispatchCarBean>) {
        launch(CommonViewModelSaveSalePlanZTCarsClosure(dispatchCarBeans,this))
    }

    fun saveDispatch(planDispatchBean: PlanDispatchBean) {
        launch(CommonViewModelSaveDispatchClosure(planDispatchBean,this))
    }

    fun savePlan(productPlanBean: ProductPlanBean) {
        launch(CommonViewModelSavePlanClosure(productPlanBean,this))
    }

    fun saveException(exceptionBean: ExceptionBean) {
        launch(CommonViewModelSaveExceptionClosure(exceptionBean,this))
    }

    fun saveSchedule(planScheduleBean: PlanScheduleBean) {
        launch(CommonViewModelSaveScheduleClosure(planScheduleBean,this))
    }

    fun saveDriverTrace(driverLatlngBean: DriverLatlngBean) {
        launch(CommonViewModelSaveDriverTraceClosure(driverLatlngBean,this))
    }

    fun loginWX(thirdToken: String, openId: String, unionid: String, nickName: String,code : String) {
        launch(CommonViewModelLoginWXClosure(thirdToken,openId,unionid,nickName,code,this))
    }


    fun mainRequest() {
        launch {
            // Start loading the first-level classifications, then hand the pending result to the main thread
            val deferred = b_2.K("/mall/classification/list/first")
                .n(CommonViewModelMainRequestInvokeSuspendInlinedToResponseClosure1x1())
                .c(this)
            withContext(Dispatchers.Main, CommonViewModelMainRequestClosure1x1(deferred, this@CommonViewModel))
        }
    }


}
