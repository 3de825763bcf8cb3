package com.melnelia.base.vm

import androidx.lifecycle.MutableLiveData
import app.coroutines.HttpClient
import com.melnelia.base.app.BaseViewModel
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
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.UrgeTypeOp
import rxhttp.wrapper.param.RxHttp

open class CommonViewModel: BaseViewModel() {

    val updateUserNameSuc = MutableLiveData<Boolean>()
    val updateUserNameErr = MutableLiveData<String>()
    fun updateUserName(user: User,picUrl:String,shipModelId:String) {
        launch(updateUserNameBlock(user,picUrl,shipModelId,this))
    }

    val updateUserInfoSuc = MutableLiveData<Boolean>()
    val updateUserInfoErr = MutableLiveData<String>()
    fun updateUserInfo(address: String, email: String) {
        launch(updateUserInfoBlock(address,email,this))
    }

    val uploadSuc = MutableLiveData<String>()
    val uploadErr = MutableLiveData<String>()

    fun uploadFile(localMedia: LocalMedia) {
        launch(mediaUploadBlock(uploadSuc,uploadErr,localMedia))
    }

    val shipTemplateBeans = MutableLiveData<List<ShipTemplateBean>>()
    val shipTemplateBeansErr = MutableLiveData<String>()

    fun getShipTemplate(templateId: String) {
        launch(CommonViewModelGetShipTemplateClosure(templateId, this))
    }

    /**
     * 获取带原色的栅栏
     */
    val netFenceBeansSuc = MutableLiveData<MutableList<MutableList<NetFenceBean>>>()
    val netFenceBeansErr = MutableLiveData<String>()
    fun getTemplateFence(netFenceBeans: MutableList<MutableList<NetFenceBean>>) {
        launch(getTemplateFenceBlock(netFenceBeans,this))
    }

    val shopFirstEntity = MutableLiveData<List<ShopFirstEntity>>()
    val shopFirstEntityErr = MutableLiveData<String>()
    /**
     * 获取购物车列表
     */
    fun getShopCard() {
        launch {
            val getUrl =
                RxHttp.get("/mall/shopping_cart/user/page")
                    .add("current", "1")
                    .add("size", "50")
            runCatching {
                HttpClient.execute(getUrl, CommonViewModelGetShopCardInvokeSuspendInlinedToResponseClosure1x1()).await()
            }.onSuccess { pageBean ->
                val records = pageBean.records
                // 按商家分组
                val shoppingBeans=LinkedHashMap<String, MutableList<ShopCartBean>>().run  {
                    records?.forEach {
                        this.getOrPut(it.deptId) { ArrayList() }.add(it)
                    }
                    this
                }

                val firstBeans=shoppingBeans.entries.map {
                    val id=it.value?.get(0)?.deptId
                    val name=it.value?.get(0)?.merchantName
                    val secondBeans=it.value?.map { data->
                        ShopSecondEntity(
                            id = data.productId,
                            deptId = it.value?.get(0)?.deptId,
                            shoppingCartId = data.shoppingCartId,
                            productPhoto = data.productPhoto,
                            productName = data.productName,
                            productCurrentPrice = data.productCurrentPrice,
                            productCount = data.productCount,
                            productSaleStart = data.productSaleStart,
                            productStatus = data.productStatus
                        )
                    }?.toMutableList()
                    val addressLat = it.value?.get(0)?.mlatitude
                    val addressLng = it.value?.get(0)?.mlongitude
                    ShopFirstEntity(deptId = id,
                        merchantName = name,
                        secondEntityData = secondBeans,
                        mlatitude = addressLat,
                        mlongitude = addressLng)
                }

                shopFirstEntity.setValue(firstBeans.toMutableList())
            }.onFailure {
                shopFirstEntityErr.setValue(getErrorMsg(it))
            }
        }
    }


    /**
     * settings
     */
    val sendCodeSuc = MutableLiveData<Boolean>()
    val sendCodeErr = MutableLiveData<String>()
    fun sendCode(type: String) {
        launch(sendCodeBlock(sendCodeSuc, sendCodeErr, type))
    }

    val updatePasswordSuc = MutableLiveData<Boolean>()
    val updatePasswordErr = MutableLiveData<String>()
    fun updatePassword(oldPassword: String, newPassword: String, newCode: String) {
        launch(updatePasswordBlock(updatePasswordSuc,updatePasswordErr,oldPassword, newPassword, newCode))
    }


    val unBindSuc = MutableLiveData<Boolean>()
    val unBindErr = MutableLiveData<String>()

    /**
     * 回绑手机号
     */
    fun unBindPhone(newPhone: String, newCode: String?) {
        launch(unBindPhoneBlock(newPhone, newCode))
    }

    val updatePhoneSuc = MutableLiveData<Boolean>()
    val updatePhoneLogin = MutableLiveData<String>()
    val updatePhoneErr = MutableLiveData<String>()

    fun updatePhone(phone: String, code: String,key: String) {
        launch(updatePhoneBlock(updatePhoneSuc,updatePhoneErr,phone, code,key))
    }


    val totalIntegral = MutableLiveData<TotalPointBean?>()
    val totalIntegralErr = MutableLiveData<String>()

    fun loadTotalIntegral() {
        launch {
            val getUrl = RxHttp.postJson(ApiService.getPointTotal())
                .add("type", "total").add(
                    "pointUserType",
                    "driver"
                )
            var listBeans: BaseResponse<TotalPointBean?>? = null
            runCatching {
                HttpClient.execute(getUrl, TotalPointResponse()).await()
            }.onSuccess {
                listBeans = it
            }.onFailure {
                totalIntegralErr.setValue(getErrorMsg(it))
            }
            totalIntegral.value = listBeans?.data
        }
    }

    val signBeans = MutableLiveData<SignBean>()
    val signBeansErr = MutableLiveData<String>()

    fun getSignPage(page: Int, size: Int) {
        launch {
            var listBeans: BaseResponse<SignBean>? = null
            val getUrl =
                RxHttp.get(ApiService.getSignPage())
                    .add("current", page.toString())
                    .add("size", size.toString())
            runCatching {
                HttpClient.execute(getUrl, SignResponse()).await()
            }.onSuccess {
                listBeans = it
            }.onFailure {
                signBeansErr.value = getErrorMsg(it)
            }
            signBeans.value = listBeans?.data
        }
    }

    val signSuc = MutableLiveData<Boolean>()
    val signErr = MutableLiveData<String>()

    fun postSign() {
        launch {

            val postUrl = RxHttp.postJson(ApiService.sign())

            runCatching {
                HttpClient.execute(postUrl, BaseResponse::class.java).await()
            }.onSuccess {
                if (it.data == null) {
                    signErr.value = "签到失败"
                } else {
                    signErr.value = "签到成功"
                }
            }.onFailure { e ->
                signErr.value = getErrorMsg(e)
            }
        }
    }


    /**
     * 获取转场配置
     */
    val transferConfigBean = MutableLiveData<TransferConfigBean?>()
    val transferConfigBeanErr = MutableLiveData<String>()

    fun getTransferConfig(deptId: String) {
        launch(CommonViewModelGetTransferConfigClosure(deptId, this))
    }

    /*创建结算*/
    val settlePlanSuc = MutableLiveData<Boolean>()
    val settlePlanErr = MutableLiveData<String>()

    fun createSettlePlan(list: List<FenceBean>?) {
        launch(createSettlePlanBlock(list,settlePlanSuc,settlePlanErr))
    }

    /**
     * 回收单收货
     */
    val updateReceiptSuc = MutableLiveData<Boolean>()
    val updateReceiptErr = MutableLiveData<String>()

    fun updateReceipt(planId: String, recoveryPackagingCount: String) {
        launch(updateReceiptBlock(planId, recoveryPackagingCount,updateReceiptSuc,updateReceiptErr))
    }

    /**
     * 回收单修改消息已读
     */
    val updateMsgRedSuc = MutableLiveData<Boolean>()
    val updateMsgRedErr = MutableLiveData<String>()
    fun updateMsgRed(messageCenterId: String) {
        launch(updateMsgRedBlock(messageCenterId, updateMsgRedSuc,updateMsgRedErr))
    }

    /*修改货重*/
    val updatePlanWeight = MutableLiveData<Boolean>()
    val updatePlanWeightErr = MutableLiveData<String>()

    fun updatePlanWeight(plan: Plan) {
        launch(updatePlanWeightBlock(plan,updatePlanWeight,updatePlanWeightErr))
    }

    /**
     * 修改计划默认网格体积
     */

    val updateMerchantCapacitySuc = MutableLiveData<Boolean>()
    val updateMerchantCapacityErr = MutableLiveData<String>()

    fun updateMerchantCapacity(capacityId: String?, capacity: String?) {
        launch(updateMerchantCapacityBlock(capacityId, capacity,updateMerchantCapacitySuc,updateMerchantCapacityErr))
    }

    /*修改目标单位每天可入库体积*/
    val updateCapacityTodaySuc = MutableLiveData<Boolean>()
    val updateCapacityTodayErr = MutableLiveData<String>()

    fun updateCapacityToday(capacityTodayId: String?, volume: String?) {
        launch(updateCapacityTodayBlock(capacityTodayId, volume,updateCapacityTodaySuc,updateCapacityTodayErr))
    }

    /*购物车提交*/
    val submitOrderBeanSuc = MutableLiveData<SubmitOrderBean>()
    val submitOrderBeanErr = MutableLiveData<String>()
    fun submitOrder(productCount: String, productId: String) {
        launch(submitOrderBlock(productCount, productId,submitOrderBeanSuc,submitOrderBeanErr))
    }

    fun getSubmitOrderCoupons(productIds: String) {
        launch(CommonViewModelGetSubmitOrderCouponsClosure(productIds, this))
    }


    /*修改detail*/
    val updateDriverBeanSuc = MutableLiveData<Boolean>()
    val updateDriverBeanErr = MutableLiveData<String>()

    fun updateDriver(driver: DriverBean) {
        launch(updateDriverBlock(driver,updateDriverBeanSuc,updateDriverBeanErr))
    }

    val unReadCountSuc = MutableLiveData<Int>()
    val unReadCountErr = MutableLiveData<String>()

    fun getUnReadCount(isDelay: Boolean) {
        launch(CommonViewModelGetUnReadCountClosure(isDelay, this))
    }

    val shipModelBeanSuc = MutableLiveData<List<ShipModelBean>>()
    val shipModelBeanErr = MutableLiveData<String>()

    val specificationBeansSuc = MutableLiveData<List<SpecificationBean>>()
    val specificationBeansErr = MutableLiveData<String>()

    fun getSpecification(classId: String) {
        launch(CommonViewModelGetSpecificationClosure(classId, this))
    }

    val specificationBeanSuc = MutableLiveData<SpecificationBean>()
    val specificationBeanErr = MutableLiveData<String>()

    fun getSpecificationInfo(specificationId: String) {
        launch(CommonViewModelGetSpecificationInfoClosure(specificationId, this))
    }

    val updateFenceSuc = MutableLiveData<Boolean>()
    val updateFenceErr = MutableLiveData<String>()

    val updatePlanSuc = MutableLiveData<Boolean>()
    val updatePlanErr = MutableLiveData<String>()

    fun getTempPlanAll(planNo: String) {
        launch(CommonViewModelGetTempPlanAllClosure(planNo, this))
    }

    fun getTempPlanLatest(planNo: String) {
        launch(CommonViewModelGetTempPlanLatestClosure(planNo, this))
    }

    fun getTodayPlanCapacity(deptId: String, colorType: String, day: String) {
        launch(CommonViewModelGetTodayPlanCapacityClosure(deptId, colorType, day, this))
    }

    fun getUninvoice(page: Int, size: Int, isDelay: Boolean) {
        launch(CommonViewModelGetUninvoiceClosure(isDelay, this, page, size))
    }

    val setDefaultAddressSuc = MutableLiveData<Boolean>()
    val setDefaultAddressErr = MutableLiveData<String>()

    val urgeBeanSuc = MutableLiveData<UrgeBean>()
    val urgeBeanErr = MutableLiveData<String>()

    fun getUrgeMsg(urgeTypeOp: UrgeTypeOp, targetId: String) {
        launch(CommonViewModelGetUrgeMsgClosure(urgeTypeOp, targetId, this))
    }

}
