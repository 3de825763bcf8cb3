package com.melnelia.base.vm

import androidx.lifecycle.MutableLiveData
import com.melnelia.base.app.BaseViewModel
import com.melnelia.base.entity.*
import com.melnelia.base.entity.BannerBean
import com.melnelia.base.entity.ClassificationBean
import com.melnelia.base.entity.FirstClassificationBean
import com.melnelia.base.entity.LoginBean
import com.melnelia.base.entity.MerchantBean
import com.melnelia.base.entity.ProductDetailBean
import com.melnelia.base.entity.ProductInfoBean
import com.melnelia.base.entity.ShipTemplateBean
import com.melnelia.base.entity.ShopFirstEntity
import com.melnelia.base.entity.SignBean
import com.melnelia.base.entity.TotalPointBean
import com.melnelia.base.entity.UserAuthenticateBean
import com.melnelia.base.entity.UserInfoBean
import com.melnelia.base.entity.VersionResponse
import com.melnelia.base.entity.WaagOcrBean
import com.melnelia.base.net.PageBean

// LiveData holders for the results and errors of the view model's requests.
class CommonViewModel : BaseViewModel() {

    private val delay = 1000L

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

    val merchantBeans = MutableLiveData<MerchantBean>()
    val merchantBeansErr = MutableLiveData<String>()

    val bannerBeans = MutableLiveData<List<BannerBean>>()
    val bannerBeansErr = MutableLiveData<String>()

    val userAuthenticateBeans = MutableLiveData<UserAuthenticateBean>()
    val userAuthenticateBeansErr = MutableLiveData<String>()

    val saveAuthenticationSuc = MutableLiveData<Boolean>()
    val saveAuthenticationErr = MutableLiveData<String>()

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

    val integralProductBeans = MutableLiveData<List<IntegralProductBean>>()
    val integralProductBeansErr = MutableLiveData<String>()

    val integralRecordBeans = MutableLiveData<IntegralPageBean<PointRecordBean>>()
    val integralRecordBeansErr = MutableLiveData<String>()

    val saveIntegralSuc = MutableLiveData<Boolean>()
    val saveIntegralErr = MutableLiveData<String>()

    val integralOrderBeans = MutableLiveData<IntegralPageBean<OrderBean>>()
    val integralOrderBeansErr = MutableLiveData<String>()

    val integralOrderRecordBeans = MutableLiveData<IntegralPageBean<PointRecordBean>>()
    val integralOrderRecordBeansErr = MutableLiveData<String>()

    val couponsRecordBeans = MutableLiveData<List<CouponsRecordBean>>()
    val couponsRecordBeansErr = MutableLiveData<String>()

    val couponsUseBeans = MutableLiveData<List<CouponsRecordBean>>()
    val couponsUseBeansErr = MutableLiveData<String>()

    val saveOrderProject = MutableLiveData<List<CarOrderBean>>()
    val saveOrderProjectErr = MutableLiveData<String>()

    val delOrderProject = MutableLiveData<List<CarOrderBean>>()
    val delOrderProjectErr = MutableLiveData<String>()

    val orderProject = MutableLiveData<List<CarOrderBean>>()
    val orderProjectErr = MutableLiveData<String>()

    val saleBean = MutableLiveData<SaleBean>()
    val saleBeanErr = MutableLiveData<String>()

    val calcPriceBean = MutableLiveData<List<CalcPriceBean>>()
    val calcPriceBeanErr = MutableLiveData<String>()

    val saveOrderSuc = MutableLiveData<String>()
    val saveOrderErr = MutableLiveData<String>()

    val covenantBeansSuc = MutableLiveData<CovenantBean>()
    val covenantBeanErr = MutableLiveData<String>()

    val orderDetailBeans = MutableLiveData<List<OrderDetailBean>>()
    val orderDetailBeansErr = MutableLiveData<String>()

    val orderList = MutableLiveData<PageBean<OrderBean>>()
    val orderListErr = MutableLiveData<String>()

    val schedulesOrderList = MutableLiveData<PageBean<PlanScheduleBean>>()
    val schedulesOrderListErr = MutableLiveData<String>()

    val orderDetail = MutableLiveData<OrderBean?>()
    val orderDetailErr = MutableLiveData<String>()

    val calcSettleBean = MutableLiveData<CalcSettleBean>()
    val calcSettleBeanErr = MutableLiveData<String>()

    val saleSettleSuc = MutableLiveData<OrderWithdrawBean>()
    val saleSettleErr = MutableLiveData<String>()

    val cancelReasons = MutableLiveData<List<CancelReasonBean>>()
    val cancelReasonsErr = MutableLiveData<String>()

    val cancelOrderSuc = MutableLiveData<Boolean>()
    val cancelOrderErr = MutableLiveData<String>()

    val transferConfigBean = MutableLiveData<List<OrderTransferBean>>()
    val transferConfigBeanErr = MutableLiveData<String>()

    val orderPaySuc = MutableLiveData<String>()
    val orderPayInBalance = MutableLiveData<Any>()
    val orderPayErr = MutableLiveData<String>()

    val approvalOrderSuc = MutableLiveData<Boolean>()
    val approvalOrderErr = MutableLiveData<String>()

    val saleUpdatePriceBeanSuc = MutableLiveData<MutableList<OrderDetailBean>>()
    val saleUpdatePriceBeanErr = MutableLiveData<String>()

    val saleUpdateProFileSuc = MutableLiveData<Boolean>()
    val saleUpdateProFileErr = MutableLiveData<String>()

    val orderProductCountBean = MutableLiveData<PlanCountBean>()
    val orderProductCountBeanErr = MutableLiveData<String>()

    val savePlanSuc = MutableLiveData<Boolean>()
    val savePlanErr = MutableLiveData<String>()

    val salePlanList = MutableLiveData<PageBean<PlanBean>>()
    val salePlanListErr = MutableLiveData<String>()

    val confirmPlanSuc = MutableLiveData<Boolean>()
    val confirmPlanErr = MutableLiveData<String>()

    val productPlanBean = MutableLiveData<ProductPlanBean>()
    val productPlanBeanErr = MutableLiveData<String>()

    val saveScheduleSuc = MutableLiveData<Boolean>()
    val saveScheduleErr = MutableLiveData<String>()

    val planScheduleBean = MutableLiveData<PlanScheduleBean?>()
    val planScheduleBeanErr = MutableLiveData<String>()

    val scheduleBean = MutableLiveData<ScheduleBean>()
    val scheduleBeanErr = MutableLiveData<String>()

    val fleetBean = MutableLiveData<List<FleetBean>>()
    val fleetBeanErr = MutableLiveData<String>()

    val saveDispatchSuc = MutableLiveData<Boolean>()
    val saveDispatchErr = MutableLiveData<String>()

    val planDispatchBeanList = MutableLiveData<List<PlanDispatchBean>>()
    val planDispatchBeanListErr = MutableLiveData<String>()

    val planDriverBeanList = MutableLiveData<List<PlanDriverBean>>()
    val planDriverBeanListErr = MutableLiveData<String>()

    val waagBeanList = MutableLiveData<List<WaagBean>>()
    val waagBeanListErr = MutableLiveData<String>()

    val waagAsphaltBeanList = MutableLiveData<List<WaagBean>>()
    val waagAsphaltBeanListErr = MutableLiveData<String>()

    val planDispatchBean = MutableLiveData<PlanDispatchBean?>()
    val planDispatchBeanErr = MutableLiveData<String>()

    val driverBeans = MutableLiveData<PageBean<DriverBean>>()
    val driverBeansErr = MutableLiveData<String>()

    val saveDispatchCarSuc = MutableLiveData<Long>()
    val saveDispatchCarTipErr = MutableLiveData<PlanDispatchBean?>()
    val saveDispatchCarErr = MutableLiveData<String>()

    val captainConfigBean = MutableLiveData<CaptainBean>()
    val captainConfigBeanErr = MutableLiveData<String>()


    val fleetConfigBean = MutableLiveData<List<FleetBean>>()
    val fleetConfigBeanErr = MutableLiveData<String>()

    val fleetCaptainConfigBean = MutableLiveData<CaptainBean>()
    val fleetCaptainConfigBeanErr = MutableLiveData<String>()

    val fleetDeptBean = MutableLiveData<List<DeptBean>>()
    val fleetDeptBeanErr = MutableLiveData<String>()

    val driverBean = MutableLiveData<List<DriverListBean>>()
    val driverBeanErr = MutableLiveData<String>()

    val cancelDriverSuc = MutableLiveData<String>()
    val cancelDriverErr = MutableLiveData<String>()

    val delDriverSuc = MutableLiveData<String>()
    val delDriverErr = MutableLiveData<String>()

    val planDriverBeans = MutableLiveData<List<PlanDriverBean>>()
    val planDriverBeansErr = MutableLiveData<String>()

    val planDriverBean = MutableLiveData<PlanDriverBean?>()
    val planDriverBeanErr = MutableLiveData<String>()

    val confirmDriverPlanSuc = MutableLiveData<String>()
    val confirmDriverPlanErr = MutableLiveData<String>()

    val cancelPlanSuc = MutableLiveData<Boolean>()
    val cancelPlanErr = MutableLiveData<String>()

    val saleCompletePlanSuc = MutableLiveData<String>()
    val saleCompletePlanUrge = MutableLiveData<String>()
    val saleCompletePlanErr = MutableLiveData<String>()

    val settlePlanSuc = MutableLiveData<Boolean>()
    val settlePlanErr = MutableLiveData<String>()

    val saveExceptionSuc = MutableLiveData<Boolean>()
    val saveExceptionErr = MutableLiveData<String>()

    val exceptionBeanList = MutableLiveData<List<PlanExceptionBean>>()
    val exceptionBeanListErr = MutableLiveData<String>()

    val completePlanSuc = MutableLiveData<Boolean>()
    val completePlanErr = MutableLiveData<String>()

    val waagBeanSuc = MutableLiveData<WaagBean>()
    val waagBeanErr = MutableLiveData<String>()

    val waagAsphaltBeanSuc = MutableLiveData<WaagBean>()
    val waagAsphaltBeanErr = MutableLiveData<String>()

    val saveWaagSuc = MutableLiveData<String>()
    val saveWaagErr = MutableLiveData<String>()

    val updateReceiptSuc = MutableLiveData<Boolean>()
    val updateReceiptErr = MutableLiveData<String>()

    val mapRouteBeanSuc = MutableLiveData<List<MapRouteBean>>()
    val mapRouteBeanErr = MutableLiveData<String>()

    val announceBeanList = MutableLiveData<PageBean<AnnounceBean>>()
    val announceBeanListErr = MutableLiveData<String>()

    val announceBean = MutableLiveData<AnnounceBean?>()
    val announceBeanErr = MutableLiveData<String>()

    val driverLatlngTempBean = MutableLiveData<PlanDriverBean?>()
    val driverLatlngTempBeanErr = MutableLiveData<String>()

    val saveDriverTraceSuc = MutableLiveData<Boolean>()
    val saveDriverTraceErr = MutableLiveData<String>()

    val driverLatlngBean = MutableLiveData<PlanDriverBean?>()
    val driverLatlngBeanErr = MutableLiveData<String>()

    val saveOrderInvoice = MutableLiveData<Boolean>()
    val saveOrderInvoiceErr = MutableLiveData<String>()

    val invoiceBeanList = MutableLiveData<List<InvoiceBean>>()
    val invoiceBeanListErr = MutableLiveData<String>()

    val delOrderInvoice = MutableLiveData<Boolean>()
    val delOrderInvoiceErr = MutableLiveData<String>()

    val saveOrderPost = MutableLiveData<Boolean>()
    val saveOrderPostErr = MutableLiveData<String>()

    val emailAddressBeanList = MutableLiveData<List<PostAddressBean>>()
    val emailAddressBeanListErr = MutableLiveData<String?>()

    val delOrderPost = MutableLiveData<Boolean>()
    val delOrderPostErr = MutableLiveData<String>()

    val saveInvoice = MutableLiveData<Boolean>()
    val saveInvoiceErr = MutableLiveData<String>()

    val postApplyBeanList = MutableLiveData<List<PostApplyBean>>()
    val postApplyBeanListErr = MutableLiveData<String>()

    val postApplyBean = MutableLiveData<PostApplyBean?>()
    val postApplyBeanErr = MutableLiveData<String>()

    val msgTypeBeanList = MutableLiveData<List<MsgBean>>()
    val msgTypeBeanListErr = MutableLiveData<String>()

    val msgRecordBeanList = MutableLiveData<List<MsgRecordBean>>()
    val msgRecordBeanListErr = MutableLiveData<String>()

    val updateMsgRedSuc = MutableLiveData<String>()
    val updateMsgRedErr = MutableLiveData<String>()

    val userDriverBeans = MutableLiveData<PageBean<UserDriverBean>>()
    val userDriverBeansErr = MutableLiveData<String>()

    val delUserDriver = MutableLiveData<Boolean>()
    val delUserDriverErr = MutableLiveData<String>()

    val saveUserDriver = MutableLiveData<Boolean>()
    val saveUserDriverErr = MutableLiveData<String>()

    val delPlanDriver = MutableLiveData<Boolean>()
    val delPlanDriverErr = MutableLiveData<String>()

    val updatePlanWeight = MutableLiveData<Boolean>()
    val updatePlanWeightErr = MutableLiveData<String>()

    val merchantCapacityBeanSuc = MutableLiveData<MerchantCapacityBean>()
    val merchantCapacityBeanErr = MutableLiveData<String>()

    val updateMerchantCapacitySuc = MutableLiveData<String>()
    val updateMerchantCapacityErr = MutableLiveData<String>()

    val recentCapacityRecordBeanSuc = MutableLiveData<PageBean<CapacityRecordBean>>()
    val recentCapacityRecordBeanErr = MutableLiveData<String>()

    val capacityTodayBeanSuc = MutableLiveData<PageBean<SaleProductCapacityBean>>()
    val capacityTodayBeanErr = MutableLiveData<String>()

    val capacityListBeanSuc = MutableLiveData<List<CapacityListBean>>()
    val capacityListBeanErr = MutableLiveData<String>()

    val updateCapacityTodaySuc = MutableLiveData<String>()
    val updateCapacityTodayErr = MutableLiveData<String>()

    val capacityPlanDaysBeanSuc = MutableLiveData<List<CapacityPlanDaysBean>>()
    val capacityPlanDaysBeanErr = MutableLiveData<String>()

    val capacityPeriodDetailBeanSuc = MutableLiveData<PageBean<PeriodDetailBean>>()
    val capacityPeriodDetailBeanErr = MutableLiveData<String>()

    val submitOrderBeanSuc = MutableLiveData<MutableList<OrderCommonBean>>()
    val submitOrderBeanErr = MutableLiveData<String>()

    val reportPlanDistanceBeanSuc = MutableLiveData<PageBean<ReportPlanDistanceBean>>()
    val reportPlanDistanceBeanErr = MutableLiveData<String>()

    val planTruckSuc = MutableLiveData<PlanTruckBean>()
    val planTruckErr = MutableLiveData<String>()

    val receiptListBeanSuc = MutableLiveData<List<ReceiptListBean>>()
    val receiptListBeanErr = MutableLiveData<String>()

    val driverApplyBeanSuc = MutableLiveData<PageBean<DriverApplyBean>>()
    val driverApplyBeanErr = MutableLiveData<String>()

    val driverApplyBeanInfoSuc = MutableLiveData<DriverApplyBean>()
    val driverApplyBeanInfoErr = MutableLiveData<String>()

    val linkSuc = MutableLiveData<Boolean>()
    val linkErr = MutableLiveData<String>()

    val captainApplySuc = MutableLiveData<Boolean>()
    val captainApplyErr = MutableLiveData<String>()

    val outDriverSuc = MutableLiveData<Boolean>()
    val outDriverErr = MutableLiveData<String>()

    val updateDriverBeanSuc = MutableLiveData<Boolean>()
    val updateDriverBeanErr = MutableLiveData<String>()

    val unReadCountSuc = MutableLiveData<UnReadCountBean>()
    val unReadCountErr = MutableLiveData<String>()

    val shipModelBeanSuc = MutableLiveData<List<ShipModelBean>>()
    val shipModelBeanErr = MutableLiveData<String>()

    val fenceInfoBeanSuc = MutableLiveData<List<FenceInfoBean>>()
    val fenceInfoBeanErr = MutableLiveData<String>()

    val specificationBeansSuc = MutableLiveData<List<SpecificationBean>>()
    val specificationBeansErr = MutableLiveData<String>()

    val specificationBeanSuc = MutableLiveData<SpecificationBean>()
    val specificationBeanErr = MutableLiveData<String>()

    val updateFenceSuc = MutableLiveData<Boolean>()
    val updateFenceErr = MutableLiveData<String>()

    val updatePlanSuc = MutableLiveData<Boolean>()
    val updatePlanErr = MutableLiveData<String>()

    val planTempBean = MutableLiveData<PlanTempBean?>()
    val planTempBeanErr = MutableLiveData<String>()

    val scheduleApplyPlanSuc = MutableLiveData<Boolean>()
    val scheduleApplyPlanErr = MutableLiveData<String>()

    val saleKnowPlanSuc = MutableLiveData<Boolean>()
    val saleKnowPlanErr = MutableLiveData<String>()

    val bossUnApprovalCountSuc = MutableLiveData<BossRedBean>()
    val bossUnApprovalCountErr = MutableLiveData<String>()

    val bossWithdrawCountSuc = MutableLiveData<BossRedBean>()
    val bossWithdrawCountErr = MutableLiveData<String>()

    val changeSaleSuc = MutableLiveData<Boolean>()
    val changeSaleErr = MutableLiveData<String>()

    val changeSaleRecordBeansSuc = MutableLiveData<List<SaleManageBean>>()
    val changeSaleRecordBeansErr = MutableLiveData<String>()

    val driverPlanBeansSuc = MutableLiveData<List<PlanDriverBean>>()
    val driverPlanBeansErr = MutableLiveData<String>()

    val setDefaultAddressSuc = MutableLiveData<Boolean>()
    val setDefaultAddressErr = MutableLiveData<String>()

    val mcListSuc = MutableLiveData<List<ChangeCompanyBean>>()
    val mcListErr = MutableLiveData<String>()

    val expiryTotalPointBeanSuc = MutableLiveData<String>()
    val expiryTotalPointBeanErr = MutableLiveData<String?>()

    val protocolBeanSuc = MutableLiveData<MutableList<ProtocolBean>>()
    val protocolBeanErr = MutableLiveData<String>()

    val urgeBeanSuc = MutableLiveData<List<UrgeBean>>()
    val urgeBeanErr = MutableLiveData<String>()

    val saveUrgeBeanSuc = MutableLiveData<String>()
    val saveUrgeBeanErr = MutableLiveData<String>()

    val customBeanPage = MutableLiveData<PageBean<CustomBean>>()
    val customBeanPageErr = MutableLiveData<String>()

    val balanceBeans = MutableLiveData<MutableList<BalanceBean>>()
    val balanceBeansErr = MutableLiveData<String>()
}
