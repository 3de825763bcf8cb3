/*
 * Gathers the app's network calls into one ViewModel that callers observe instead of awaiting.
 * Each public method returns at once after starting a coroutine through the inherited launch; that
 * coroutine issues an RxHttp request and writes the outcome into MutableLiveData fields, usually a
 * result field and a String error field filled from getErrorMsg. Most methods hand their arguments
 * and this ViewModel to a closure object passed to launch; the others build the request inline,
 * await it inside runCatching and set the fields in onSuccess or onFailure. Some fields are
 * written by more than one method, so the last request to finish decides what observers see.
 * getIntegralAsync and getIntegralExchange return Deferred values instead, while homeRequest and
 * mainRequest start requests concurrently and then switch to Dispatchers.Main.
 */
package com.melnelia.base.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.melnelia.base.app.BaseViewModel
import com.melnelia.base.entity.AnnounceBean
import com.melnelia.base.entity.BalanceBean
import com.melnelia.base.entity.BannerBean
import com.melnelia.base.entity.CalcPriceBean
import com.melnelia.base.entity.CalcSettleBean
import com.melnelia.base.entity.CalcSettleTotalBean
import com.melnelia.base.entity.CancelReasonBean
import com.melnelia.base.entity.CapacityListBean
import com.melnelia.base.entity.CapacityPeriodDetailBean
import com.melnelia.base.entity.CapacityPlanDaysBean
import com.melnelia.base.entity.CapacityRecentBean
import com.melnelia.base.entity.CapacityTodayBean
import com.melnelia.base.entity.CaptainConfigBean
import com.melnelia.base.entity.ChangeSaleRecordBean
import com.melnelia.base.entity.ClassificationBean
import com.melnelia.base.entity.CouponsRecordBean
import com.melnelia.base.entity.CovenantBean
import com.melnelia.base.entity.DataStaticCustomBean
import com.melnelia.base.entity.DispatchCarBean
import com.melnelia.base.entity.DriverApplyBean
import com.melnelia.base.entity.DriverBean
import com.melnelia.base.entity.DriverLatlngBean
import com.melnelia.base.entity.DriverLatlngTempBean
import com.melnelia.base.entity.DriverPlanBean
import com.melnelia.base.entity.EmailAddressBean
import com.melnelia.base.entity.ExceptionBean
import com.melnelia.base.entity.ExpiryTotalPointBean
import com.melnelia.base.entity.FenceInfoBean
import com.melnelia.base.entity.FinancialSettlementBean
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
import com.melnelia.base.entity.McBean
import com.melnelia.base.entity.MerchantBean
import com.melnelia.base.entity.MerchantCapacityBean
import com.melnelia.base.entity.MsgReadParaBean
import com.melnelia.base.entity.MsgRecordBean
import com.melnelia.base.entity.MsgTypeBean
import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.base.entity.OrderProductCountBean
import com.melnelia.base.entity.PlanDispatchBean
import com.melnelia.base.entity.PlanDriverBean
import com.melnelia.base.entity.PlanScheduleBean
import com.melnelia.base.entity.PlanScheduleEntity
import com.melnelia.base.entity.PlanTempBean
import com.melnelia.base.entity.PlanTruck
import com.melnelia.base.entity.PostApplyBean
import com.melnelia.base.entity.ProductDetailBean
import com.melnelia.base.entity.ProductInfoBean
import com.melnelia.base.entity.ProductPlanBean
import com.melnelia.base.entity.ProjectInfoBean
import com.melnelia.base.entity.ProtocolBean
import com.melnelia.base.entity.ReceiptListBean
import com.melnelia.base.entity.ReportPlanDistanceBean
import com.melnelia.base.entity.SaleBean
import com.melnelia.base.entity.SaleSettleBean
import com.melnelia.base.entity.SaleUpdatePriceBean
import com.melnelia.base.entity.ShipModelBean
import com.melnelia.base.entity.ShipTemplateBean
import com.melnelia.base.entity.ShopCartBean
import com.melnelia.base.entity.ShopFirstEntity
import com.melnelia.base.entity.ShopSecondEntity
import com.melnelia.base.entity.SignBean
import com.melnelia.base.entity.SpecificationBean
import com.melnelia.base.entity.SubmitOrderBean
import com.melnelia.base.entity.TotalPointBean
import com.melnelia.base.entity.TransferConfigBean
import com.melnelia.base.entity.UrgeBean
import com.melnelia.base.entity.UserAuthenticateBean
import com.melnelia.base.entity.UserDriverBean
import com.melnelia.base.entity.UserInfoBean
import com.melnelia.base.entity.VersionResponse
import com.melnelia.base.entity.WaagAsphaltBean
import com.melnelia.base.entity.WaagBean
import com.melnelia.base.entity.WaagOcrBean
import com.melnelia.base.net.HttpParamExt
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.ApplyStatusOp
import com.melnelia.base.op.BannerOp
import com.melnelia.base.op.CostPriceQueryOp
import com.melnelia.base.op.ProductTypeOp
import com.melnelia.base.op.ProtocolOp
import com.melnelia.base.op.RoleOp
import com.melnelia.base.op.TimeIntervalOp
import com.melnelia.base.op.UploadPicOp
import com.melnelia.base.op.UrgeTypeOp
import com.melnelia.base.util.GsonUtil
import com.melnelia.base.util.SPHelper
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import rxhttp.async
import rxhttp.retry
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpNoBodyParam
// LiveData holders for request results and their error messages.
open class CommonViewModel : BaseViewModel() {

    /**
     * A final val that stays 0 for the instance's lifetime; subclasses cannot override or reassign
     * it.
     */
    val delay: Long = 0

//    登录-----------分割线----------------------------------------------------------------
    val versionEntity = MutableLiveData<VersionResponse>()
    /**
     * Set by checkVersion only after the request and both of its retries have failed, so an error
     * here means three attempts in total were made.
     */
    val versionErr = MutableLiveData<String>()

    val loginBean = MutableLiveData<LoginBean>()
    val loginBeanErr = MutableLiveData<String>()

    val bindSuc = MutableLiveData<Boolean>()
    val bindErr = MutableLiveData<String>()

    val unBindSuc = MutableLiveData<Boolean>()
    val unBindErr = MutableLiveData<String>()

    val logoutSuc = MutableLiveData<Boolean>()
    val logoutErr = MutableLiveData<String>()

    /**
     * Written by getUserInfo after the same object has been stored through SPHelper.saveBasicInfo,
     * so an observer reacting to this value can already read the saved copy.
     */
    val userInfoBean = MutableLiveData<UserInfoBean>()
    val userInfoBeanErr = MutableLiveData<String>()

    /**
     * Both getPhoneCode and the no-argument sendCode set this to true, so an observer cannot tell
     * from the value alone which of the two requests succeeded.
     */
    val sendCodeSuc = MutableLiveData<Boolean>()
    /**
     * Shared by getPhoneCode and the no-argument sendCode in the same way as sendCodeSuc.
     */
    val sendCodeErr = MutableLiveData<String>()

    val validCodeSuc = MutableLiveData<Boolean>()
    val validCodeErr = MutableLiveData<String>()

    val updatePasswordSuc = MutableLiveData<Boolean>()
    val updatePasswordErr = MutableLiveData<String>()

    val updatePhoneSuc = MutableLiveData<Boolean>()
    /**
     * Carries a String rather than a Boolean, so it is a third outcome channel for phone updates
     * that observers of updatePhoneSuc and updatePhoneErr must watch separately.
     */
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

    /**
     * Filled by getUserAuthenticate, which parses the raw response text itself instead of using a
     * typed parser.
     */
    val userAuthenticateBeans = MutableLiveData<UserAuthenticateBean>()
    /**
     * Receives only request failures from getUserAuthenticate; a failure while parsing a
     * successful response does not come here.
     */
    val userAuthenticateBeansErr = MutableLiveData<String>()

    val saveAuthenticationSuc = MutableLiveData<Boolean>()
    val saveAuthenticationErr = MutableLiveData<String>()

//    买家门户-----------分割线------------------------------------------------------------
    val recommendBannerBeans = MutableLiveData<List<BannerBean>>()

    /**
     * Has no matching error field, unlike most results in this class, so a failed load leaves it
     * unchanged and observers get no signal.
     */
    val kingKongBannerBeans = MutableLiveData<List<BannerBean>>()

    /**
     * Like the other banner lists above, it has no error partner field.
     */
    val menuBannerBeans = MutableLiveData<List<BannerBean>>()

    /**
     * Has an error partner, unlike the three banner lists just above it.
     */
    val firstClassificationBeans = MutableLiveData<List<FirstClassificationBean>>()
    val firstClassificationBeansErr = MutableLiveData<String>()

    val productInfoBeans = MutableLiveData<PageBean<ProductInfoBean>>()
    val productInfoBeansErr = MutableLiveData<String>()

    /**
     * Written by getSecondClassification through setValue, which has the same effect as assigning
     * value.
     */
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

    /**
     * Receives the cart regrouped by getShopCard: one ShopFirstEntity per deptId, each holding
     * that group's items as ShopSecondEntity objects.
     */
    val shopFirstEntity = MutableLiveData<List<ShopFirstEntity>>()
    /**
     * Set by getShopCard only when the request itself fails; grouping never posts here.
     */
    val shopFirstEntityErr = MutableLiveData<String>()

    /**
     * Filled by getIntegralTotal; getIntegralAsync calls the same endpoint but returns a Deferred
     * and never touches this field.
     */
    val totalIntegral = MutableLiveData<TotalPointBean>()
    val totalIntegralErr = MutableLiveData<String>()

    /**
     * Filled by checkSign with the check-in data it fetches.
     */
    val signBeans = MutableLiveData<SignBean>()
    val signBeansErr = MutableLiveData<String>()

    /**
     * Set to true by savaSign whenever the save request completes without error, whatever the
     * response body contains.
     */
    val signSuc = MutableLiveData<Boolean>()
    val signErr = MutableLiveData<String>()

    val integralProductInfoBeans = MutableLiveData<PageBean<IntegralProductInfoBean>>()
    val integralProductInfoBeansErr = MutableLiveData<String>()

    val integralProductBeans = MutableLiveData<IntegralProductInfoBean>()
    val integralProductBeansErr = MutableLiveData<String>()

    val integralRecordBeans = MutableLiveData<PageBean<IntegralRecord>>()
    val integralRecordBeansErr = MutableLiveData<String>()

    /**
     * Holds a String, unlike the Boolean success flags around it, so observers receive a value
     * from the response rather than a plain flag.
     */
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

    /**
     * Written by getOrderProject with the list fetched for the current user.
     */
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

    /**
     * Both getBuyCancel and getSellerCancel write here, so when both run, whichever response
     * arrives last decides the list shown.
     */
    val cancelReasons = MutableLiveData<List<CancelReasonBean>>()
    /**
     * Shared by getBuyCancel and getSellerCancel in the same way as cancelReasons.
     */
    val cancelReasonsErr = MutableLiveData<String>()

    val cancelOrderSuc = MutableLiveData<Boolean>()
    val cancelOrderErr = MutableLiveData<String>()

    val transferConfigBean = MutableLiveData<TransferConfigBean>()
    val transferConfigBeanErr = MutableLiveData<String>()

    val orderPaySuc = MutableLiveData<Boolean>()

    /**
     * A String-typed outcome that sits between the pay success flag and the pay error field, so a
     * payment can end in any of three fields.
     */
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

    /**
     * Paired with two String fields below, so a dispatch-car save can end in success, a tip
     * message or an error.
     */
    val saveDispatchCarSuc = MutableLiveData<Boolean>()
    /**
     * A second String outcome for the same save, kept apart from saveDispatchCarErr so observers
     * can treat the two messages differently.
     */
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

    /**
     * Declared var, unlike most fields here; replacing the holder object would leave observers
     * attached to the old instance without further updates.
     */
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
    /**
     * A String outcome between the success flag and the error field, giving saleCompletePlan three
     * channels.
     */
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


    val updateMsgRedSuc = MutableLiveData<Boolean>()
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

    val updateMerchantCapacitySuc = MutableLiveData<Boolean>()
    val updateMerchantCapacityErr = MutableLiveData<String>()

    val recentCapacityRecordBeanSuc = MutableLiveData<List<CapacityRecentBean>>()
    val recentCapacityRecordBeanErr = MutableLiveData<String>()

    val capacityTodayBeanSuc = MutableLiveData<CapacityTodayBean>()
    val capacityTodayBeanErr = MutableLiveData<String>()

    val capacityListBeanSuc = MutableLiveData<List<CapacityListBean>>()
    val capacityListBeanErr = MutableLiveData<String>()
    val updateCapacityTodaySuc = MutableLiveData<Boolean>()
    val updateCapacityTodayErr = MutableLiveData<String>()

    /**
     * Filled by getPlanDays with the list returned by the days endpoint.
     */
    val capacityPlanDaysBeanSuc = MutableLiveData<List<CapacityPlanDaysBean>>()
    val capacityPlanDaysBeanErr = MutableLiveData<String>()

    val capacityPeriodDetailBeanSuc = MutableLiveData<List<CapacityPeriodDetailBean>>()
    val capacityPeriodDetailBeanErr = MutableLiveData<String>()

    val submitOrderBeanSuc = MutableLiveData<SubmitOrderBean>()
    val submitOrderBeanErr = MutableLiveData<String>()

    val reportPlanDistanceBeanSuc = MutableLiveData<ReportPlanDistanceBean>()
    val reportPlanDistanceBeanErr = MutableLiveData<String>()

    val planTruckSuc = MutableLiveData<PlanTruck>()
    val planTruckErr = MutableLiveData<String>()

    val receiptListBeanSuc = MutableLiveData<List<ReceiptListBean>>()
    val receiptListBeanErr = MutableLiveData<String>()

    val driverApplyBeanSuc = MutableLiveData<PageBean<DriverApplyBean>>()
    val driverApplyBeanErr = MutableLiveData<String>()

    val driverApplyBeanInfoSuc = MutableLiveData<DriverApplyBean>()
    val driverApplyBeanInfoErr = MutableLiveData<String>()
    val linkSuc = MutableLiveData<String>()
    val linkErr = MutableLiveData<String>()

    val captainApplySuc = MutableLiveData<Boolean>()
    val captainApplyErr = MutableLiveData<String>()
    val outDriverSuc = MutableLiveData<Boolean>()
    val outDriverErr = MutableLiveData<String>()
    val updateDriverBeanSuc = MutableLiveData<Boolean>()
    val updateDriverBeanErr = MutableLiveData<String>()

    /**
     * Holds an Int count rather than an entity object.
     */
    val unReadCountSuc = MutableLiveData<Int>()
    val unReadCountErr = MutableLiveData<String>()

    //vip 车辆列表
    val shipModelBeanSuc = MutableLiveData<List<ShipModelBean>>()
    val shipModelBeanErr = MutableLiveData<String>()

    //vip 围栏列表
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

    val planTempBean = MutableLiveData<PlanTempBean>()
    val planTempBeanErr = MutableLiveData<String>()

    val scheduleApplyPlanSuc = MutableLiveData<Boolean>()
    val scheduleApplyPlanErr = MutableLiveData<String>()

    val saleKnowPlanSuc = MutableLiveData<Boolean>()
    val saleKnowPlanErr = MutableLiveData<String>()

    /**
     * Set by getBossUnApprovalCount with the Int parsed from its response.
     */
    val bossUnApprovalCountSuc = MutableLiveData<Int>()
    val bossUnApprovalCountErr = MutableLiveData<String>()

    /**
     * Set by getBossWithdrawCount with the Int parsed from its response.
     */
    val bossWithdrawCountSuc = MutableLiveData<Int>()
    val bossWithdrawCountErr = MutableLiveData<String>()

    val changeSaleSuc = MutableLiveData<Boolean>()
    val changeSaleErr = MutableLiveData<String>()
    val changeSaleRecordBeansSuc = MutableLiveData<List<ChangeSaleRecordBean>>()
    val changeSaleRecordBeansErr = MutableLiveData<String>()

    val driverPlanBeansSuc = MutableLiveData<List<DriverPlanBean>>()
    val driverPlanBeansErr = MutableLiveData<String>()

    val setDefaultAddressSuc = MutableLiveData<Boolean>()
    val setDefaultAddressErr = MutableLiveData<String>()

    /**
     * Filled by getMcList.
     */
    val mcListSuc = MutableLiveData<List<McBean>>()
    val mcListErr = MutableLiveData<String>()

    /**
     * Filled by getPointsRecord from the today record endpoint.
     */
    val expiryTotalPointBeanSuc = MutableLiveData<ExpiryTotalPointBean>()
    val expiryTotalPointBeanErr = MutableLiveData<String>()

    /**
     * Receives the first protocol whose protocolNo matches the one requested in getProtocol.
     */
    val protocolBeanSuc = MutableLiveData<ProtocolBean>()
    /**
     * getProtocol writes here both when the request fails and when the list arrives but holds no
     * matching protocol.
     */
    val protocolBeanErr = MutableLiveData<String>()

    val urgeBeanSuc = MutableLiveData<UrgeBean>()
    val urgeBeanErr = MutableLiveData<String>()

    val saveUrgeBeanSuc = MutableLiveData<Boolean>()
    val saveUrgeBeanErr = MutableLiveData<String>()

    val customBeanPage = MutableLiveData<PageBean<DataStaticCustomBean>>()
    val customBeanPageErr = MutableLiveData<String>()

    val balanceBeans = MutableLiveData<PageBean<BalanceBean>>()
    val balanceBeansErr = MutableLiveData<String>()

    //获取积分总额
    suspend fun getIntegralAsync(scope: CoroutineScope): Deferred<TotalPointBean> {
        // Builds a bodiless GET for the user's point total; the same path is used by
        // getIntegralTotal.
        val request: RxHttpNoBodyParam = RxHttp.get("/integral/points_record/v2/user/total")
        // async(scope) starts the request in the caller's scope and returns the Deferred at once;
        // nothing here catches errors, so a failure is thrown from the caller's await. The
        // function is declared suspend, so callers need a coroutine even though the body only
        // builds and starts the request.
        return request.toParser(CommonViewModelGetIntegralAsyncInlinedToResponseClosure()).async(scope)
    }

    //兑换积分总额
    suspend fun getIntegralExchange(scope: CoroutineScope): Deferred<String> {
        // Bodiless GET whose parsed result is a String, not an entity.
        val request: RxHttpNoBodyParam = RxHttp.get("/order/order/exchange")
        // Like getIntegralAsync, it starts the request in the given scope and leaves awaiting and
        // error handling to the caller.
        return request.toParser(CommonViewModelGetIntegralExchangeInlinedToResponseClosure()).async(scope)
    }

    //加入购物车==========================================================================================
    fun addShopCart(
        productId: String, count: String,
        userId: String
    ) {
        // Passes the three arguments in their declared order, followed by this ViewModel, to the
        // closure given to launch; the method itself returns before any request finishes.
        launch(CommonViewModelAddShopCartClosure(productId, count, userId, this))
    }

    fun bindPhone(phone: String, code: String) {
        // Returns at once; the closure gets the ViewModel as its last argument.
        launch(CommonViewModelBindPhoneClosure(phone, code, this))
    }

    fun bindThird(type: String, identify: String) {
        launch(CommonViewModelBindThirdClosure(type, identify, this))
    }

    fun getBanner(bannerOp: BannerOp) {
        // The BannerOp value is passed through unchanged to the closure.
        launch(CommonViewModelGetBannerClosure(bannerOp, this))
    }

    fun delOrderProject(projectId: String) {
        launch(CommonViewModelDelOrderProjectClosure(projectId, this))
    }

    fun bossApprovalOrder(orderNo: String, isAgree: Boolean, reason: String) {
        // isAgree and reason travel together to the closure; the same three-argument shape is used
        // by saleApprovalOrder and saleManagerApprovalOrder.
        launch(CommonViewModelBossApprovalOrderClosure(orderNo, isAgree, reason, this))
    }

    fun financeApprovalOrder(
        orderNo: String,
        isAgree: Boolean,
        reason: String,
        arriveTime: String,
        arrivePrice: String,
    ) {
        // Forwards the five arguments in declared order with this appended; all of them are
        // Strings except isAgree, so exchanging two String arguments at a call site would still
        // compile.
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

    /**
     * Paging defaults to page 1 with 10 entries, so pages are counted from 1 here and in the other
     * paged methods.
     */
    fun getAnnouncement(page: Int = 1, size: Int = 10) {
        launch(CommonViewModelGetAnnouncementClosure(page, size, this))
    }

    fun getAnnouncementDetail(announcementId: String) {
        launch(CommonViewModelGetAnnouncementDetailClosure(announcementId, this))
    }

    fun delOrderInvoice(invoiceTitleId: String) {
        launch(CommonViewModelDelOrderInvoiceClosure(invoiceTitleId, this))
    }

    fun delOrderPost(postId: String) {
        launch(CommonViewModelDelOrderPostClosure(postId, this))
    }

    fun delUserDriver(driverId: String) {
        launch(CommonViewModelDelUserDriverClosure(driverId, this))
    }

    fun delPlanDriver(planDriverId: String) {
        launch(CommonViewModelDelPlanDriverClosure(planDriverId, this))
    }

    fun getBossUnApprovalCount() {
        // Runs the request inside the coroutine that launch starts; writing through .value below
        // is only allowed on the main thread, so this depends on launch's coroutine running there.
        launch {
            // The parser is built outside runCatching, so only a failure during await is turned
            // into bossUnApprovalCountErr.
            val await = RxHttp.get("/order/boss/unapproval/count")
                .toParser(CommonViewModelGetBossUnApprovalCountInvokeSuspendInlinedToResponseClosure1x1())
            // runCatching turns the awaited response or its exception into a Result; exactly one
            // of the onSuccess and onFailure blocks below then runs.
            val runCatching = runCatching {
                await.await()
            }
            runCatching.onSuccess {
                bossUnApprovalCountSuc.value = it
            }
            // getErrorMsg turns the caught Throwable into the String that observers display.
            runCatching.onFailure {
                bossUnApprovalCountErr.value = it.getErrorMsg()
            }
        }
    }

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
        // Same shape as getBossUnApprovalCount: build the parser, await it inside runCatching,
        // then route the Result to signBeans or signBeansErr.
        launch {
            val await = RxHttp.get("/integral/check_in/page/list")
                .toParser(CommonViewModelCheckSignInvokeSuspendInlinedToResponseClosure1x1())
            val runCatching = runCatching {
                await.await()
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
        // Posts a form request through setDomainTopgyUpdateIfAbsent, which takes a path without a
        // leading slash, and adds every parameter from HttpParamExt.getPgyVersionMap.
        launch {
            // Retries the version check up to 2 times, 1000 ms apart
            val await = RxHttp.postForm("app/check").setDomainTopgyUpdateIfAbsent().addAll(HttpParamExt.getPgyVersionMap())
                .toParser(CommonViewModelCheckVersionInvokeSuspendInlinedToClassClosure1x1())
                .retry(2L, 1000L, CommonViewModelCheckVersionClosure1x1())
            // Because retry wraps the parser, the await here fails only after the last retry;
            // earlier failures never reach onFailure.
            val runCatching = runCatching {
                await.await()
            }
            runCatching.onSuccess {
                // On success the whole VersionResponse is posted; no version comparison happens in
                // this method.
                versionEntity.value = it
            }
            runCatching.onFailure {
                versionErr.value = it.getErrorMsg()
            }
        }
    }

    fun confirmDriverPlan(planDriverId: String) {
        // Single-id call; results depend only on the closure given to launch.
        launch(CommonViewModelConfirmDriverPlanClosure(planDriverId, this))
    }

    fun confirmPlan(planId: String, isDispatch: Boolean = false) {
        // The closure takes isDispatch before planId, the reverse of this method's parameters;
        // isDispatch defaults to false.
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
        // Unlike the other launchers, the closure does not receive this ViewModel: progress,
        // success and failure are reported only through the three lambdas, and no LiveData field
        // is involved. The success lambda receives two Strings.
        launch(CommonViewModelDownloadClosure(url, context, progressBlock, sucBlock, errBlock))
    }

    fun driverOut(driverId: String) {
        launch(CommonViewModelDriverOutClosure(driverId, this))
    }

    fun getAllShipping(orderId: String) {
        launch(CommonViewModelGetAllShippingClosure(orderId, this))
    }

    fun getCalcSaleModifyAddress(orderNo: String, destination: String) {
        // orderNo and destination are forwarded in the same order as getSalePlanDistance uses for
        // its closure.
        launch(CommonViewModelGetCalcSaleModifyAddressClosure(orderNo, destination, this))
    }

    fun getClassificationInfo(classificationId: String) {
        launch(CommonViewModelGetClassificationInfoClosure(classificationId, this))
    }

    //优惠券相关
    fun getCouponsRecord(page: Int = 1, size: Int = 10) {
        // Defaults to the first page of 10 coupon records.
        launch(CommonViewModelGetCouponsRecordClosure(page, size, this))
    }

    fun getCaptainDispatchList(dispatchId: String, isDelay: Boolean = false) {
        // The closure takes isDelay first and this second, then dispatchId; many other isDelay
        // methods below use the same order.
        launch(CommonViewModelGetCaptainDispatchListClosure(isDelay, this, dispatchId))
    }

    fun getCaptainPlan(dispatchStatus: String, page: Int = 1, size: Int = 10) {
        // dispatchStatus is a String that goes to the closure unchecked.
        launch(CommonViewModelGetCaptainPlanClosure(dispatchStatus, page, size, this))
    }

    fun getCovenantByProductIds(productIds: List<String>) {
        // The whole id list is passed as one argument; nothing here checks whether it is empty.
        launch(
            CommonViewModelGetCovenantByProductIdsClosure(
                productIds,
                this
            )
        )
    }

    //获取取消原因
    fun getBuyCancel() {
        launch {
            // Fetches the buyer cancel-reason dictionary; getSellerCancel fetches the seller one
            // into the same fields.
            val await = RxHttp.get("/admin/dict/type/cancel_buyers_type")
                .toParser(CommonViewModelGetBuyCancelInvokeSuspendInlinedToResponseClosure1x1())
            // Chained form of the runCatching pattern; the parser is still built before
            // runCatching, so only the await is guarded.
            runCatching { await.await() }.onSuccess {
                cancelReasons.value = it
            }.onFailure {
                cancelReasonsErr.value = it.getErrorMsg()
            }
        }
    }

    fun getCaptainConfig(isDelay: Boolean = false) {
        // isDelay defaults to false and goes first to the closure, before this.
        launch(CommonViewModelGetCaptainConfigClosure(isDelay, this))
    }

    fun getCurrentDriverInfo(isDelay: Boolean = false) {
        launch(CommonViewModelGetCurrentDriverInfoClosure(isDelay, this))
    }

    fun getBossWithdrawCount() {
        launch {
            // Bodiless GET whose parsed result is an Int count.
            val await = RxHttp.get("/wallet/withdraw/boss/count")
                .toParser(CommonViewModelGetBossWithdrawCountInvokeSuspendInlinedToResponseClosure1x1())
            // Identical routing to getBossUnApprovalCount but into the withdraw count fields.
            runCatching { await.await() }.onSuccess {
                bossWithdrawCountSuc.value = it
            }.onFailure {
                bossWithdrawCountErr.value = it.getErrorMsg()
            }
        }
    }

    fun getChangeSaleRecord(orderNo: String) {
        launch(CommonViewModelGetChangeSaleRecordClosure(orderNo, this))
    }

    fun getCustomPage(page: Int = 1, size: Int = 10) {
        launch(CommonViewModelGetCustomPageClosure(page, size, this))
    }

    fun getDeptList(fleetId: String) {
        // Passing the closure as block = ... is the same call as the positional form used above.
        launch(block = CommonViewModelGetDeptListClosure(fleetId, this))
    }

    fun getDispatchDrivers(dispatchId: String, page: Int = 1, size: Int = 10, isDelay: Boolean = false) {
        // The closure receives isDelay, this, dispatchId, page and size in that order, which
        // differs from this method's parameter order.
        launch(block = CommonViewModelGetDispatchDriversClosure(isDelay, this, dispatchId, page, size))
    }

    fun getDriverApply(applyStatus: ApplyStatusOp, page: Int = 1, size: Int = 10) {
        // ApplyStatusOp is forwarded as the typed value, not its underlying field.
        launch(block = CommonViewModelGetDriverApplyClosure(applyStatus, page, size, this))
    }

    fun getDriverApplyInfo(applyId: String, isDelay: Boolean = false) {
        // Same ordering rule as the other isDelay methods: isDelay, this, then the id.
        launch(block = CommonViewModelGetDriverApplyInfoClosure(isDelay, this, applyId))
    }

    fun getDriverInfo(driverId: String, isDelay: Boolean = false) {
        launch(block = CommonViewModelGetDriverInfoClosure(isDelay, this, driverId))
    }

    fun getDriverInventConfig(fleetId: String) {
        launch(block = CommonViewModelGetDriverInventConfigClosure(fleetId, this))
    }

    fun getDriverList(fleetId: String) {
        launch(block = CommonViewModelGetDriverListClosure(fleetId, this))
    }

    fun getDriverOrderDetail(planDriverId: String, isDelay: Boolean = false) {
        // Forwards isDelay, this and planDriverId in that order.
        launch(block = CommonViewModelGetDriverOrderDetailClosure(isDelay, this, planDriverId))
    }

    fun getDriverPlanDriver(driverStatus: String, page: Int = 1, size: Int = 10) {
        // driverStatus is a free String; paging defaults to page 1 with 10 entries.
        launch(block = CommonViewModelGetDriverPlanDriverClosure(driverStatus, page, size, this))
    }

    fun getDriverPlanList(isDelay: Boolean = false) {
        // Only the delay flag and this are forwarded.
        launch(block = CommonViewModelGetDriverPlanListClosure(isDelay, this))
    }

    fun getDriverTemp(planDriverId: String) {
        launch(block = CommonViewModelGetDriverTempClosure(planDriverId, this))
    }

    fun getDriverTrace(planDriverId: String) {
        launch(block = CommonViewModelGetDriverTraceClosure(planDriverId, this))
    }

    fun getException(planNo: String, page: Int = 1, size: Int = 10) {
        // planNo, page and size keep their order, followed by this.
        launch(block = CommonViewModelGetExceptionClosure(planNo, page, size, this))
    }

    fun getFenceList(planId: String) {
        launch(block = CommonViewModelGetFenceListClosure(planId, this))
    }

    fun getFleetCaptain(fleetId: String) {
        launch(block = CommonViewModelGetFleetCaptainClosure(fleetId, this))
    }

    fun getFleetConfig(fleetId: String) {
        launch(block = CommonViewModelGetFleetConfigClosure(fleetId, this))
    }

    fun getFleetList(deptId: String) {
        launch(block = CommonViewModelGetFleetListClosure(deptId, this))
    }

    fun getHistoryPlanCapacityRecord(deptId: String, colorType: String, month: String) {
        // month is passed as a String in whatever format the caller supplies.
        launch(block = CommonViewModelGetHistoryPlanCapacityRecordClosure(deptId, colorType, month, this))
    }

    fun getIntegralOrderDetail(id: String) {
        launch(block = CommonViewModelGetIntegralOrderDetailClosure(id, this))
    }

    fun getIntegralOrderRecord(page: Int = 1, size: Int = 10) {
        launch(block = CommonViewModelGetIntegralOrderRecordClosure(page, size, this))
    }

    fun getIntegralProduct(page: Int = 1, mcId: String, isMyCovert: Boolean, size: Int = 10) {
        // page has a default but mcId after it does not, so a caller who relies on the default
        // page must name mcId and isMyCovert. The closure receives mcId, isMyCovert, page, size,
        // this.
        launch(block = CommonViewModelGetIntegralProductClosure(mcId, isMyCovert, page, size, this))
    }

    fun getIntegralProductDetail(productId: String) {
        launch(block = CommonViewModelGetIntegralProductDetailClosure(productId, this))
    }

    fun getIntegralRecord(page: Int = 1, size: Int = 10) {
        launch(block = CommonViewModelGetIntegralRecordClosure(page, size, this))
    }

    fun getIntegralTotal() {
        // Passes the lambda as the named block argument; the effect is the same as the
        // trailing-lambda form used elsewhere.
        launch(block = {
            // the request is built outside the catch; only the await is guarded
            val totalCall = RxHttp.get("/integral/points_record/v2/user/total")
                .toParser(CommonViewModelGetIntegralTotalInvokeSuspendInlinedToResponseClosure1x1())
            runCatching { totalCall.await() }
                .onSuccess { totalIntegral.value = it }
                .onFailure {
                    // Any failure of the awaited call lands here; the field is not cleared on
                    // success.
                    totalIntegralErr.value = it.getErrorMsg()
                }
        })
    }

    fun getMcList() {
        launch {
            // runCatching is called here as an extension on the parser, so the request is built
            // before it; only await() inside its block is guarded.
            RxHttp.get("/integral/mc/user/list")
                .toParser(CommonViewModelGetMcListInvokeSuspendInlinedToResponseClosure1x1())
                .runCatching { await() }
                .onSuccess {
                    // The list is posted as received, with no filtering or sorting.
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
    fun getMsgTypeList(isDelay: Boolean = false) {
        // Forwards the delay flag and this only.
        launch(CommonViewModelGetMsgTypeListClosure(isDelay, this))
    }

    /**
     * 获取 yzm
     */
    fun getPhoneCode() {
        launch {
            // The path is kept in a local and posted as JSON with no parameters added.
            val url = "/msg/ali/phone/code"
            // The response is parsed to a class but its value is ignored; success is reported only
            // as true.
            RxHttp.postJson(url).toParser(CommonViewModelGetPhoneCodeInvokeSuspendInlinedToClassClosure1x1()).runCatching { await() }.onSuccess {
                sendCodeSuc.value = true
            }.onFailure {
                sendCodeErr.value = it.getErrorMsg()
            }
        }
    }

    /**
     * 发票
     */
    fun getInvoiceList(isDelay: Boolean = false) {
        // Forwards isDelay then this.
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

    fun getOrderInvoice(page: Int = 1, size: Int = 10) {
        // Defaults to the first page of 10 entries.
        launch(CommonViewModelGetOrderInvoiceClosure(page, size, this))
    }

    /**
     * 物流分页
     */
    fun getLogisticPage(page: Int = 1, paramMap: HashMap<String, String>, size: Int = 10) {
        // page has a default but paramMap after it does not, so callers using the default page
        // must pass paramMap by name. The closure takes paramMap first, then page and size.
        launch(CommonViewModelGetLogisticPageClosure(paramMap, page, size, this))
    }

    /**
     * 产能
     */
    fun getMerchantCapacity(deptId: String) {
        launch(CommonViewModelGetMerchantCapacityClosure(deptId, this))
    }

    fun getMerchantProduct(deptId: String, page: Int = 1, size: Int = 10) {
        launch(CommonViewModelGetMerchantProductClosure(deptId, page, size, this))
    }

    fun getMallMerchant(deptId: String) {
        launch(CommonViewModelGetMallMerchantClosure(deptId, this))
    }

    /**
     * OCR 识别
     */
    fun getOcr(path: String, productTypeOp: ProductTypeOp) {
        // The closure takes productTypeOp before path, the reverse of this method's parameter
        // order.
        launch(CommonViewModelGetOcrClosure(productTypeOp, path, this))
    }

    fun getMapRoute(planNo: String) {
        launch(CommonViewModelGetMapRouteClosure(planNo, this))
    }

    /* 产能规划
    * */

    fun getPlanCount(orderNo: String, isDelay: Boolean = false) {
        // Forwards isDelay, this and orderNo in that order.
        launch(CommonViewModelGetPlanCountClosure(isDelay, this, orderNo))
    }

    fun getPlanCapacityList(
        deptId: String,
        colorType: String,
        queryDate: String,
        scheduleId: String? = null,
        isDelay: Boolean = false
    ) {
        // The closure receives colorType before deptId, the reverse of this method's parameters;
        // both are Strings, so a mix-up at either end would still compile. scheduleId may be null
        // and defaults to null.
        launch(CommonViewModelGetPlanCapacityListClosure(isDelay, this, colorType, deptId, queryDate, scheduleId))
    }

    fun getPlanCapacityRecord(deptId: String, colorType: String, days: String = "7") {
        // days is a String that defaults to "7", not an Int.
        launch(CommonViewModelGetPlanCapacityRecordClosure(deptId, colorType, days, this))
    }

    fun getPlanDays() {
        launch {
            // Parameterless GET whose list goes into capacityPlanDaysBeanSuc.
            RxHttp.get("/plan/sale/days")
                .toParser(CommonViewModelGetPlanDaysInvokeSuspendInlinedToResponseClosure1x1())
                .runCatching { await() }
                .onSuccess {
                    capacityPlanDaysBeanSuc.value = it
                }
                .onFailure {
                    capacityPlanDaysBeanErr.value = it.getErrorMsg()
                }
        }
    }

    fun getPlanDispatch(schedulesId: String, page: Int = 1, size: Int = 10, isDelay: Boolean = false) {
        // Same argument shape as getPlanDispatchBySchedulesId; only the closure differs.
        launch(CommonViewModelGetPlanDispatchClosure(isDelay, this, schedulesId, page, size))
    }

    fun getPlanDispatchBySchedulesId(schedulesId: String, page: Int = 1, size: Int = 10, isDelay: Boolean = false) {
        // isDelay, this, schedulesId, page and size go to the closure in that order.
        launch(CommonViewModelGetPlanDispatchBySchedulesIdClosure(isDelay, this, schedulesId, page, size))
    }

    fun getPlanDetail(planNo: String, isDelay: Boolean = false) {
        launch(CommonViewModelGetPlanDetailClosure(isDelay, this, planNo))
    }

    fun getPlanDispatchDetail(planDispatchId: String) {
        launch(CommonViewModelGetPlanDispatchDetailClosure(planDispatchId, this))
    }

    fun getPlanDispatchWaag(planDispatchId: String, page: Int = 1, size: Int = 10) {
        // Paged waag fetch; the asphalt variant below has the same signature.
        launch(CommonViewModelGetPlanDispatchWaagClosure(planDispatchId, page, size, this))
    }

    fun getPlanDispatchWaagAsphalt(planDispatchId: String, page: Int = 1, size: Int = 10) {
        launch(CommonViewModelGetPlanDispatchWaagAsphaltClosure(planDispatchId, page, size, this))
    }

    fun getPostList(isDelay: Boolean = false) {
        launch(CommonViewModelGetPostListClosure(isDelay, this))
    }

    fun getSalePlanDistance(orderNo: String, destination: String) {
        // orderNo then destination, the same order getCalcSaleModifyAddress uses.
        launch(CommonViewModelGetSalePlanDistanceClosure(orderNo, destination, this))
    }

    fun getPlanTruckMsg(id: String, type: String = "1") {
        // type defaults to the String "1" and is passed before id, the reverse of this method's
        // parameters.
        launch(CommonViewModelGetPlanTruckMsgClosure(type, id, this))
    }

    fun getPlanTemp(planNo: String) {
        launch(CommonViewModelGetPlanTempClosure(planNo, this))
    }

    fun getProtocol(protocolOp: ProtocolOp) {
        launch {
            // The request is built inside kotlin.runCatching, so a failure while building it is
            // also routed to protocolBeanErr.
            kotlin.runCatching {
                RxHttp.get("/admin/protocol/all/list").toParser(
                    CommonViewModelGetProtocolInvokeSuspendInlinedToResponseClosure1x1()
                ).await()
            }.onSuccess {
                // Fetches every protocol and filters on the client by protocolNo; for example, if
                // the list holds protocols A, B and A' where A and A' share the requested number,
                // filterData is [A, A'].
                val filterData = it.filter { protocol -> protocol.protocolNo == protocolOp.protocolNo }
                // An empty match is treated as an error even though the request succeeded, so
                // protocolBeanErr gets a fixed message rather than a network error.
                if (filterData.isEmpty()) {
                    protocolBeanErr.value = "协议查询不到"
                } else {
                    // Only the first match in server order is posted; any later match with the
                    // same protocolNo is dropped.
                    protocolBeanSuc.value = filterData[0]
                }
            }.onFailure {
                protocolBeanErr.value = it.getErrorMsg()
            }
        }
    }

    fun getPointsRecord() {
        launch {
            // Whole chain, including building the request, sits inside kotlin.runCatching.
            kotlin.runCatching {
                RxHttp.get("/integral/points_record/today").toParser(
                    CommonViewModelGetPointsRecordInvokeSuspendInlinedToResponseClosure1x1()
                ).await()
            }.onSuccess {
                // Posts the day's expiry and total points object as received.
                expiryTotalPointBeanSuc.value = it
            }.onFailure {
                expiryTotalPointBeanErr.value = it.getErrorMsg()
            }
        }
    }

    fun getProduct(id: String, page: Int = 1, size: Int = 10) {
        // The id, page and size keep their order; paging defaults to page 1 of 10.
        launch(CommonViewModelGetProductClosure(id, page, size, this))
    }

    fun getProductDetail(productId: String) {
        launch(CommonViewModelGetProductDetailClosure(productId, this))
    }

    fun getRecordMsg(pushType: String, page: Int = 1, size: Int = 10, isDelay: Boolean = false) {
        // Closure order is isDelay, this, pushType, page, size.
        launch(CommonViewModelGetRecordMsgClosure(isDelay, this, pushType, page, size))
    }

    fun getSalePage(page: Int = 1, size: Int = 10) {
        // Defaults to the first page of 10 entries.
        launch(CommonViewModelGetSalePageClosure(page, size, this))
    }

    fun getSaleSettleOrderPage(deptId: String, merchantName: String, projectId: String, projectName: String, paymentCompanyId: String, paymentCompanyName: String, page: Int = 1, size: Int = 10
    ) {
        // All nine values go to the closure in this method's parameter order; six of them are
        // Strings, so their positions must match exactly.
        launch(
            CommonViewModelGetSaleSettleOrderPageClosure(deptId, merchantName, projectId, projectName, paymentCompanyId, paymentCompanyName, page, size, this)
        )
    }

    /**
     * 修改价格-订单编号-商砼单据详情
     */
    fun getSaleUpdatePrice(orderNo: String) {

        // Passes orderNo and this only.
        launch(
            CommonViewModelGetSaleUpdatePriceClosure(orderNo, this)
        )
    }

    /**
     * 根据部门id获取销售人员
     */
    fun getSalesByDeptId(deptId: String) {

        // Passes deptId and this only.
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

        // Passes schedulesId and this only.
        launch(
            CommonViewModelGetScheduleDetailClosure(schedulesId, this)
        )
    }

    /**
     * 获取订单详情 调度设备列表
     */
    fun getSchedulesDrivers(
        schedulesId: String, page: Int = 1,
        size: Int = 10, isDelay: Boolean = false
    ) {

        // Follows the isDelay-first order: isDelay, this, schedulesId, page, size.
        launch(
            CommonViewModelGetSchedulesDriversClosure(isDelay, this, schedulesId, page, size)
        )
    }

    /**
     * 获取出仓单列表（客户点单专用）
     */
    fun getSchedulesOrder(
        page: Int = 1,
        planType: String,
        timeInterval: TimeIntervalOp,
        roleOp: RoleOp,
        size: Int = 10
    ) {

        // page has a default but planType after it does not, so callers must name later arguments
        // to use it. The closure takes roleOp, page, size, planType, timeInterval, this.
        launch(
            CommonViewModelGetSchedulesOrderClosure(roleOp, page, size, planType, timeInterval, this)
        )
    }

    /**
     * 获取出仓单列表
     */
    fun getSchedulesPage(
        page: Int = 1,
        size: Int = 10
    ) {


        // Passes paging and this only.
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

        // deptId, colorType and time are forwarded in their declared order.
        launch(
            CommonViewModelGetSchedulesPeriodClosure(deptId, colorType, time, this)
        )
    }

    fun getSchedulesPqList(
        planId: String,
        page: Int = 1,
        size: Int = 10,
        isDelay: Boolean = false
    ) {

        // Closure order is isDelay, this, planId, page, size.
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
            // The parser is built outside runCatching, so only the await is guarded.
            val awaitCall = RxHttp.get("/mall/classification/list/second").toParser(CommonViewModelGetSecondClassificationInvokeSuspendInlinedToResponseClosure1x1())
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
            // Fetches the seller cancel-reason dictionary into the same cancelReasons fields that
            // getBuyCancel uses.
            val awaitCall = RxHttp.get("/admin/dict/type/cancel_seller_type").toParser(CommonViewModelGetSellerCancelInvokeSuspendInlinedToResponseClosure1x1())
            runCatching {
                awaitCall.await()
            }.onSuccess { result ->
                cancelReasons.setValue(result)
            }.onFailure { throwable ->
                cancelReasonsErr.setValue(throwable.getErrorMsg())
            }
        }

    }

    fun getShipTemplate(templateId: String) {
        // Passes templateId and this only.
        launch(CommonViewModelGetShipTemplateClosure(templateId, this))
    }

    /**
     * 获取购物车列表
     */
    fun getShopCard() {
        launch {
            // Always requests the first page with size 50, so at most 50 cart items are fetched
            // and regrouped; anything beyond is never loaded.
            val getUrl =
                RxHttp.get("/mall/shopping_cart/user/page")
                    .add("current", "1")
                    .add("size", "50")
            // Both toParser and await run inside runCatching here, so parser creation failures
            // also go to shopFirstEntityErr.
            runCatching {
                getUrl.toParser(CommonViewModelGetShopCardInvokeSuspendInlinedToResponseClosure1x1()).await()
            }.onSuccess { pageBean ->
                val records = pageBean.records
                // 按商家分组
                val shoppingBeans=LinkedHashMap<String, MutableList<ShopCartBean>>().run  {
                    // Groups by deptId in first-seen order because the map is a LinkedHashMap; for
                    // records A(dept 1), B(dept 2), C(dept 1) the map becomes {1: [A, C], 2: [B]}.
                    // When records is null the map stays empty and an empty list is posted as
                    // success.
                    records?.forEach {
                        // getOrPut creates each group's list on its first item, so every list in
                        // the map holds at least one entry.
                        this.getOrPut(it.deptId) { ArrayList() }.add(it)
                    }
                    // run returns the filled map itself rather than the last forEach result.
                    this
                }

                // Builds one ShopFirstEntity per group; continuing the example, this yields two
                // entities, dept 1 then dept 2.
                val firstBeans=shoppingBeans.entries.map {
                    // Store-level fields are taken from the group's first item, so the id,
                    // merchant name and coordinates of the first cart line stand for the whole
                    // group; get(0) always succeeds because no group is empty.
                    val id=it.value?.get(0)?.deptId
                    val name=it.value?.get(0)?.merchantName
                    // Each cart line becomes a ShopSecondEntity; its companyId comes from the
                    // group's first item, which equals the line's own deptId because that is the
                    // grouping key.
                    val secondBeans=it.value?.map { data->
                        ShopSecondEntity(
                            shopId = data.productId,
                            companyId = it.value?.get(0)?.deptId ?: "",
                            shoppingCartId = data.shoppingCartId,
                            imageUrl = data.productPhoto,
                            type = data.productName,
                            money = data.productCurrentPrice,
                            currentCount = data.productCount,
                            minCount = data.productSaleStart,
                            productStatus = data.productStatus
                        )
                    }?.toMutableList()
                    // Coordinates also come from the first item; a null value becomes an empty
                    // String below.
                    val addressLat = it.value?.get(0)?.mlatitude
                    val addressLng = it.value?.get(0)?.mlongitude
                    // Null id and coordinates become empty Strings, while companyName is passed as
                    // it is; arrayList falls back to a new empty list.
                    ShopFirstEntity(companyId = id ?: "",
                        companyName = name,
                        arrayList = secondBeans ?: mutableListOf(),
                        latitude = addressLat ?: "",
                        longitude = addressLng ?: "")
                }

                // toMutableList hands observers a new list object built from the mapped entities.
                shopFirstEntity.setValue(firstBeans.toMutableList())
            }.onFailure {
                // Only failures in the request or parsing arrive here; the grouping code above
                // runs in onSuccess, outside runCatching.
                shopFirstEntityErr.setValue(it.getErrorMsg())
            }
        }
    }

    fun getTransferConfig(deptId: String) {
        launch(CommonViewModelGetTransferConfigClosure(deptId, this))
    }

    fun getSubmitOrderCoupons(productIds: String) {
        // productIds is a single String here, whereas getCovenantByProductIds takes a List.
        launch(CommonViewModelGetSubmitOrderCouponsClosure(productIds, this))
    }

    fun getUnReadCount(isDelay: Boolean = false) {
        // Forwards isDelay then this.
        launch(CommonViewModelGetUnReadCountClosure(isDelay, this))
    }

    fun getSpecification(classId: String) {
        launch(CommonViewModelGetSpecificationClosure(classId, this))
    }

    fun getSpecificationInfo(specificationId: String) {
        launch(CommonViewModelGetSpecificationInfoClosure(specificationId, this))
    }

    fun getTempPlanAll(planNo: String) {
        // getTempPlanAll and getTempPlanLatest take the same planNo and differ only in their
        // closure.
        launch(CommonViewModelGetTempPlanAllClosure(planNo, this))
    }

    fun getTempPlanLatest(planNo: String) {
        launch(CommonViewModelGetTempPlanLatestClosure(planNo, this))
    }

    fun getTodayPlanCapacity(deptId: String, colorType: String, day: String) {
        // deptId, colorType and day are forwarded in their declared order.
        launch(CommonViewModelGetTodayPlanCapacityClosure(deptId, colorType, day, this))
    }

    fun getUninvoice(page: Int = 1, size: Int = 10, isDelay: Boolean = false) {
        // Closure order is isDelay, this, page, size.
        launch(CommonViewModelGetUninvoiceClosure(isDelay, this, page, size))
    }

    fun getUrgeMsg(urgeTypeOp: UrgeTypeOp, targetId: String) {
        // The typed UrgeTypeOp is forwarded together with targetId.
        launch(CommonViewModelGetUrgeMsgClosure(urgeTypeOp, targetId, this))
    }

    fun savaSign() {
        launch {
            // Posts JSON with no body fields; the parser is built before runCatching.
            val parser = RxHttp.postJson("/integral/check_in/save")
                .toParser(CommonViewModelSavaSignInvokeSuspendInlinedToClassClosure1x1())
            runCatching {
                parser.await()
            }.onSuccess {
                // The parsed result is not read; success is reported only as true.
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
        // The closure receives start, this, block, end in that order. Results reach the caller
        // through block's two Strings, with start and end given to the closure as separate
        // callbacks.
        launch(CommonViewModelRequestIntegralAndUnitClosure(start, this, block, end))
    }

    fun saveIntegral(
        money: String,
        payType: String,
        id: String,
        type: String,
        emailAddressBean: EmailAddressBean?
    ) {
        // emailAddressBean may be null and is passed to the closure as it is.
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
        // Passes orderNo and this only.
        launch(CommonViewModelPayReplenishOrderClosure(orderNo, this))
    }

    fun saveUserDriver(
        carNo: String,
        driverName: String,
        driverPhone: String,
        userId: String,
        allowedLoad: String
    ) {
        // Forwards the five driver fields in declared order with this appended; all are Strings,
        // so their order at the call site matters.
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
        // name, cardNo, phone and photo are forwarded in declared order.
        launch(CommonViewModelSaveUserAuthenticateClosure(name, cardNo, phone, photo, this))
    }

    fun saleApprovalOrder(orderNo: String, isAgree: Boolean, reason: String) {
        // Same shape as bossApprovalOrder and saleManagerApprovalOrder; only the closure differs.
        launch(CommonViewModelSaleApprovalOrderClosure(orderNo, isAgree, reason, this))
    }

    fun saleManagerApprovalOrder(orderNo: String, isAgree: Boolean, reason: String) {
        launch(CommonViewModelSaleManagerApprovalOrderClosure(orderNo, isAgree, reason, this))
    }

    fun saleUpdatePrice(orderNo: String, map: Map<String, String>) {
        // map is forwarded to the closure unchanged.
        launch(CommonViewModelSaleUpdatePriceClosure(orderNo, map, this))
    }

    // 运费模式、商家优惠的修改走同一个改价接口
    fun shipModelUpdate(orderNo: String, map: Map<String, String>) {
        // Forwards unchanged to saleUpdatePrice, so the request and the fields it updates are the
        // same as for a direct price update.
        saleUpdatePrice(orderNo, map)
    }

    fun merchantDiscountPriceUpdate(orderNo: String, map: Map<String, String>) {
        // Also forwards unchanged to saleUpdatePrice; only the contents of map distinguish this
        // call.
        saleUpdatePrice(orderNo, map)
    }

    fun salePlanKnow(planNo: String) {
        // Passes planNo and this only.
        launch(CommonViewModelSalePlanKnowClosure(planNo, this))
    }

    fun saleCompletePlan(planNo: String) {
        // Passes planNo and this only.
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
        // The list is passed whole; nothing here checks for an empty list.
        launch(CommonViewModelSaveCaptionPlanClosure(dispatchCarBeans, this))
    }

    fun saleUpdateProFile(orderNo: String, paramMap: HashMap<String, String>) {
        // paramMap is passed to the closure as given.
        launch(CommonViewModelSaleUpdateProFileClosure(orderNo, paramMap, this))
    }

    fun saleSettle(saleSettleBean: SaleSettleBean) {
        launch(CommonViewModelSaleSettleClosure(saleSettleBean, this))
    }

    fun saleSettleTotal(calcSettleTotalBean: CalcSettleTotalBean) {
        // Takes a CalcSettleTotalBean, unlike saleSettle, which takes a SaleSettleBean.
        launch(CommonViewModelSaleSettleTotalClosure(calcSettleTotalBean, this))
    }

    fun saleCalcOrder(orderNo: String) {
        launch(CommonViewModelSaleCalcOrderClosure(orderNo, this))
    }

    fun logout() {
        launch {
            // Sends a DELETE with a JSON body to end the token session.
            val parser = RxHttp.deleteJson("/auth/token/logout")
                .toParser(CommonViewModelLogoutInvokeSuspendInlinedToClassClosure1x1())
            runCatching {
                parser.await()
            }.onSuccess {
                // Only the flag is set here; this method clears no local user state.
                logoutSuc.value = true
            }.onFailure {
                logoutErr.value = it.getErrorMsg()
            }
        }
    }

    fun saveInvoice(applyBean: PostApplyBean) {
        // Passes applyBean and this only.
        launch(CommonViewModelSaveInvoiceClosure(applyBean, this))
    }

    fun saveOrderProject(
        isAdd: Boolean,
        projectId: String,
        projectName: String,
        contactName: String,
        contactPhone: String
    ) {
        // This overload takes separate project fields and uses
        // CommonViewModelSaveOrderProjectClosure; the SubmitOrderBean overload further down uses a
        // different closure. isAdd is forwarded first.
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
        // isAdd and the address are forwarded together with this.
        launch(CommonViewModelSaveOrderPostClosure(isAdd, emailAddressBean, this))

    }

    fun saveOrderInvoice(isAdd: Boolean, invoiceBean: InvoiceBean) {
        // isAdd and the invoice are forwarded together with this.
        launch(CommonViewModelSaveOrderInvoiceClosure(isAdd, invoiceBean, this))
    }

    fun saveUrge(targetTypeOp: UrgeTypeOp, targetId: String, reason: String,photo:String) {
        // targetTypeOp, targetId, reason and photo are forwarded in declared order.
        launch(CommonViewModelSaveUrgeClosure(targetTypeOp,targetId,reason,photo,this))
    }

    fun resetPassword(phone: String, password: String, confirm: String) {
        // phone, password and confirm are forwarded unchanged; nothing here checks that password
        // and confirm match.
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
        // Overloaded by parameter type: a PlanScheduleBean picks this version, a
        // PlanScheduleEntity picks the one that uses CommonViewModelSaveScheduleClosure2.
        launch(CommonViewModelSaveScheduleClosure(planScheduleBean,this))
    }

    fun saveDriverTrace(driverLatlngBean: DriverLatlngBean) {
        launch(CommonViewModelSaveDriverTraceClosure(driverLatlngBean,this))
    }

    fun loginWX(thirdToken: String, openId: String, unionid: String, nickName: String,code : String) {
        // The five login values are forwarded in declared order with this appended; all are
        // Strings.
        launch(CommonViewModelLoginWXClosure(thirdToken,openId,unionid,nickName,code,this))
    }

    fun mainRequest() {
        launch {
            // Start loading the first-level classifications, then hand the pending result to the main thread
            val deferred = RxHttp.get("/mall/classification/list/first")
                .toParser(CommonViewModelMainRequestInvokeSuspendInlinedToResponseClosure1x1())
                .async(this)
            // withContext suspends this coroutine until the closure finishes on Dispatchers.Main;
            // the closure receives the pending Deferred together with the ViewModel.
            withContext(Dispatchers.Main, CommonViewModelMainRequestClosure1x1(deferred, this@CommonViewModel))
        }
    }

    /**
     * 获取验证码
     */
    fun sendCode(){
        launch{
            // The request is built and awaited inside runCatching, so both steps route their
            // failures to sendCodeErr.
            runCatching {
                // A bodiless GET with no phone parameter, unlike the sendCode(phone) overload.
                val get = RxHttp.get("/admin/portal/send/code")
                get.toParser(CommonViewModelSendCodeInvokeSuspendInlinedToClassClosure1x1()).await()
            }.onSuccess {
                // Writes the same field as getPhoneCode.
                sendCodeSuc.value = true
            }.onFailure {
                sendCodeErr.value = it.getErrorMsg()
            }
        }
    }

    /**
     * 获取验证码
     * @param phone String
     */
    fun sendCode(phone: String){
        // Overload with a phone number; it uses CommonViewModelSendCodeClosure2 rather than the
        // inline request of the no-argument version.
        launch(CommonViewModelSendCodeClosure2(phone, this))
    }

    /**
     * 校验手机验证码
     * @param phone String
     * @param code String
     */
    fun validPhoneCode(phone: String, code: String){
        // phone and code are forwarded in declared order.
        launch(CommonViewModelValidPhoneCodeClosure(phone, code, this))
    }

    /**
     * 用户结算计划
     * @param orderNo String
     */
    fun userSettlePlan(orderNo:String){
        launch(CommonViewModelUserSettlePlanClosure(orderNo, this))
    }

    /**
     * 修改计划限重
     * @param planDriverId String
     * @param weightLimit String
     */
    fun updatePlanWeightLimit(planDriverId:String,weightLimit:String){
        // weightLimit is a String passed through as it is.
        launch(CommonViewModelUpdatePlanWeightLimitClosure(planDriverId, weightLimit, this))
    }

    /**
     * 修改计划
     * @param planNo String
     * @param paramMap HashMap<String, String>
     */
    fun updatePlan(planNo:String, paramMap:HashMap<String, String>){
        // The closure takes paramMap before planNo, the reverse of this method's parameters.
        launch(CommonViewModelUpdatePlanClosure(paramMap, planNo, this))
    }

    /**
     * 设置默认地址
     * @param postId String
     */
    fun setDefaultAddress(postId: String){
        launch(CommonViewModelSetDefaultAddressClosure(postId, this))
    }

    /**
     * 修改用户名
     * @param userName String
     */
    fun updateUserName(userName:String){
        launch(CommonViewModelUpdateUserNameClosure(userName, this))
    }

    /**
     * 上传计划回单
     * @param planDriverId String
     * @param receipt String
     */
    fun uploadPlanReceipt(planDriverId:String, receipt:String){
        launch(CommonViewModelUploadPlanReceiptClosure(planDriverId, receipt, this))
    }

    /**
     * 上传文件或图片
     * @param path String
     * @param uploadPicOp UploadPicOp
     */
    fun uploadFile(path:String, uploadPicOp: UploadPicOp){
        // The closure takes uploadPicOp before path, the reverse of this method's parameters.
        launch(CommonViewModelUploadFileClosure(uploadPicOp, path, this))
    }

    /**
     * 修改用户信息（不含角色信息）
     * @param key String
     * @param value Any
     */
    fun updateUserInfo(key:String,value:Any){
        // value is typed Any, so any object can be sent under key; nothing here checks its type.
        launch(CommonViewModelUpdateUserInfoClosure(key, value, this))
    }

    /**
     * 修改用登录手机号
     * @param phone String
     */
    fun updatePhone(phone:String){
        launch(CommonViewModelUpdatePhoneClosure(phone, this))
    }

    /**
     * 设置新密码
     * @param password String
     * @param confirm String
     */
    fun setPassword(password:String,confirm:String){
        // setPassword and updatePassword take the same two Strings and differ only in their
        // closure.
        launch(CommonViewModelSetPasswordClosure(password, confirm, this))
    }

    /**
     * 修改旧密码
     * @param password String
     * @param confirm String
     */
    fun updatePassword(password:String,confirm:String){
        launch(CommonViewModelUpdatePasswordClosure(password, confirm, this))
    }

    /**
     * 解绑第三方登录账号
     * @param type String
     */
    fun unBindThird(type:String){
        // Passes the type String and this only.
        launch(CommonViewModelUnBindThirdClosure(type, this))
    }

    /**
     * 完成排期计划
     * @param schedulesId String
     * @param finishReason String
     */
    fun schedulesCompletePlan(schedulesId:String,finishReason:String){
        // schedulesId and finishReason are forwarded in declared order.
        launch(CommonViewModelSchedulesCompletePlanClosure(schedulesId, finishReason, this))
    }

    /**
     * 保存车辆
     * @param planScheduleEntity PlanScheduleEntity
     */
    fun saveSchedule(planScheduleEntity:PlanScheduleEntity){
        // The PlanScheduleEntity overload of saveSchedule; updateSchedule takes the same type but
        // uses a different closure.
        launch(CommonViewModelSaveScheduleClosure2(planScheduleEntity, this))
    }

    /**
     * 更新车辆
     * @param planScheduleEntity PlanScheduleEntity
     */
    fun updateSchedule(planScheduleEntity:PlanScheduleEntity){
        launch(CommonViewModelUpdateScheduleClosure(planScheduleEntity, this))
    }

    /**
     * 分页搜索产品
     * @param searchName String
     * @param page Int
     * @param size Int
     */
    fun searchProduct(searchName:String,page:Int= 1,size:Int =10){
        // Defaults to page 1 of 10 results.
        launch(CommonViewModelSearchProductClosure(searchName, page, size, this))
    }

    /**
     * 根据产品规格查询产品
     * @param productSpecification String
     * @param page Int
     * @param size Int
     */
    fun searchSpecificationProduct(productSpecification:String,page:Int= 1,size:Int =10){
        launch(CommonViewModelSearchSpecificationProductClosure(productSpecification, page, size, this))
    }

    /**
     * 根据产品分类查询产品
     * @param classificationId String
     * @param page Int
     * @param size Int
     */
    fun searchClassificationProduct(classificationId:String,page:Int= 1,size:Int =10){
        launch(CommonViewModelSearchClassificationProductClosure(classificationId, page, size, this))
    }

    /**
     * 查询过磅车辆
     * @param schedulesId String
     * @param search String
     */
    fun searchPoundsCar(schedulesId:String,search:String){
        // Not paged: only schedulesId and the search text are forwarded.
        launch(CommonViewModelSearchPoundsCarClosure(schedulesId, search, this))
    }

    /**
     * 更新围栏
     * @param productPlanBean ProductPlanBean
     */
    fun updateFence(productPlanBean:ProductPlanBean){
        launch(CommonViewModelUpdateFenceClosure(productPlanBean, this))
    }

    /**
     * 审批计划
     * @param planNo String
     * @param applyStatus ApplyStatusOp
     * @param reason String
     */
    fun scheduleApprovePlan(planNo:String,applyStatus: ApplyStatusOp,reason:String){
        // planNo, the typed status and reason are forwarded in declared order.
        launch(CommonViewModelScheduleApprovePlanClosure(planNo, applyStatus, reason, this))
    }

    /**
     * 扫描回单
     * @param planDriverId String
     * @param isDelay Boolean
     */
    fun scanReceipt(planDriverId:String, isDelay:Boolean = false){
        // Closure order is isDelay, this, planDriverId.
        launch(CommonViewModelScanReceiptClosure(isDelay, this, planDriverId))
    }

    fun saveOrderProject(submitOrderBean:SubmitOrderBean){
        // The SubmitOrderBean overload of saveOrderProject; it uses
        // CommonViewModelSaveOrderProjectClosure2.
        launch(CommonViewModelSaveOrderProjectClosure2(submitOrderBean, this))
    }

    /**
     * 更新司机信息
     * @param driverBean DriverBean
     */
    fun updateDriverInfo(driverBean: DriverBean){
        launch(CommonViewModelUpdateDriverInfoClosure(driverBean, this))
    }

    /**
     * 更新轨迹
     * @param driverLatlngBean DriverLatlngBean
     */
    fun updateDriverTrace(driverLatlngBean: DriverLatlngBean){
        // saveDriverTrace and updateDriverTrace take the same DriverLatlngBean and differ only in
        // their closure.
        launch(CommonViewModelUpdateDriverTraceClosure(driverLatlngBean, this))
    }

    fun getOrderDetail(orderNo:String, isDelay:Boolean = false){
        // Closure order is isDelay, this, orderNo; getOrderDetailById is the id-based counterpart.
        launch(CommonViewModelGetOrderDetailClosure(isDelay, this, orderNo))
    }

    fun updateMsgRed(msgReadParaBean: MsgReadParaBean){
        // Passes the read-parameter bean and this only.
        launch(CommonViewModelUpdateMsgRedClosure(msgReadParaBean, this))
    }

    fun getOrderProject() {
        launch {
            // The GET is built and awaited inside runCatching, so any failure goes to
            // orderProjectErr.
            runCatching {
                val get = RxHttp.get("/order/project/user")
                get.toParser(CommonViewModelGetOrderProjectInvokeSuspendInlinedToResponseClosure1x1())
                    .await()
            }.onSuccess {
                orderProject.value = it
            }.onFailure {
                orderProjectErr.value = it.getErrorMsg()
            }
        }
    }

    /**
     * 获取销售计划列表
     * @param isAll Boolean
     * @param orderId String
     * @param page Int
     * @param size Int
     * @param isDelay Boolean
     */
    fun getSalePlanList(isAll:Boolean, orderId:String, page:Int= 1, size:Int =10,isDelay:Boolean=false){
        // The closure receives isDelay, this, orderId, isAll, page, size, which differs from this
        // method's order that starts with isAll.
        launch(CommonViewModelGetSalePlanListClosure(isDelay, this, orderId, isAll, page, size))
    }

    /**
     * 获取订单列表
     * @param page Int
     * @param orderType String
     * @param orderRole String
     * @param costPriceQuery CostPriceQueryOp
     * @param size Int
     */
    fun getOrderList(page:Int = 1, orderType:String, orderRole:String, costPriceQuery: CostPriceQueryOp, size:Int = 10){
        // page has a default but orderType after it does not, so callers must name later arguments
        // to use it; the closure takes orderRole, page, size, orderType, costPriceQuery, this.
        launch(CommonViewModelGetOrderListClosure(orderRole, page, size, orderType, costPriceQuery, this))
    }

    /**
     * 更新今日运力
     * @param capacityTodayBean CapacityTodayBean
     */
    fun updateTodayCapacity(capacityTodayBean:CapacityTodayBean){
        // Passes the capacity bean and this only.
        launch(CommonViewModelUpdateTodayCapacityClosure(capacityTodayBean, this))
    }

    fun updateMerchantCapacity(capacityBean:MerchantCapacityBean){
        launch(CommonViewModelUpdateMerchantCapacityClosure(capacityBean, this))
    }

    fun updateCapacityRecord(capacityListBean:CapacityListBean){
        launch(CommonViewModelUpdateCapacityRecordClosure(capacityListBean, this))
    }

    /**
     * 保存磅单
     * @param waagBean WaagBean
     */
    fun saveWaag(waagBean:WaagBean){
        // Overloaded by type: a WaagBean picks this version, a WaagAsphaltBean picks the one that
        // uses CommonViewModelSaveWaagClosure2.
        launch(CommonViewModelSaveWaagClosure(waagBean, this))
    }

    /**
     * 保存磅单
     * @param waagBean WaagAsphaltBean
     */
    fun saveWaag(waagBean: WaagAsphaltBean){
        launch(CommonViewModelSaveWaagClosure2(waagBean, this))
    }

    /**
     * 获取用户实名认证信息
     */
    fun getUserAuthenticate() {
        launch {
            // Parsed to a class rather than a typed response, so the awaited value is handled as
            // raw JSON text in onSuccess.
            val call = RxHttp.get("/admin/user_authenticate/detail").toParser(CommonViewModelGetUserAuthenticateInvokeSuspendInlinedToClassClosure1x1())
            runCatching {
                call.await()
            }.let {
                it.onSuccess {
                    // Reads the data key out of the response and converts that text to
                    // UserAuthenticateBean with GsonUtil. json.getString throws if the data key is
                    // missing, and because this runs in onSuccess, outside runCatching, that
                    // exception does not reach userAuthenticateBeansErr.
                    val json = JSONObject(it)
                    val gson = GsonUtil.GsonToBean(json.getString("data"), UserAuthenticateBean::class.java)
                    userAuthenticateBeans.value = gson
                }
                // exceptionOrNull is non-null only when the await failed, which makes this the
                // same as an onFailure branch.
                it.exceptionOrNull()?.let {
                    userAuthenticateBeansErr.value = it.getErrorMsg()
                }
            }
        }
    }

    fun getUserDriver(page: Int = 1, userId: String, size:Int = 10, isDelay: Boolean = false) {
        // page has a default but userId after it does not, so callers must name userId to use it;
        // the closure receives isDelay, this, userId, page, size.
        launch(CommonViewModelGetUserDriverClosure(isDelay, this, userId, page, size))
    }

    fun getUserInfo() {
        launch {
            // The parser is built outside runCatching; only the await is guarded.
            val call = RxHttp.get("/admin/user/info").toParser(CommonViewModelGetUserInfoInvokeSuspendInlinedToResponseClosure1x1())
            runCatching {
                call.await()
            }.let {
                it.onSuccess {
                    // Saves the info before posting it, so code reading SPHelper from an observer
                    // of userInfoBean already sees the new values.
                    SPHelper.saveBasicInfo(it)
                    userInfoBean.value = it
                }
                it.exceptionOrNull()?.let {
                    userInfoBeanErr.value = it.getErrorMsg()
                }
            }
        }
    }

    fun getWaagAsphaltByPlanDriverId(planDriverId:String) {
        // getWaagAsphaltByPlanDriverId, ByPlanNo and ByWaagId differ only in which id they pass;
        // the ByPlanNo variants name their parameter dispatchId.
        launch(CommonViewModelGetWaagAsphaltByPlanDriverIdClosure(planDriverId, this))
    }

    fun getWaagAsphaltByPlanNo(dispatchId:String) {
        launch(CommonViewModelGetWaagAsphaltByPlanNoClosure(dispatchId, this))
    }

    fun getWaagAsphaltByWaagId(waagId:String) {
        launch(CommonViewModelGetWaagAsphaltByWaagIdClosure(waagId, this))
    }

    fun getWaagByPlanDriverId(planDriverId:String) {
        // getWaagByPlanDriverId, ByPlanNo and ByWaagId mirror the asphalt variants with their own
        // closures.
        launch(CommonViewModelGetWaagByPlanDriverIdClosure(planDriverId, this))
    }

    fun getWaagByPlanNo(dispatchId:String) {
        launch(CommonViewModelGetWaagByPlanNoClosure(dispatchId, this))
    }

    fun getWaagByWaagId(waagId:String) {
        launch(CommonViewModelGetWaagByWaagIdClosure(waagId, this))
    }

    // Starts the banner and classification requests concurrently, then hands their results to the main thread.
    fun homeRequest() {
        launch {
            // addPath replaces the {position} placeholder with each BannerOp's position, so the
            // same path template yields three banner requests: main recommend, king kong and mine
            // menu.
            val banner1Resp = RxHttp.get("/mall/banner/list/{position}").addPath("position", BannerOp.MAIN_RECOMMEND.position).toParser(CommonViewModelHomeRequestInvokeSuspendInlinedToResponseClosure1x1()).async(this)
            val banner2Resp = RxHttp.get("/mall/banner/list/{position}").addPath("position", BannerOp.MAIN_KING_KONG.position).toParser(CommonViewModelHomeRequestInvokeSuspendInlinedToResponseClosure1x2()).async(this)
            val banner3Resp = RxHttp.get("/mall/banner/list/{position}").addPath("position", BannerOp.MINE_MENU.position).toParser(CommonViewModelHomeRequestInvokeSuspendInlinedToResponseClosure1x3()).async(this)
            // The fourth request fetches first-level classifications, the same path that
            // mainRequest loads; all four calls to async(this) are made before anything is
            // awaited.
            val classResp = RxHttp.get("/mall/classification/list/first").toParser(CommonViewModelHomeRequestInvokeSuspendInlinedToResponseClosure1x4()).async(this)
            // The closure receives all four Deferreds and the ViewModel and runs on
            // Dispatchers.Main, so any LiveData it sets is written on the main thread.
            withContext(
                Dispatchers.Main,
                CommonViewModelHomeRequestClosure1x1(
                    banner1Resp,
                    banner2Resp,
                    banner3Resp,
                    classResp,
                    this@CommonViewModel
                )
            )
        }
    }

    /**
     * 密码登录
     */
    fun loginNamePsw(userName: String, password: String) {
        // userName and password are forwarded unchanged; nothing here checks them.
        launch(CommonViewModelLoginNamePswClosure(userName, password, this))
    }

    /**
     * 验证码登录
     */
    fun loginPhoneCode(phone: String, code: String) {
        // phone and code are forwarded in declared order, as in validPhoneCode and bindPhone.
        launch(CommonViewModelLoginPhoneCodeClosure(phone, code, this))
    }

}
