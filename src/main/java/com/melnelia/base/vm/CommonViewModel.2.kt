package com.melnelia.base.vm

import androidx.lifecycle.MutableLiveData
import com.melnelia.base.app.BaseViewModel
import com.melnelia.base.entity.BalanceBean
import com.melnelia.base.entity.CapacityListBean
import com.melnelia.base.entity.CapacityPeriodDetailBean
import com.melnelia.base.entity.CapacityPlanDaysBean
import com.melnelia.base.entity.CapacityRecentBean
import com.melnelia.base.entity.CapacityTodayBean
import com.melnelia.base.entity.ChangeSaleRecordBean
import com.melnelia.base.entity.DataStaticCustomBean
import com.melnelia.base.entity.DriverApplyBean
import com.melnelia.base.entity.DriverPlanBean
import com.melnelia.base.entity.ExpiryTotalPointBean
import com.melnelia.base.entity.FenceInfoBean
import com.melnelia.base.entity.McBean
import com.melnelia.base.entity.MerchantCapacityBean
import com.melnelia.base.entity.PlanTempBean
import com.melnelia.base.entity.PlanTruck
import com.melnelia.base.entity.ProtocolBean
import com.melnelia.base.entity.ReceiptListBean
import com.melnelia.base.entity.ReportPlanDistanceBean
import com.melnelia.base.entity.ShipModelBean
import com.melnelia.base.entity.SpecificationBean
import com.melnelia.base.entity.SubmitOrderBean
import com.melnelia.base.entity.UrgeBean
import com.melnelia.base.entity.UserDriverBean
import com.melnelia.base.net.PageBean

// Each request result is exposed as a pair of LiveData: one for the success value
// and one for the error message.
class CommonViewModel : BaseViewModel() {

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

    val bossUnApprovalCountSuc = MutableLiveData<Int>()
    val bossUnApprovalCountErr = MutableLiveData<String>()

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

    val mcListSuc = MutableLiveData<List<McBean>>()
    val mcListErr = MutableLiveData<String>()

    val expiryTotalPointBeanSuc = MutableLiveData<ExpiryTotalPointBean>()
    val expiryTotalPointBeanErr = MutableLiveData<String>()

    val protocolBeanSuc = MutableLiveData<ProtocolBean>()
    val protocolBeanErr = MutableLiveData<String>()

    val urgeBeanSuc = MutableLiveData<UrgeBean>()
    val urgeBeanErr = MutableLiveData<String>()

    val saveUrgeBeanSuc = MutableLiveData<Boolean>()
    val saveUrgeBeanErr = MutableLiveData<String>()

    val customBeanPage = MutableLiveData<PageBean<DataStaticCustomBean>>()
    val customBeanPageErr = MutableLiveData<String>()

    val balanceBeans = MutableLiveData<PageBean<BalanceBean>>()
    val balanceBeansErr = MutableLiveData<String>()

}
