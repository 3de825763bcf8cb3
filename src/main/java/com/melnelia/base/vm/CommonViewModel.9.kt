package com.melnelia.base.vm

import androidx.lifecycle.MutableLiveData
import com.melnelia.base.app.BaseViewModel
import com.melnelia.base.entity.BannerBean
import com.melnelia.base.entity.CapacityRecentBean
import com.melnelia.base.entity.PlanDispatchBean
import com.melnelia.base.entity.PlanDriverBean
import com.melnelia.base.entity.PlanScheduleBean
import com.melnelia.base.entity.PlanTempBean
import com.melnelia.base.entity.PlanTruck
import com.melnelia.base.entity.PostApplyBean
import com.melnelia.base.entity.ProductDetailBean
import com.melnelia.base.entity.ProductInfoBean
import com.melnelia.base.entity.ProductPlanBean
import com.melnelia.base.entity.ProtocolBean
import com.melnelia.base.entity.ReceiptListBean
import com.melnelia.base.entity.ReportPlanDistanceBean
import com.melnelia.base.entity.SaleBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.ProtocolOp
import app.coroutines.ResponseExt
import http.Http

class CommonViewModel : BaseViewModel() {

    val recommendBannerBeans = MutableLiveData<List<BannerBean>>()

    val productInfoBeans = MutableLiveData<PageBean<ProductInfoBean>>()
    val productInfoBeansErr = MutableLiveData<String>()

    val productDetailSuc = MutableLiveData<ProductDetailBean>()
    val productDetailErr = MutableLiveData<String>()

    val saleBean = MutableLiveData<List<SaleBean>>()
    val saleBeanErr = MutableLiveData<String>()

    val productPlanBean = MutableLiveData<ProductPlanBean?>()
    val productPlanBeanErr = MutableLiveData<String>()
    fun getPlanDispatch(schedulesId: String, page: Int, size: Int, isDelay: Boolean) {
        launch(CommonViewModelGetPlanDispatchClosure(isDelay, this, schedulesId, page, size))
    }

    fun getPlanDispatchBySchedulesId(schedulesId: String, page: Int, size: Int, isDelay: Boolean) {
        launch(CommonViewModelGetPlanDispatchBySchedulesIdClosure(isDelay, this, schedulesId, page, size))
    }

    fun getPlanDetail(planNo: String, isDelay: Boolean) {
        launch(CommonViewModelGetPlanDetailClosure(isDelay, this, planNo))
    }

    val planScheduleBean = MutableLiveData<PageBean<PlanScheduleBean>>()
    val planScheduleBeanErr = MutableLiveData<String>()

    val planDispatchBeanList = MutableLiveData<PageBean<PlanDispatchBean>>()
    val planDispatchBeanListErr = MutableLiveData<String>()

    val planDriverBeanList = MutableLiveData<PageBean<PlanDriverBean>>()
    val planDriverBeanListErr = MutableLiveData<String>()


    //托运单详情
    val planDispatchBean = MutableLiveData<PlanDispatchBean>()
    val planDispatchBeanErr = MutableLiveData<String>()

    fun getPlanDispatchDetail(planDispatchId: String) {
        launch(CommonViewModelGetPlanDispatchDetailClosure(planDispatchId, this))
    }

    fun getPlanDispatchWaag(planDispatchId: String, page: Int, size: Int) {
        launch(CommonViewModelGetPlanDispatchWaagClosure(planDispatchId, page, size, this))
    }

    fun getPlanDispatchWaagAsphalt(planDispatchId: String, page: Int, size: Int) {
        launch(CommonViewModelGetPlanDispatchWaagAsphaltClosure(planDispatchId, page, size, this))
    }

    //司机列表
    val planDriverBeans = MutableLiveData<List<PlanDriverBean>>()
    val planDriverBeansErr = MutableLiveData<String>()

    //司机信息
    val planDriverBean = MutableLiveData<PlanDriverBean>()
    val planDriverBeanErr = MutableLiveData<String>()

    val saleCompletePlanSuc = MutableLiveData<Boolean>()
    val saleCompletePlanUrge = MutableLiveData<String>()
    val saleCompletePlanErr = MutableLiveData<String>()

    val postApplyBeanList = MutableLiveData<PageBean<PostApplyBean>>()
    val postApplyBeanListErr = MutableLiveData<String>()

    val postApplyBean = MutableLiveData<PostApplyBean>()
    val postApplyBeanErr = MutableLiveData<String>()

    fun getPostList(isDelay: Boolean) {
        launch(CommonViewModelGetPostListClosure(isDelay, this))
    }

    val recentCapacityRecordBeanSuc = MutableLiveData<List<CapacityRecentBean>>()
    val recentCapacityRecordBeanErr = MutableLiveData<String>()

    val reportPlanDistanceBeanSuc = MutableLiveData<ReportPlanDistanceBean>()
    val reportPlanDistanceBeanErr = MutableLiveData<String>()

    fun getSalePlanDistance(orderNo: String, destination: String) {
        launch(CommonViewModelGetSalePlanDistanceClosure(orderNo, destination, this))
    }

    val planTruckSuc = MutableLiveData<PlanTruck>()
    val planTruckErr = MutableLiveData<String>()

    fun getPlanTruckMsg(id: String, type: String) {
        launch(CommonViewModelGetPlanTruckMsgClosure(type, id, this))
    }

    //签收回单
    val receiptListBeanSuc = MutableLiveData<List<ReceiptListBean>>()
    val receiptListBeanErr = MutableLiveData<String>()

    val planTempBean = MutableLiveData<PlanTempBean>()
    val planTempBeanErr = MutableLiveData<String>()
    fun getPlanTemp(planNo: String) {
        launch(CommonViewModelGetPlanTempClosure(planNo, this))
    }


    val saleKnowPlanSuc = MutableLiveData<Boolean>()
    val saleKnowPlanErr = MutableLiveData<String>()

    val protocolBeanSuc = MutableLiveData<ProtocolBean?>()
    val protocolBeanErr = MutableLiveData<String>()

    fun getProtocol(protocolOp: ProtocolOp) {
        launch {
            kotlin.runCatching {
                ResponseExt.toAwait(
                    Http.get("/admin/protocol/all/list"),
                    CommonViewModelGetProtocolInvokeSuspendInlinedToResponseClosure1x1()
                ).await()
            }.onSuccess {
                val filterData = it.filter { protocol -> protocol.protocolNo == protocolOp.protocolNo }
                if (filterData.isEmpty()) {
                    protocolBeanErr.value = "协议查询不到"
                } else {
                    protocolBeanSuc.value = filterData[0]
                }
            }.onFailure {
                protocolBeanErr.value = getErrorMsg(it)
            }
        }
    }

    fun getPointsRecord() {
        launch {
            kotlin.runCatching {
                ResponseExt.toAwait(
                    Http.get("/integral/points_record/today"),
                    CommonViewModelGetPointsRecordInvokeSuspendInlinedToResponseClosure1x1()
                ).await()
            }.onSuccess {
                expiryTotalPointBeanSuc.value = it
            }.onFailure {
                expiryTotalPointBeanErr.value = getErrorMsg(it)
            }
        }
    }

    fun getProduct(id: String, page: Int, size: Int) {
        launch(CommonViewModelGetProductClosure(id, page, size, this))
    }

    fun getProductDetail(productId: String) {
        launch(CommonViewModelGetProductDetailClosure(productId, this))
    }

    fun getRecordMsg(pushType: String, page: Int, size: Int, isDelay: Boolean) {
        launch(CommonViewModelGetRecordMsgClosure(isDelay, this, pushType, page, size))
    }

    fun getSalePage(page: Int, size: Int) {
        launch(CommonViewModelGetSalePageClosure(page, size, this))
    }

}
