package com.melnelia.base.vm

import androidx.lifecycle.MutableLiveData

import com.melnelia.base.app.BaseViewModel
import com.melnelia.base.entity.CapacityListBean
import com.melnelia.base.entity.CapacityTodayBean
import com.melnelia.base.entity.DriverBean
import com.melnelia.base.entity.DriverLatlngBean
import com.melnelia.base.entity.MerchantCapacityBean
import com.melnelia.base.entity.MsgReadParaBean
import com.melnelia.base.entity.OrderProductCountBean
import com.melnelia.base.entity.PlanScheduleEntity
import com.melnelia.base.entity.ProductPlanBean
import com.melnelia.base.entity.SubmitOrderBean
import com.melnelia.base.entity.WaagAsphaltBean
import com.melnelia.base.entity.WaagBean
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.ApplyStatusOp
import com.melnelia.base.op.CostPriceQueryOp
import com.melnelia.base.op.UploadPicOp

import d.b_2
import java.util.HashMap

open class CommonViewModel: BaseViewModel() {

    /**
     * 获取验证码
     */
    fun sendCode(){
        launch{
            runCatching {
                val get = b_2.K("/admin/portal/send/code")
                cd.b_2.n(get, CommonViewModelSendCodeInvokeSuspendInlinedToClassClosure1x1()).d()
            }.onSuccess {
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
        launch(CommonViewModelSendCodeClosure2(phone, this))
    }

    /**
     * 校验手机验证码
     * @param phone String
     * @param code String
     */
    fun validPhoneCode(phone: String, code: String){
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
        launch(CommonViewModelUpdatePlanWeightLimitClosure(planDriverId, weightLimit, this))
    }

    /**
     * 修改计划
     * @param planNo String
     * @param paramMap HashMap<String, String>
     */
    fun updatePlan(planNo:String, paramMap:HashMap<String, String>){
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
        launch(CommonViewModelUploadFileClosure(uploadPicOp, path, this))
    }

    /**
     * 修改用户信息（不含角色信息）
     * @param key String
     * @param value Any
     */
    fun updateUserInfo(key:String,value:Any){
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
        launch(CommonViewModelUnBindThirdClosure(type, this))
    }
    /**
     * 完成排期计划
     * @param schedulesId String
     * @param finishReason String
     */
    fun schedulesCompletePlan(schedulesId:String,finishReason:String){
        launch(CommonViewModelSchedulesCompletePlanClosure(schedulesId, finishReason, this))
    }

    /**
     * 保存车辆
     * @param planScheduleEntity PlanScheduleEntity
     */
    fun saveSchedule(planScheduleEntity:PlanScheduleEntity){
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
        launch(CommonViewModelScheduleApprovePlanClosure(planNo, applyStatus, reason, this))
    }

    /**
     * 扫描回单
     * @param planDriverId String
     * @param isDelay Boolean
     */
    fun scanReceipt(planDriverId:String, isDelay:Boolean){
        launch(CommonViewModelScanReceiptClosure(isDelay, this, planDriverId))
    }


    var orderProductCountBean=MutableLiveData<OrderProductCountBean>()
    val saveOrderProject=MutableLiveData<Boolean>()
    fun saveOrderProject(submitOrderBean:SubmitOrderBean){
        launch(CommonViewModelSaveOrderProjectClosure2(submitOrderBean, this))
    }

    lateinit var driverBean:MutableLiveData<DriverBean>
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
        launch(CommonViewModelUpdateDriverTraceClosure(driverLatlngBean, this))
    }

    fun getOrderDetail(orderNo:String, isDelay:Boolean){
        launch(CommonViewModelGetOrderDetailClosure(isDelay, this, orderNo))
    }
    fun updateMsgRed(msgReadParaBean: MsgReadParaBean){
        launch(CommonViewModelUpdateMsgRedClosure(msgReadParaBean, this))
    }

    fun getOrderProject() {
        launch {
            runCatching {
                val get = b_2.K("/order/project/user")
                cd.b_2.n(get, CommonViewModelGetOrderProjectInvokeSuspendInlinedToResponseClosure1x1())
                    .d()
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
    fun getOrderList(page:Int, orderType:String, orderRole:String, costPriceQuery: CostPriceQueryOp, size:Int = 10){
        launch(CommonViewModelGetOrderListClosure(orderRole, page, size, orderType, costPriceQuery, this))
    }

    /**
     * 更新今日运力
     * @param capacityTodayBean CapacityTodayBean
     */
    fun updateTodayCapacity(capacityTodayBean:CapacityTodayBean){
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
        launch(CommonViewModelSaveWaagClosure(waagBean, this))
    }

    /**
     * 保存磅单
     * @param waagBean WaagAsphaltBean
     */
    fun saveWaag(waagBean: WaagAsphaltBean){
        launch(CommonViewModelSaveWaagClosure2(waagBean, this))
    }

}
