package com.melnelia.base.vm

import androidx.lifecycle.MutableLiveData
import app.coroutines.HttpAwait
import app.coroutines.HttpClient
import com.melnelia.base.app.BaseViewModel
import com.melnelia.base.entity.UserAuthenticateBean
import com.melnelia.base.entity.UserDriverBean
import com.melnelia.base.entity.UserInfoBean
import com.melnelia.base.entity.VersionResponse
import com.melnelia.base.entity.WaagAsphaltBean
import com.melnelia.base.entity.WaagBean
import com.melnelia.base.entity.WaagOcrBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.BannerOp
import com.melnelia.base.util.GsonUtil
import com.melnelia.base.util.SPHelper
import rxhttp.wrapper.param.RxHttp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

// LiveData fields and the coroutine requests that fill them: user authentication,
// user info, drivers, waags, login and the home page banners.
open class CommonViewModel : BaseViewModel() {

    val versionEntity = MutableLiveData<VersionResponse>()
    val versionErr = MutableLiveData<String>()

    val userInfoBean = MutableLiveData<UserInfoBean>()
    val userInfoBeanErr = MutableLiveData<String>()

    val validCodeSuc = MutableLiveData<Boolean>()
    val validCodeErr = MutableLiveData<String>()

    val userAuthenticateBeans = MutableLiveData<UserAuthenticateBean>()
    val userAuthenticateBeansErr = MutableLiveData<String>()

    val waagOcrBean = MutableLiveData<WaagOcrBean>()
    val waagOcrBeanErr = MutableLiveData<String>()

    val waagBeanList = MutableLiveData<PageBean<WaagBean>>()
    val waagBeanListErr = MutableLiveData<String>()

    val waagAsphaltBeanList = MutableLiveData<PageBean<WaagAsphaltBean>>()
    val waagAsphaltBeanListErr = MutableLiveData<String>()

    val waagBeanSuc = MutableLiveData<WaagBean>()
    val waagBeanErr = MutableLiveData<String>()
    val waagAsphaltBeanSuc = MutableLiveData<WaagAsphaltBean>()
    val waagAsphaltBeanErr = MutableLiveData<String>()

    val userDriverBeans = MutableLiveData<PageBean<UserDriverBean>>()
    val userDriverBeansErr = MutableLiveData<String>()

    /**
     * 获取用户实名认证信息
     */
    fun getUserAuthenticate() {
        launch {
            val call = HttpClient.call(RxHttp.get("/admin/user_authenticate/detail"), CommonViewModelGetUserAuthenticateInvokeSuspendInlinedToClassClosure1x1())
            runCatching {
                call.awaitCall()
            }.let {
                it.onSuccess {
                    val json = JSONObject(it)
                    val gson = GsonUtil.GsonToBean(json.getString("data"), UserAuthenticateBean::class.java)
                    userAuthenticateBeans.value = gson
                }
                it.exceptionOrNull()?.let {
                    userAuthenticateBeansErr.value = it.getErrorMsg()
                }
            }
        }
    }

    fun getUserDriver(page: Int, userId: String, size:Int, isDelay: Boolean) {
        launch(CommonViewModelGetUserDriverClosure(isDelay, this, userId, page, size))
    }

    fun getUserInfo() {
        launch {
            val call = HttpClient.call(RxHttp.get("/admin/user/info"), CommonViewModelGetUserInfoInvokeSuspendInlinedToResponseClosure1x1())
            runCatching {
                call.awaitCall()
            }.let {
                it.onSuccess {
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
        launch(CommonViewModelGetWaagAsphaltByPlanDriverIdClosure(planDriverId, this))
    }

    fun getWaagAsphaltByPlanNo(dispatchId:String) {
        launch(CommonViewModelGetWaagAsphaltByPlanNoClosure(dispatchId, this))
    }

    fun getWaagAsphaltByWaagId(waagId:String) {
        launch(CommonViewModelGetWaagAsphaltByWaagIdClosure(waagId, this))
    }

    fun getWaagByPlanDriverId(planDriverId:String) {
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
            val banner1Resp = HttpAwait.async(HttpClient.call(RxHttp.get("/mall/banner/list/{position}").addPath("position", BannerOp.MAIN_RECOMMEND.position), CommonViewModelHomeRequestInvokeSuspendInlinedToResponseClosure1x1()), this)
            val banner2Resp = HttpAwait.async(HttpClient.call(RxHttp.get("/mall/banner/list/{position}").addPath("position", BannerOp.MAIN_KING_KONG.position), CommonViewModelHomeRequestInvokeSuspendInlinedToResponseClosure1x2()), this)
            val banner3Resp = HttpAwait.async(HttpClient.call(RxHttp.get("/mall/banner/list/{position}").addPath("position", BannerOp.MINE_MENU.position), CommonViewModelHomeRequestInvokeSuspendInlinedToResponseClosure1x3()), this)
            val classResp = HttpAwait.async(HttpClient.call(RxHttp.get("/mall/classification/list/first"), CommonViewModelHomeRequestInvokeSuspendInlinedToResponseClosure1x4()), this)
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
        launch(CommonViewModelLoginNamePswClosure(userName, password, this))
    }

    /**
     * 验证码登录
     */
    fun loginPhoneCode(phone: String, code: String) {
        launch(CommonViewModelLoginPhoneCodeClosure(phone, code, this))
    }

}
