package com.melnelia.base.vm

import androidx.lifecycle.MutableLiveData

import com.melnelia.base.app.BaseViewModel
import com.melnelia.base.entity.BannerBean
import com.melnelia.base.entity.CapacityPlanDaysBean
import com.melnelia.base.entity.LoginBean
import com.melnelia.base.entity.MapRouteBean
import com.melnelia.base.entity.McBean
import com.melnelia.base.entity.MerchantBean
import com.melnelia.base.entity.MerchantCapacityBean
import com.melnelia.base.entity.MsgRecordBean
import com.melnelia.base.entity.MsgTypeBean
import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.base.entity.OrderProductCountBean
import com.melnelia.base.entity.ProjectInfoBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.ProductTypeOp

import d.b_2
import java.util.HashMap

open class CommonViewModel : BaseViewModel() {
    val loginBean = MutableLiveData<LoginBean>()

    val loginBeanErr = MutableLiveData<String>()

    val logoutSuc = MutableLiveData<Boolean>()

    val logoutErr = MutableLiveData<String>()

    /**
     * 获取商家详情
     */
    val merchantBeans = MutableLiveData<MerchantBean>()
    val merchantBeansErr = MutableLiveData<String>()

    /**
     * 金刚区
     */
    val kingKongBannerBeans = MutableLiveData<List<BannerBean>>()

    /**
     * 营销位
     */
    val menuBannerBeans = MutableLiveData<List<BannerBean>>()

    /**
     * 订单项目
     */
    val orderProject = MutableLiveData<List<ProjectInfoBean>>()
    val orderProjectErr = MutableLiveData<String>()

    /**
     * 获取发票订单列表
     */
    val orderDetailBeans = MutableLiveData<List<OrderDetailBean>>()
    val orderDetailBeansErr = MutableLiveData<String>()

    /**
     * 订单列表
     */
    val orderList = MutableLiveData<PageBean<OrderDetailBean>>()
    val orderListErr = MutableLiveData<String>()

    /**
     * 订单详情
     */
    val orderDetail = MutableLiveData<OrderDetailBean>()
    val orderDetailErr = MutableLiveData<String>()

    /**
     * 订单支付成功
     */
    val orderPaySuc = MutableLiveData<Boolean>()

    /**
     * 余额支付成功
     */
    val orderPayInBalance = MutableLiveData<String>()

    val orderPayErr = MutableLiveData<String>()

    var orderProductCountBean = MutableLiveData<OrderProductCountBean>()
    val orderProductCountBeanErr = MutableLiveData<String>()

    /**
     * 获取路线详情
     */
    val mapRouteBeanSuc = MutableLiveData<MapRouteBean>()

    val mapRouteBeanErr = MutableLiveData<String>()


    val msgTypeBeanList = MutableLiveData<List<MsgTypeBean>>()

    val msgTypeBeanListErr = MutableLiveData<String>()

    val msgRecordBeanList = MutableLiveData<PageBean<MsgRecordBean>>()

    val msgRecordBeanListErr = MutableLiveData<String>()

    /* 产能规划 */

    /**
     * 订单产能详情
     */
    val merchantCapacityBeanSuc = MutableLiveData<MerchantCapacityBean>()

    val merchantCapacityBeanErr = MutableLiveData<String>()

    val linkSuc = MutableLiveData<String>()

    val linkErr = MutableLiveData<String>()

    /* 提交下车 */

    val outDriverSuc = MutableLiveData<Boolean>()

    val outDriverErr = MutableLiveData<String>()

    val mcListSuc = MutableLiveData<List<McBean>>()

    val mcListErr = MutableLiveData<String>()

    fun getMcList() {
        launch {
            cd.b_2
                .n(b_2.K("/integral/mc/user/list"), CommonViewModelGetMcListInvokeSuspendInlinedToResponseClosure1x1())
                .runCatching { d() }
                .onSuccess {
                    mcListSuc.value = it
                }
                .onFailure {
                    mcListErr.value = it.getErrorMsg()
                }
        }
    }

    /**
     * 获取 msgTypeList
     */
    fun getMsgTypeList(isDelay: Boolean) {
        launch(CommonViewModelGetMsgTypeListClosure(isDelay, this))
    }

    /**
     * 获取 yzm
     */
    fun getPhoneCode() {
        launch {
            val url = "/msg/ali/phone/code"
            cd.b_2.n(b_2.b0(url), CommonViewModelGetPhoneCodeInvokeSuspendInlinedToClassClosure1x1()).runCatching { d() }.onSuccess {
                sendCodeSuc.value = true
            }.onFailure {
                sendCodeErr.value = it.getErrorMsg()
            }
        }
    }

    var sendCodeSuc = MutableLiveData<Boolean>()

    var sendCodeErr = MutableLiveData<String>()

    /**
     * 发票
     */
    fun getInvoiceList(isDelay: Boolean) {
        launch(CommonViewModelGetInvoiceListClosure(isDelay, this))
    }

    /**
     * 订单详情
     */
    fun getOrderDetailById(orderId: String) {
        launch(CommonViewModelGetOrderDetailByIdClosure(orderId, this))
    }

    /**
     * 订单发票项目信息
     */
    fun getOrderInvoiceDetail(invoiceId: String) {
        launch(CommonViewModelGetOrderInvoiceDetailClosure(invoiceId, this))
    }

    fun getOrderInvoice(page: Int, size: Int) {
        launch(CommonViewModelGetOrderInvoiceClosure(page, size, this))
    }

    /**
     * 物流分页
     */
    fun getLogisticPage(page: Int, paramMap: HashMap<String, String>, size: Int) {
        launch(CommonViewModelGetLogisticPageClosure(paramMap, page, size, this))
    }

    /**
     * 产能
     */
    fun getMerchantCapacity(deptId: String) {
        launch(CommonViewModelGetMerchantCapacityClosure(deptId, this))
    }

    fun getMerchantProduct(deptId: String, page: Int, size: Int) {
        launch(CommonViewModelGetMerchantProductClosure(deptId, page, size, this))
    }

    fun getMallMerchant(deptId: String) {
        launch(CommonViewModelGetMallMerchantClosure(deptId, this))
    }

    /**
     * OCR 识别
     */
    fun getOcr(path: String, productTypeOp: ProductTypeOp) {
        launch(CommonViewModelGetOcrClosure(productTypeOp, path, this))
    }

    fun getMapRoute(planNo: String) {
        launch(CommonViewModelGetMapRouteClosure(planNo, this))
    }

    /* 产能规划
    * */

    fun getPlanCount(orderNo: String, isDelay: Boolean) {
        launch(CommonViewModelGetPlanCountClosure(isDelay, this, orderNo))
    }

    fun getPlanCapacityList(
        deptId: String,
        colorType: String,
        queryDate: String,
        scheduleId: String,
        isDelay: Boolean
    ) {
        launch(CommonViewModelGetPlanCapacityListClosure(isDelay, this, colorType, deptId, queryDate, scheduleId))
    }

    fun getPlanCapacityRecord(deptId: String, colorType: String, days: String) {
        launch(CommonViewModelGetPlanCapacityRecordClosure(deptId, colorType, days, this))
    }

    /**
     * 可选天数
     */
    var capacityPlanDaysBeanSuc = MutableLiveData<List<CapacityPlanDaysBean>>()

    var capacityPlanDaysBeanErr = MutableLiveData<String>()

    fun getPlanDays() {
        launch {
            cd.b_2
                .n(b_2.K("/plan/sale/days"), CommonViewModelGetPlanDaysInvokeSuspendInlinedToResponseClosure1x1())
                .runCatching { d() }
                .onSuccess {
                    capacityPlanDaysBeanSuc.value = it
                }
                .onFailure {
                    capacityPlanDaysBeanErr.value = it.getErrorMsg()
                }
        }
    }
}
