package com.melnelia.base.vm

import androidx.lifecycle.MutableLiveData
import app.coroutines.HttpClient
import com.melnelia.base.app.BaseViewModel
import com.melnelia.base.entity.ClassificationBean
import com.melnelia.base.entity.PlanScheduleBean
import com.melnelia.base.entity.ProductPlanBean
import com.melnelia.base.entity.SaleUpdatePriceBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.RoleOp
import com.melnelia.base.op.TimeIntervalOp
import rxhttp.wrapper.param.RxHttp

open class CommonViewModel : BaseViewModel() {


    //关联认证
    val saveAuthenticationSuc = MutableLiveData<Boolean>()
    val saveAuthenticationErr = MutableLiveData<String>()

    val secondClassificationBeans = MutableLiveData<List<ClassificationBean>>()
    val secondClassificationBeansErr = MutableLiveData<String>()

    val secondClassificationBean = MutableLiveData<ClassificationBean>()
    val secondClassificationBeanErr = MutableLiveData<String>()

    //加盟门店
    val saveShopSuc = MutableLiveData<Boolean>()
    val saveShopErr = MutableLiveData<String>()

    val saveIntegralSuc = MutableLiveData<String>()
    val saveIntegralErr = MutableLiveData<String>()

    val saveOrderProject = MutableLiveData<Boolean>()
    val saveOrderProjectErr = MutableLiveData<String>()



    val saveOrderSuc = MutableLiveData<Boolean>()
    val saveOrderErr = MutableLiveData<String>()

    //客户点单-确认订单
    val schedulesOrderList = MutableLiveData<PageBean<ProductPlanBean>>()
    val schedulesOrderListErr = MutableLiveData<String>()


    val saleSettleSuc = MutableLiveData<Boolean>()
    val saleSettleErr = MutableLiveData<String>()

    val saleUpdatePriceBeanSuc = MutableLiveData<SaleUpdatePriceBean>()
    val saleUpdatePriceBeanErr = MutableLiveData<String>()

    val saleUpdateProFileSuc = MutableLiveData<Boolean>()
    val saleUpdateProFileErr = MutableLiveData<String>()

    val savePlanSuc = MutableLiveData<Boolean>()
    val savePlanErr = MutableLiveData<String>()

    val salePlanList = MutableLiveData<PageBean<ProductPlanBean>>()
    val salePlanListErr = MutableLiveData<String>()

    val saveScheduleSuc = MutableLiveData<Boolean>()
    val saveScheduleErr = MutableLiveData<String>()

    val scheduleBean = MutableLiveData<PlanScheduleBean>()
    val scheduleBeanErr = MutableLiveData<String>()

    //保存调度信息
    val saveDispatchSuc = MutableLiveData<Boolean>()
    val saveDispatchErr = MutableLiveData<String>()
    //保存调度信息
    val saveDispatchCarSuc = MutableLiveData<Boolean>()
    val saveDispatchCarTipErr = MutableLiveData<String>()
    val saveDispatchCarErr = MutableLiveData<String>()
    //异常上报
    val saveExceptionSuc = MutableLiveData<Boolean>()
    val saveExceptionErr = MutableLiveData<String>()
    //过磅信息
    val saveWaagSuc = MutableLiveData<Boolean>()
    val saveWaagErr = MutableLiveData<String>()

    val saveDriverTraceSuc = MutableLiveData<Boolean>()
    val saveDriverTraceErr = MutableLiveData<String>()

    val saveOrderInvoice = MutableLiveData<Boolean>()
    val saveOrderInvoiceErr = MutableLiveData<String>()

    val saveOrderPost = MutableLiveData<Boolean>()
    val saveOrderPostErr = MutableLiveData<String>()

    val saveInvoice = MutableLiveData<Boolean>()
    val saveInvoiceErr = MutableLiveData<String>()

    val saveUserDriver = MutableLiveData<Boolean>()
    val saveUserDriverErr = MutableLiveData<String>()

    val scheduleApplyPlanSuc = MutableLiveData<Boolean>()
    val scheduleApplyPlanErr = MutableLiveData<String>()

    /**
     * 催装
     */
    val saveUrgeBeanSuc = MutableLiveData<Boolean>()
    val saveUrgeBeanErr = MutableLiveData<String>()

    fun getSaleSettleOrderPage(deptId: String, merchantName: String, projectId: String, projectName: String, paymentCompanyId: String, paymentCompanyName: String, page: Int, size: Int
    ) {
        launch(
            CommonViewModelGetSaleSettleOrderPageClosure(deptId, merchantName, projectId, projectName, paymentCompanyId, paymentCompanyName, page, size, this)
        )
    }
    /**
     * 修改价格-订单编号-商砼单据详情
     */
    fun getSaleUpdatePrice(orderNo: String) {

        launch(
            CommonViewModelGetSaleUpdatePriceClosure(orderNo, this)
        )
    }
    /**
     * 根据部门id获取销售人员
     */
    fun getSalesByDeptId(deptId: String) {

        launch(
            CommonViewModelGetSalesByDeptIdClosure(deptId, this)
        )
    }
    /**
     * 获取订单详情
     */
    fun getScheduleDetail(
        schedulesId: String
    ) {

        launch(
            CommonViewModelGetScheduleDetailClosure(schedulesId, this)
        )
    }
    /**
     * 获取订单详情 调度设备列表
     */
    fun getSchedulesDrivers(
        schedulesId: String, page: Int,
        size: Int, isDelay: Boolean
    ) {

        launch(
            CommonViewModelGetSchedulesDriversClosure(isDelay, this, schedulesId, page, size)
        )
    }
    /**
     * 获取出仓单列表（客户点单专用）
     */
    fun getSchedulesOrder(
        page: Int,
        planType: String,
        timeInterval: TimeIntervalOp,
        roleOp: RoleOp,
        size: Int
    ) {

        launch(
            CommonViewModelGetSchedulesOrderClosure(roleOp, page, size, planType, timeInterval, this)
        )
    }

    /**
     * 获取出仓单列表
     */
    fun getSchedulesPage(
        page: Int,
        size: Int
    ) {


        launch(
            CommonViewModelGetSchedulesPageClosure(page, size, this)
        )
    }

    /**
     * 获取调度时间段剩余台数
     */
    fun getSchedulesPeriod(
        deptId: String,
        colorType: String,
        time: String
    ) {

        launch(
            CommonViewModelGetSchedulesPeriodClosure(deptId, colorType, time, this)
        )
    }

    fun getSchedulesPqList(
        planId: String,
        page: Int,
        size: Int,
        isDelay: Boolean
    ) {

        launch(
            CommonViewModelGetSchedulesPqListClosure(isDelay, this, planId, page, size)
        )
    }

    /**
     * 获取二级分类列表
     */
    fun getSecondClassification(

    ) {
        launch {
            val awaitCall = HttpClient.toAwait(RxHttp.get("/mall/classification/list/second"), CommonViewModelGetSecondClassificationInvokeSuspendInlinedToResponseClosure1x1())
            runCatching {
                awaitCall.await()
            }.onSuccess { result ->
                secondClassificationBeans.setValue(result)
            }.onFailure { throwable ->
                secondClassificationBeansErr.setValue(throwable.getErrorMsg())
            }
        }

    }

    /**
     * 获取取消订单原因
     */
    fun getSellerCancel(

    ) {
        launch {
            val awaitCall = HttpClient.toAwait(RxHttp.get("/admin/dict/type/cancel_seller_type"), CommonViewModelGetSellerCancelInvokeSuspendInlinedToResponseClosure1x1())
            runCatching {
                awaitCall.await()
            }.onSuccess { result ->
                cancelReasons.setValue(result)
            }.onFailure { throwable ->
                cancelReasonsErr.setValue(throwable.getErrorMsg())
            }
        }

    }

}
