package com.melnelia.base.vm

import androidx.lifecycle.MutableLiveData
import com.melnelia.base.app.BaseViewModel
import com.melnelia.base.entity.DriverApplyBean
import com.melnelia.base.entity.DriverBean
import com.melnelia.base.entity.DriverLatlngBean
import com.melnelia.base.entity.DriverLatlngTempBean
import com.melnelia.base.entity.DriverPlanBean
import com.melnelia.base.entity.EmailAddressBean
import com.melnelia.base.entity.ExceptionBean
import com.melnelia.base.entity.ExpiryTotalPointBean
import com.melnelia.base.entity.FenceInfoBean
import com.melnelia.base.entity.FirstClassificationBean
import com.melnelia.base.entity.FleetBean
import com.melnelia.base.entity.FleetCaptainConfigBean
import com.melnelia.base.entity.FleetConfigBean
import com.melnelia.base.entity.FleetDeptBean
import com.melnelia.base.entity.IntegralOrderBean
import com.melnelia.base.entity.IntegralProductInfoBean
import com.melnelia.base.entity.IntegralRecord
import com.melnelia.base.entity.InvoiceBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.ApplyStatusOp
import rxhttp.wrapper.param.RxHttp
import rxhttp.toParser

open class CommonViewModel : BaseViewModel() {

    val delay: Long = 0

    //classification
    val firstClassificationBeans = MutableLiveData<List<FirstClassificationBean>>()
    val firstClassificationBeansErr = MutableLiveData<String>()

    val delShopSuc = MutableLiveData<Boolean>()
    val delShopErr = MutableLiveData<String>()

    /*********Integral**********/

    //Integral product
    val integralProductInfoBeans = MutableLiveData<PageBean<IntegralProductInfoBean>>()
    val integralProductInfoBeansErr = MutableLiveData<String>()

    //Integral product Info
    val integralProductBeans = MutableLiveData<IntegralProductInfoBean>()
    val integralProductBeansErr = MutableLiveData<String>()

    //Integral record
    val integralRecordBeans = MutableLiveData<PageBean<IntegralRecord>>()
    val integralRecordBeansErr = MutableLiveData<String>()

    //Integral order
    val integralOrderBeans = MutableLiveData<IntegralOrderBean>()
    val integralOrderBeansErr = MutableLiveData<String>()

    //Integral order record
    val integralOrderRecordBeans = MutableLiveData<PageBean<IntegralOrderBean>>()
    val integralOrderRecordBeansErr = MutableLiveData<String>()

    //fleet
    val fleetBean = MutableLiveData<List<FleetBean>>()
    val fleetBeanErr = MutableLiveData<String>()

    //driver
    val driverBeans = MutableLiveData<List<DriverBean>>()
    val driverBeansErr = MutableLiveData<String>()

    val fleetConfigBean = MutableLiveData<FleetConfigBean>()
    val fleetConfigBeanErr = MutableLiveData<String>()

    val fleetCaptainConfigBean = MutableLiveData<List<FleetCaptainConfigBean>>()
    val fleetCaptainConfigBeanErr = MutableLiveData<String>()

    //Department
    val fleetDeptBean = MutableLiveData<List<FleetDeptBean>>()
    val fleetDeptBeanErr = MutableLiveData<String>()

    var driverBean = MutableLiveData<DriverBean>()
        private set
    val driverBeanErr = MutableLiveData<String>()

    //exceptionBeanList
    val exceptionBeanList = MutableLiveData<PageBean<ExceptionBean>>()
    val exceptionBeanListErr = MutableLiveData<String>()

    //DriverLatlngTempBean
    val driverLatlngTempBean = MutableLiveData<DriverLatlngTempBean>()
    val driverLatlngTempBeanErr = MutableLiveData<String>()

    //DriverLatlngBean
    val driverLatlngBean = MutableLiveData<DriverLatlngBean>()
    val driverLatlngBeanErr = MutableLiveData<String>()

    //InvoiceBean
    val invoiceBeanList = MutableLiveData<List<InvoiceBean>>()
    val invoiceBeanListErr = MutableLiveData<String>()

    //getEmailAddressBeanList
    val emailAddressBeanList = MutableLiveData<List<EmailAddressBean>>()
    val emailAddressBeanListErr = MutableLiveData<String>()

    val delUserDriver = MutableLiveData<Boolean>()
    val delUserDriverErr = MutableLiveData<String>()

    val delPlanDriver = MutableLiveData<Boolean>()
    val delPlanDriverErr = MutableLiveData<String>()

    //driver Apply List
    val driverApplyBeanSuc = MutableLiveData<PageBean<DriverApplyBean>>()
    val driverApplyBeanErr = MutableLiveData<String?>()

    //getDriverApplyInfo
    val driverApplyBeanInfoSuc = MutableLiveData<DriverApplyBean>()
    val driverApplyBeanInfoErr = MutableLiveData<String>()

    //fence
    val fenceInfoBeanSuc = MutableLiveData<List<FenceInfoBean>>()
    val fenceInfoBeanErr = MutableLiveData<String>()

    //driverPlanListBean
    val driverPlanBeansSuc = MutableLiveData<List<DriverPlanBean>>()
    val driverPlanBeansErr = MutableLiveData<String?>()

    //getExpiryTotalPointBeanSuc
    val expiryTotalPointBeanSuc = MutableLiveData<ExpiryTotalPointBean>()
    val expiryTotalPointBeanErr = MutableLiveData<String?>()

    fun getDeptList(fleetId: String) {
        launch(launchBlock = CommonViewModelGetDeptListClosure(fleetId, this))
    }

    fun getDispatchDrivers(dispatchId: String, page: Int, size: Int, isDelay: Boolean) {
        launch(launchBlock = CommonViewModelGetDispatchDriversClosure(isDelay, this, dispatchId, page, size))
    }

    fun getDriverApply(applyStatus: ApplyStatusOp, page: Int, size: Int) {
        launch(launchBlock = CommonViewModelGetDriverApplyClosure(applyStatus, page, size, this))
    }

    fun getDriverApplyInfo(applyId: String, isDelay: Boolean) {
        launch(launchBlock = CommonViewModelGetDriverApplyInfoClosure(isDelay, this, applyId))
    }

    fun getDriverInfo(driverId: String, isDelay: Boolean) {
        launch(launchBlock = CommonViewModelGetDriverInfoClosure(isDelay, this, driverId))
    }

    fun getDriverInventConfig(fleetId: String) {
        launch(launchBlock = CommonViewModelGetDriverInventConfigClosure(fleetId, this))
    }

    fun getDriverList(fleetId: String) {
        launch(launchBlock = CommonViewModelGetDriverListClosure(fleetId, this))
    }

    fun getDriverOrderDetail(planDriverId: String, isDelay: Boolean) {
        launch(launchBlock = CommonViewModelGetDriverOrderDetailClosure(isDelay, this, planDriverId))
    }

    fun getDriverPlanDriver(driverStatus: String, page: Int, size: Int) {
        launch(launchBlock = CommonViewModelGetDriverPlanDriverClosure(driverStatus, page, size, this))
    }

    fun getDriverPlanList(isDelay: Boolean) {
        launch(launchBlock = CommonViewModelGetDriverPlanListClosure(isDelay, this))
    }

    fun getDriverTemp(planDriverId: String) {
        launch(launchBlock = CommonViewModelGetDriverTempClosure(planDriverId, this))
    }

    fun getDriverTrace(planDriverId: String) {
        launch(launchBlock = CommonViewModelGetDriverTraceClosure(planDriverId, this))
    }

    fun getException(planNo: String, page: Int, size: Int) {
        launch(launchBlock = CommonViewModelGetExceptionClosure(planNo, page, size, this))
    }

    fun getFenceList(planId: String) {
        launch(launchBlock = CommonViewModelGetFenceListClosure(planId, this))
    }

    fun getFleetCaptain(fleetId: String) {
        launch(launchBlock = CommonViewModelGetFleetCaptainClosure(fleetId, this))
    }

    fun getFleetConfig(fleetId: String) {
        launch(launchBlock = CommonViewModelGetFleetConfigClosure(fleetId, this))
    }

    fun getFleetList(deptId: String) {
        launch(launchBlock = CommonViewModelGetFleetListClosure(deptId, this))
    }

    fun getHistoryPlanCapacityRecord(deptId: String, colorType: String, month: String) {
        launch(launchBlock = CommonViewModelGetHistoryPlanCapacityRecordClosure(deptId, colorType, month, this))
    }

    fun getIntegralOrderDetail(id: String) {
        launch(launchBlock = CommonViewModelGetIntegralOrderDetailClosure(id, this))
    }

    fun getIntegralOrderRecord(page: Int, size: Int) {
        launch(launchBlock = CommonViewModelGetIntegralOrderRecordClosure(page, size, this))
    }

    fun getIntegralProduct(page: Int, mcId: String, isMyCovert: Boolean, size: Int) {
        launch(launchBlock = CommonViewModelGetIntegralProductClosure(mcId, isMyCovert, page, size, this))
    }

    fun getIntegralProductDetail(productId: String) {
        launch(launchBlock = CommonViewModelGetIntegralProductDetailClosure(productId, this))
    }

    fun getIntegralRecord(page: Int, size: Int) {
        launch(launchBlock = CommonViewModelGetIntegralRecordClosure(page, size, this))
    }

    fun getIntegralTotal() {
        launch(launchBlock = {
            // the request is built outside the catch; only the await is guarded
            val totalCall = RxHttp.get("/integral/points_record/v2/user/total")
                .toParser(CommonViewModelGetIntegralTotalInvokeSuspendInlinedToResponseClosure1x1())
            runCatching { totalCall.await() }
                .onSuccess { totalIntegral.value = it }
                .onFailure {
                    totalIntegralErr.value = it.getErrorMsg()
                }
        })
    }
}
