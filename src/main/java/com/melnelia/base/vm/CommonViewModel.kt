package com.melnelia.base.vm

import androidx.lifecycle.MutableLiveData
import com.melnelia.base.app.BaseViewModel
import com.melnelia.base.entity.AnnounceBean
import com.melnelia.base.entity.BannerBean
import com.melnelia.base.entity.CalcPriceBean
import com.melnelia.base.entity.CalcSettleBean
import com.melnelia.base.entity.CancelReasonBean
import com.melnelia.base.entity.CaptainConfigBean
import com.melnelia.base.entity.ClassificationBean
import com.melnelia.base.entity.CouponsRecordBean
import com.melnelia.base.entity.CovenantBean
import com.melnelia.base.entity.DriverBean
import com.melnelia.base.entity.DriverLatlngBean
import com.melnelia.base.entity.DriverLatlngTempBean
import com.melnelia.base.entity.EmailAddressBean
import com.melnelia.base.entity.ExceptionBean
import com.melnelia.base.entity.FirstClassificationBean
import com.melnelia.base.entity.FleetBean
import com.melnelia.base.entity.FleetCaptainConfigBean
import com.melnelia.base.entity.FleetConfigBean
import com.melnelia.base.entity.FleetDeptBean
import com.melnelia.base.entity.IntegralOrderBean
import com.melnelia.base.entity.IntegralProductInfoBean
import com.melnelia.base.entity.IntegralRecord
import com.melnelia.base.entity.InvoiceBean
import com.melnelia.base.entity.LoginBean
import com.melnelia.base.entity.MapRouteBean
import com.melnelia.base.entity.MerchantBean
import com.melnelia.base.entity.MsgRecordBean
import com.melnelia.base.entity.MsgTypeBean
import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.base.entity.OrderProductCountBean
import com.melnelia.base.entity.PlanDispatchBean
import com.melnelia.base.entity.PlanDriverBean
import com.melnelia.base.entity.PlanScheduleBean
import com.melnelia.base.entity.PostApplyBean
import com.melnelia.base.entity.ProductDetailBean
import com.melnelia.base.entity.ProductInfoBean
import com.melnelia.base.entity.ProductPlanBean
import com.melnelia.base.entity.ProjectInfoBean
import com.melnelia.base.entity.SaleBean
import com.melnelia.base.entity.SaleUpdatePriceBean
import com.melnelia.base.entity.ShipTemplateBean
import com.melnelia.base.entity.ShopFirstEntity
import com.melnelia.base.entity.SignBean
import com.melnelia.base.entity.TotalPointBean
import com.melnelia.base.entity.TransferConfigBean
import com.melnelia.base.entity.UserAuthenticateBean
import com.melnelia.base.entity.UserInfoBean
import com.melnelia.base.entity.VersionResponse
import com.melnelia.base.entity.WaagAsphaltBean
import com.melnelia.base.entity.WaagBean
import com.melnelia.base.entity.WaagOcrBean
import com.melnelia.base.net.PageBean

// LiveData holders for request results and their error messages.
class CommonViewModel : BaseViewModel() {

    private val delay: Long = 0

//    登录-----------分割线----------------------------------------------------------------
    val versionEntity = MutableLiveData<VersionResponse>()
    val versionErr = MutableLiveData<String>()

    val loginBean = MutableLiveData<LoginBean>()
    val loginBeanErr = MutableLiveData<String>()

    val bindSuc = MutableLiveData<Boolean>()
    val bindErr = MutableLiveData<String>()

    val unBindSuc = MutableLiveData<Boolean>()
    val unBindErr = MutableLiveData<String>()

    val logoutSuc = MutableLiveData<Boolean>()
    val logoutErr = MutableLiveData<String>()

    val userInfoBean = MutableLiveData<UserInfoBean>()
    val userInfoBeanErr = MutableLiveData<String>()

    val sendCodeSuc = MutableLiveData<Boolean>()
    val sendCodeErr = MutableLiveData<String>()

    val validCodeSuc = MutableLiveData<Boolean>()
    val validCodeErr = MutableLiveData<String>()

    val updatePasswordSuc = MutableLiveData<Boolean>()
    val updatePasswordErr = MutableLiveData<String>()

    val updatePhoneSuc = MutableLiveData<Boolean>()
    val updatePhoneLogin = MutableLiveData<String>()

    val updatePhoneErr = MutableLiveData<String>()

    val updateUserNameSuc = MutableLiveData<Boolean>()
    val updateUserNameErr = MutableLiveData<String>()

    val updateUserInfoSuc = MutableLiveData<Boolean>()
    val updateUserInfoErr = MutableLiveData<String>()

//    公共方法-----------分割线-------------------------------------------------------------
    val merchantBeans = MutableLiveData<MerchantBean>()
    val merchantBeansErr = MutableLiveData<String>()

    val bannerBeans = MutableLiveData<List<BannerBean>>()
    val bannerBeansErr = MutableLiveData<String>()

    val userAuthenticateBeans = MutableLiveData<UserAuthenticateBean>()
    val userAuthenticateBeansErr = MutableLiveData<String>()

    val saveAuthenticationSuc = MutableLiveData<Boolean>()
    val saveAuthenticationErr = MutableLiveData<String>()

//    买家门户-----------分割线------------------------------------------------------------
    val recommendBannerBeans = MutableLiveData<List<BannerBean>>()

    val kingKongBannerBeans = MutableLiveData<List<BannerBean>>()

    val menuBannerBeans = MutableLiveData<List<BannerBean>>()

    val firstClassificationBeans = MutableLiveData<List<FirstClassificationBean>>()
    val firstClassificationBeansErr = MutableLiveData<String>()

    val productInfoBeans = MutableLiveData<PageBean<ProductInfoBean>>()
    val productInfoBeansErr = MutableLiveData<String>()

    val secondClassificationBeans = MutableLiveData<List<ClassificationBean>>()
    val secondClassificationBeansErr = MutableLiveData<String>()

    val secondClassificationBean = MutableLiveData<ClassificationBean>()
    val secondClassificationBeanErr = MutableLiveData<String>()

    val uploadSuc = MutableLiveData<String>()
    val uploadErr = MutableLiveData<String>()

    val waagOcrBean = MutableLiveData<WaagOcrBean>()
    val waagOcrBeanErr = MutableLiveData<String>()

    val productDetailSuc = MutableLiveData<ProductDetailBean>()
    val productDetailErr = MutableLiveData<String>()

    val shipTemplateBeans = MutableLiveData<List<ShipTemplateBean>>()
    val shipTemplateBeansErr = MutableLiveData<String>()

    val saveShopSuc = MutableLiveData<Boolean>()
    val saveShopErr = MutableLiveData<String>()

    val delShopSuc = MutableLiveData<Boolean>()
    val delShopErr = MutableLiveData<String>()

    val shopFirstEntity = MutableLiveData<List<ShopFirstEntity>>()
    val shopFirstEntityErr = MutableLiveData<String>()

    val totalIntegral = MutableLiveData<TotalPointBean>()
    val totalIntegralErr = MutableLiveData<String>()

    val signBeans = MutableLiveData<SignBean>()
    val signBeansErr = MutableLiveData<String>()

    val signSuc = MutableLiveData<Boolean>()
    val signErr = MutableLiveData<String>()

    val integralProductInfoBeans = MutableLiveData<PageBean<IntegralProductInfoBean>>()
    val integralProductInfoBeansErr = MutableLiveData<String>()

    val integralProductBeans = MutableLiveData<IntegralProductInfoBean>()
    val integralProductBeansErr = MutableLiveData<String>()

    val integralRecordBeans = MutableLiveData<PageBean<IntegralRecord>>()
    val integralRecordBeansErr = MutableLiveData<String>()

    val saveIntegralSuc = MutableLiveData<String>()
    val saveIntegralErr = MutableLiveData<String>()

    val integralOrderBeans = MutableLiveData<IntegralOrderBean>()
    val integralOrderBeansErr = MutableLiveData<String>()

    val integralOrderRecordBeans = MutableLiveData<PageBean<IntegralOrderBean>>()
    val integralOrderRecordBeansErr = MutableLiveData<String>()

    val couponsRecordBeans = MutableLiveData<PageBean<CouponsRecordBean>>()
    val couponsRecordBeansErr = MutableLiveData<String>()

    val couponsUseBeans = MutableLiveData<List<CouponsRecordBean>>()
    val couponsUseBeansErr = MutableLiveData<String>()

    val saveOrderProject = MutableLiveData<Boolean>()
    val saveOrderProjectErr = MutableLiveData<String>()

    val delOrderProject = MutableLiveData<Boolean>()
    val delOrderProjectErr = MutableLiveData<String>()

    val orderProject = MutableLiveData<List<ProjectInfoBean>>()
    val orderProjectErr = MutableLiveData<String>()

    val saleBean = MutableLiveData<List<SaleBean>>()
    val saleBeanErr = MutableLiveData<String>()

    val calcPriceBean = MutableLiveData<CalcPriceBean>()
    val calcPriceBeanErr = MutableLiveData<String>()

    val saveOrderSuc = MutableLiveData<Boolean>()
    val saveOrderErr = MutableLiveData<String>()

    val covenantBeansSuc = MutableLiveData<List<CovenantBean>>()
    val covenantBeanErr = MutableLiveData<String>()

    val orderDetailBeans = MutableLiveData<List<OrderDetailBean>>()
    val orderDetailBeansErr = MutableLiveData<String>()

    val orderList = MutableLiveData<PageBean<OrderDetailBean>>()
    val orderListErr = MutableLiveData<String>()

    val schedulesOrderList = MutableLiveData<PageBean<ProductPlanBean>>()
    val schedulesOrderListErr = MutableLiveData<String>()

    val orderDetail = MutableLiveData<OrderDetailBean>()
    val orderDetailErr = MutableLiveData<String>()

    val calcSettleBean = MutableLiveData<CalcSettleBean>()
    val calcSettleBeanErr = MutableLiveData<String>()

    val saleSettleSuc = MutableLiveData<Boolean>()
    val saleSettleErr = MutableLiveData<String>()

    val cancelReasons = MutableLiveData<List<CancelReasonBean>>()
    val cancelReasonsErr = MutableLiveData<String>()

    val cancelOrderSuc = MutableLiveData<Boolean>()
    val cancelOrderErr = MutableLiveData<String>()

    val transferConfigBean = MutableLiveData<TransferConfigBean>()
    val transferConfigBeanErr = MutableLiveData<String>()

    val orderPaySuc = MutableLiveData<Boolean>()

    val orderPayInBalance = MutableLiveData<String>()

    val orderPayErr = MutableLiveData<String>()

    val approvalOrderSuc = MutableLiveData<Boolean>()
    val approvalOrderErr = MutableLiveData<String>()

    val saleUpdatePriceBeanSuc = MutableLiveData<SaleUpdatePriceBean>()
    val saleUpdatePriceBeanErr = MutableLiveData<String>()

    val saleUpdateProFileSuc = MutableLiveData<Boolean>()
    val saleUpdateProFileErr = MutableLiveData<String>()

//    卖家供货-----------分割线------------------------------------------------------------
    var orderProductCountBean = MutableLiveData<OrderProductCountBean>()
    val orderProductCountBeanErr = MutableLiveData<String>()

    val savePlanSuc = MutableLiveData<Boolean>()
    val savePlanErr = MutableLiveData<String>()

    val salePlanList = MutableLiveData<PageBean<ProductPlanBean>>()
    val salePlanListErr = MutableLiveData<String>()

    val confirmPlanSuc = MutableLiveData<Boolean>()
    val confirmPlanErr = MutableLiveData<String>()

    val productPlanBean = MutableLiveData<ProductPlanBean>()
    val productPlanBeanErr = MutableLiveData<String>()

    val saveScheduleSuc = MutableLiveData<Boolean>()
    val saveScheduleErr = MutableLiveData<String>()

    val planScheduleBean = MutableLiveData<PageBean<PlanScheduleBean>>()
    val planScheduleBeanErr = MutableLiveData<String>()

    val scheduleBean = MutableLiveData<PlanScheduleBean>()
    val scheduleBeanErr = MutableLiveData<String>()

    val fleetBean = MutableLiveData<List<FleetBean>>()
    val fleetBeanErr = MutableLiveData<String>()

    val saveDispatchSuc = MutableLiveData<Boolean>()
    val saveDispatchErr = MutableLiveData<String>()

    val planDispatchBeanList = MutableLiveData<PageBean<PlanDispatchBean>>()
    val planDispatchBeanListErr = MutableLiveData<String>()

    val planDriverBeanList = MutableLiveData<PageBean<PlanDriverBean>>()
    val planDriverBeanListErr = MutableLiveData<String>()

    val waagBeanList = MutableLiveData<PageBean<WaagBean>>()
    val waagBeanListErr = MutableLiveData<String>()

    val waagAsphaltBeanList = MutableLiveData<PageBean<WaagAsphaltBean>>()
    val waagAsphaltBeanListErr = MutableLiveData<String>()

    val planDispatchBean = MutableLiveData<PlanDispatchBean>()
    val planDispatchBeanErr = MutableLiveData<String>()

    val driverBeans = MutableLiveData<List<DriverBean>>()
    val driverBeansErr = MutableLiveData<String>()

    val saveDispatchCarSuc = MutableLiveData<Boolean>()
    val saveDispatchCarTipErr = MutableLiveData<String>()
    val saveDispatchCarErr = MutableLiveData<String>()

    val captainConfigBean = MutableLiveData<CaptainConfigBean>()
    val captainConfigBeanErr = MutableLiveData<String>()

    val fleetConfigBean = MutableLiveData<FleetConfigBean>()
    val fleetConfigBeanErr = MutableLiveData<String>()

    val fleetCaptainConfigBean = MutableLiveData<List<FleetCaptainConfigBean>>()
    val fleetCaptainConfigBeanErr = MutableLiveData<String>()

    val fleetDeptBean = MutableLiveData<List<FleetDeptBean>>()
    val fleetDeptBeanErr = MutableLiveData<String>()

    var driverBean = MutableLiveData<DriverBean>()
    val driverBeanErr = MutableLiveData<String>()

    val cancelDriverSuc = MutableLiveData<Boolean>()
    val cancelDriverErr = MutableLiveData<String>()

    val delDriverSuc = MutableLiveData<Boolean>()
    val delDriverErr = MutableLiveData<String>()

    val planDriverBeans = MutableLiveData<List<PlanDriverBean>>()
    val planDriverBeansErr = MutableLiveData<String>()

    val planDriverBean = MutableLiveData<PlanDriverBean>()
    val planDriverBeanErr = MutableLiveData<String>()

    val confirmDriverPlanSuc = MutableLiveData<Boolean>()
    val confirmDriverPlanErr = MutableLiveData<String>()

    val cancelPlanSuc = MutableLiveData<Boolean>()
    val cancelPlanErr = MutableLiveData<String>()

    val saleCompletePlanSuc = MutableLiveData<Boolean>()
    val saleCompletePlanUrge = MutableLiveData<String>()
    val saleCompletePlanErr = MutableLiveData<String>()

    val settlePlanSuc = MutableLiveData<Boolean>()
    val settlePlanErr = MutableLiveData<String>()

    val saveExceptionSuc = MutableLiveData<Boolean>()
    val saveExceptionErr = MutableLiveData<String>()

    val exceptionBeanList = MutableLiveData<PageBean<ExceptionBean>>()
    val exceptionBeanListErr = MutableLiveData<String>()

    val completePlanSuc = MutableLiveData<Boolean>()
    val completePlanErr = MutableLiveData<String>()

    val waagBeanSuc = MutableLiveData<WaagBean>()
    val waagBeanErr = MutableLiveData<String>()

    val waagAsphaltBeanSuc = MutableLiveData<WaagAsphaltBean>()
    val waagAsphaltBeanErr = MutableLiveData<String>()

    val saveWaagSuc = MutableLiveData<Boolean>()
    val saveWaagErr = MutableLiveData<String>()

    val updateReceiptSuc = MutableLiveData<Boolean>()
    val updateReceiptErr = MutableLiveData<String>()

    val mapRouteBeanSuc = MutableLiveData<MapRouteBean>()
    val mapRouteBeanErr = MutableLiveData<String>()

    val announceBeanList = MutableLiveData<PageBean<AnnounceBean>>()
    val announceBeanListErr = MutableLiveData<String>()

    val announceBean = MutableLiveData<AnnounceBean>()
    val announceBeanErr = MutableLiveData<String>()

    val driverLatlngTempBean = MutableLiveData<DriverLatlngTempBean>()
    val driverLatlngTempBeanErr = MutableLiveData<String>()

    val saveDriverTraceSuc = MutableLiveData<Boolean>()
    val saveDriverTraceErr = MutableLiveData<String>()

    val driverLatlngBean = MutableLiveData<DriverLatlngBean>()
    val driverLatlngBeanErr = MutableLiveData<String>()

    val saveOrderInvoice = MutableLiveData<Boolean>()
    val saveOrderInvoiceErr = MutableLiveData<String>()

    val invoiceBeanList = MutableLiveData<List<InvoiceBean>>()
    val invoiceBeanListErr = MutableLiveData<String>()

    val delOrderInvoice = MutableLiveData<Boolean>()
    val delOrderInvoiceErr = MutableLiveData<String>()

    val saveOrderPost = MutableLiveData<Boolean>()
    val saveOrderPostErr = MutableLiveData<String>()

    val emailAddressBeanList = MutableLiveData<List<EmailAddressBean>>()
    val emailAddressBeanListErr = MutableLiveData<String>()

    val delOrderPost = MutableLiveData<Boolean>()
    val delOrderPostErr = MutableLiveData<String>()

    val saveInvoice = MutableLiveData<Boolean>()
    val saveInvoiceErr = MutableLiveData<String>()

    val postApplyBeanList = MutableLiveData<PageBean<PostApplyBean>>()
    val postApplyBeanListErr = MutableLiveData<String>()

    val postApplyBean = MutableLiveData<PostApplyBean>()
    val postApplyBeanErr = MutableLiveData<String>()

    val msgTypeBeanList = MutableLiveData<List<MsgTypeBean>>()
    val msgTypeBeanListErr = MutableLiveData<String>()

    val msgRecordBeanList = MutableLiveData<PageBean<MsgRecordBean>>()
    val msgRecordBeanListErr = MutableLiveData<String>()


}
