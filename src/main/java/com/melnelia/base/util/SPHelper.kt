/*
 * Keeps app settings and the logged-in user's profile in one MMKV instance opened in multi-process
 * mode, and exposes them as typed properties with fixed keys. Each scalar property goes through
 * getSp and putSp, which pick the MMKV decode or encode call from the runtime type of the default
 * or the value. List properties are stored as JSON strings written with GsonString and parsed with
 * Gson. saveBasicInfo fills the profile keys from a UserInfoBean, and loginOut removes the session
 * and profile keys and then calls postLoginStatus.
 */
package com.melnelia.base.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melnelia.R
import com.melnelia.base.app.LctApplication
import com.melnelia.base.entity.FirstClassificationBean
import com.melnelia.base.entity.ShopFirstEntity
import com.melnelia.base.entity.SwitchUserBean
import com.melnelia.base.entity.UserInfoBean
import com.melnelia.base.op.HttpServiceOp
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.GsonUtil.GsonString
import com.melnelia.base.util.ext.postLoginStatus
import com.tencent.mmkv.MMKV

object SPHelper {
    /**
     * The !! turns a null result from mmkvWithID into a NullPointerException while the object is
     * being initialised. MMKV must be initialised before SPHelper is first touched.
     */
    private val sp: MMKV = MMKV.mmkvWithID("pet", MMKV.MULTI_PROCESS_MODE)!!

    /**
     * This drops only MMKV's in-memory cache. Stored values remain and are loaded again on the
     * next read.
     */
    fun clear() {
        sp.clearMemoryCache()
    }

    /**
     * Removes every given key in one MMKV call.
     */
    fun remove(vararg keys: String) {
        sp.removeValuesForKeys(keys)
    }

    fun remove(key: String) {
        sp.removeValueForKey(key)
    }

    fun contain(key: String): Boolean {
        return sp.contains(key)
    }

    fun getAll(): Map<String, *> {
        return sp.getAll()
    }

    /**
     * The type of defaultObject chooses the decode call, and the result has that same type, so
     * callers can cast it. For example, getSp("userGender", 3) as Int yields 3 while the key is
     * unset. A key must be read with a default of the type it was written with. Any other default
     * type falls back to decodeString with a null default.
     */
    fun getSp(key: String, defaultObject: Any): Any? {
        when (defaultObject) {
            is String -> {
                return sp.decodeString(key, defaultObject)
            }

            is Int -> {
                return sp.decodeInt(key, defaultObject)
            }

            is Long -> {
                return sp.decodeLong(key, defaultObject)
            }

            is Double -> {
                return sp.decodeDouble(key, defaultObject)
            }

            is Float -> {
                return sp.decodeFloat(key, defaultObject)
            }

            is Boolean -> {
                return sp.decodeBool(key, defaultObject)
            }

            else -> return sp.decodeString(key, null)
        }
    }

    /**
     * A value of any type outside these six branches matches nothing, and nothing is written.
     */
    fun putSp(key: String, anything: Any) {
        when (anything) {
            is String -> sp.encode(key, anything)
            is Int -> sp.encode(key, anything)
            is Long -> sp.encode(key, anything)
            is Double -> sp.encode(key, anything)
            is Float -> sp.encode(key, anything)
            is Boolean -> sp.encode(key, anything)
        }
    }


    /**
     * Keys outside this list survive logout, such as AgreeAgreement, selectedShop, firstLevel,
     * longitude, latitude, locationAddress, closedHomeLocationTip, baseUrl, ignoreVersion and
     * newVersion.
     */
    fun loginOut() {
        remove("token")
        remove("tokenType")

        remove("refreshToken")

        remove("deptId")
        remove("deptName")
        remove("deptPhoto")

        remove("userId")
        remove("userName")
        remove("userNameModifyCount")
        remove("userNickName")
        remove("userAvatar")
        remove("userPhone")
        remove("userPassword")

        remove("userGender")
        remove("userBirthday")
        remove("userRegion")
        remove("user_roleCodes")
        remove("user_roleNames")
        remove("user_permissions")
        remove("user_authenticated")

        remove("userLogout")

        remove("user_current_role")
        remove("user_login_lists")

        remove("userWxNickName")
        remove("userWxOpenId")

        //EventBus发送事件
        postLoginStatus()
    }

    var token: String?
        get() {
            return getSp("token", "").toString()
        }
        set(token) {
            // A null assignment is stored as an empty string, so a later read cannot tell null
            // from "". Most nullable String properties below follow this pattern.
            putSp("token", token ?: "")
        }

    var tokenType: String?
        get() {
            return getSp("tokenType", "").toString()
        }
        set(token) {
            putSp("tokenType", token ?: "")
        }

    /**
     * Unlike token and tokenType, the setter takes a non-null String and stores it as given.
     */
    var refreshToken: String
        get() {
            return getSp("refreshToken", "").toString()
        }
        set(token) {
            putSp("refreshToken", token)
        }

    /**
     * 所属部门id
     */
    var deptId: String?
        get() {
            return getSp("deptId", "").toString()
        }
        set(deptId) {
            putSp("deptId", deptId ?: "")
        }

    /**
     * 所属部门名称
     */
    var deptName: String?
        get() {
            return getSp("deptName", "").toString()
        }
        set(deptName) {
            putSp("deptName", deptName ?: "")
        }


    /**
     * 所属部门头像
     */
    var deptPhoto: String?
        get() {
            return getSp("deptPhoto", "").toString()
        }
        set(deptPhoto) {
            putSp("deptPhoto", deptPhoto ?: "")
        }

    /**
     * 用户 ID
     */
    var userId: String
        get() {
            return getSp("userId", "").toString()
        }
        set(userId) {
            putSp("userId", userId)
        }

    /**
     * 用户名
     */
    var userName: String?
        get() {
            return getSp("userName", "").toString()
        }
        set(userName) {
            putSp("userName", userName ?: "")
        }

    /**
     * 用户名修改次数
     */
    var userNameModifyCount: Int
        get() {
            // The cast holds because the Int default makes getSp use decodeInt. A read of a
            // missing key returns 0.
            return getSp("userNameModifyCount", 0) as Int
        }
        set(userNameModifyCount) {
            putSp("userNameModifyCount", userNameModifyCount)
        }

    /**
     * 昵称
     */
    var userNickName: String?
        get() {
            return getSp("userNickName", "").toString()
        }
        set(userNikeName) {
            putSp("userNickName", userNikeName ?: "")
        }

    /**
     * 头像
     */
    var userAvatar: String?
        get() {
            return getSp("userAvatar", "").toString()
        }
        set(userAvatar) {
            putSp("userAvatar", userAvatar ?: "")
        }

    /**
     * 手机号
     */
    var userPhone: String?
        get() {
            return getSp("userPhone", "").toString()
        }
        set(userPhone) {
            putSp("userPhone", userPhone ?: "")
        }

    /**
     * 密码
     */
    var userPassword: String?
        get() {
            return getSp("userPassword", "").toString()
        }
        set(userPassword) {
            putSp("userPassword", userPassword ?: "")
        }

    /**
     * 性别
     */
    var userGender: Int
        get() {
            // A read returns 3 until a gender has been saved.
            return getSp("userGender", 3) as Int
        }
        set(userGender) {
            putSp("userGender", userGender)
        }

    /**
     * 生日
     */
    var userBirthday: String?
        get() {
            return getSp("userBirthday", "").toString()
        }
        set(userBirthday) {
            putSp("userBirthday", userBirthday ?: "")
        }

    /**
     * 地区
     */
    var userRegion: String?
        get() {
            return getSp("userRegion", "").toString()
        }
        set(userRegion) {
            putSp("userRegion", userRegion ?: "")
        }

    /**
     * 角色code集合
     */
    var userRoleCodes: List<String>
        get() {
            val sp = sp
            // A missing or blank key yields an empty list; otherwise the stored JSON is parsed, so
            // ["a","b"] reads back as a list of a and b. Each read parses a fresh list, so changes
            // to the returned list persist only when the list is assigned back.
            return if (!sp.decodeString("user_roleCodes", "").isNullOrBlank()) Gson().fromJson<List<String>>(sp.decodeString("user_roleCodes", ""), object : TypeToken<List<String?>?>() {}.getType()) else listOf()
        }
        set(value) {
            putSp("user_roleCodes", GsonString(value))
        }

    /**
     * 角色集合
     */
    var userRoleNames: List<String>
        get() {
            val sp = sp
            return if (!sp.decodeString("user_roleNames", "").isNullOrBlank()) Gson().fromJson<List<String>>(sp.decodeString("user_roleNames", ""), object : TypeToken<List<String?>?>() {}.getType()) else listOf()
        }
        set(value) {
            putSp("user_roleNames", GsonString(value))
        }
    /**
     * 权限集合
     */
    var userPermissions: List<String>
        get() {
            val sp = sp
            return if (!sp.decodeString("user_permissions", "").isNullOrBlank()) Gson().fromJson<List<String>>(sp.decodeString("user_permissions", ""), object : TypeToken<List<String?>?>() {}.getType()) else listOf()
        }
        set(value) {
            putSp("user_permissions", GsonString(value))
        }

    /**
     * 用户实名认证状态
     */
    var userAuthenticated: String?
        get() {
            // The default and the null fallback are both "0", so an unset value and a null
            // assignment read the same.
            return getSp("user_authenticated", "0").toString()
        }
        set(userAuthenticated) {
            putSp("user_authenticated", userAuthenticated ?: "0")
        }

    /**
     * 当前登录角色
     */
    var userCurrentRole: String
        get() {
            // When no role has been saved, reads return RoleOp.DEFAULT.type.
            return getSp("user_current_role", RoleOp.DEFAULT.type).toString()
        }
        set(userCurrentRole) {
            putSp("user_current_role", userCurrentRole)
        }

    /**
     * 当前手机已保存用户
     */
    var userList: ArrayList<SwitchUserBean>
        get() {
            val sp = sp
            // The JSON is parsed into SwitchUserBean entries. loginOut removes this key, so the
            // saved account list does not survive logout.
            return if (!sp.decodeString("user_login_lists", "").isNullOrBlank()) Gson().fromJson<ArrayList<SwitchUserBean>>(sp.decodeString("user_login_lists", ""), object : TypeToken<ArrayList<SwitchUserBean>>() {}.getType()) else arrayListOf()
        }
        set(value) {
            putSp("user_login_lists", GsonString(value))
        }

    /**
     * 是否已同意协议
     */
    var isAgreeAgreement: Boolean
        get() {
            // The stored key is AgreeAgreement, not the property name. loginOut does not remove
            // it.
            return getSp("AgreeAgreement", false) as Boolean
        }
        set(agree) {
            putSp("AgreeAgreement", agree)
        }

    /**
     * 退出登录标志
     */
    var userLogout: Int
        get() {
            return getSp("userLogout", 0) as Int
        }
        set(userLogout) {
            putSp("userLogout", userLogout)
        }

    /**
     * 当前手机已选店铺列表
     */
    var selectedShop: List<ShopFirstEntity>
        get() {
            val sp = sp
            return if (!sp.decodeString("selectedShop", "").isNullOrBlank()) Gson().fromJson<List<ShopFirstEntity>>(sp.decodeString("selectedShop", ""), object : TypeToken<List<ShopFirstEntity>?>() {}.getType()) else listOf()
        }
        set(value) {
            putSp("selectedShop", GsonString(value))
        }

    /**
     * 当前手机已选分类列表
     */
    var firstClassificationBeans: List<FirstClassificationBean>
        get() {
            val sp = sp
            return if (!sp.decodeString("firstLevel", "").isNullOrBlank()) Gson().fromJson<List<FirstClassificationBean>>(sp.decodeString("firstLevel", ""), object : TypeToken<List<FirstClassificationBean>?>() {}.getType()) else listOf()
        }
        set(value) {
            putSp("firstLevel", GsonString(value))
        }

    /**
     * 用户所选位置经度
     */
    var longitude: Double
        get() {
            // The Double default makes getSp use decodeDouble, so the cast holds. The fixed
            // coordinate is returned until a location is saved.
            return getSp("longitude", 108.520711) as Double
        }
        set(value) {
            putSp("longitude", value)
        }

    /**
     * 用户所选位置纬度
     */
    var latitude: Double
        get() {
            return getSp("latitude", 34.160434) as Double
        }
        set(value) {
            putSp("latitude", value)
        }

    /**
     * 用户所选位置
     */
    var locationAddress: String?
        get() {
            // The default text comes from a string resource, so LctApplication.instance() must be
            // available when this is read.
            val defaultAddress = LctApplication.instance().getString(R.string.common_select_location_hint)
            return getSp("locationAddress", defaultAddress).toString()
        }
        set(value) {
            // A null assignment stores the hint text itself, so afterwards a read returns the hint
            // just as it does when the key is unset.
            putSp("locationAddress", value ?: LctApplication.instance().getString(R.string.common_select_location_hint))
        }

    /**
     * 微信昵称
     */
    var userWXNickname: String?
        get() {
            return getSp("userWxNickName", "").toString()
        }
        set(userWXNickname) {
            // An unset key reads as "", but a null assignment stores "0" and reads back as "0".
            // userWXOpenId behaves the same way.
            putSp("userWxNickName", userWXNickname ?: "0")
        }

    /**
     * 微信openId
     */
    var userWXOpenId: String?
        get() {
            return getSp("userWxOpenId", "").toString()
        }
        set(userWXOpenId) {
            putSp("userWxOpenId", userWXOpenId ?: "0")
        }

    /**
     * 首页温馨提醒是否关闭
     */
    var isClosedHomeLocationTip: Boolean
        get() {
            return getSp("closedHomeLocationTip", false) as Boolean
        }
        set(install) {
            putSp("closedHomeLocationTip", install)
        }

    /**
     * 服务地址
     */
    var serviceUrl: String
        get() {
            // The stored key is baseUrl, which loginOut does not remove. With no saved URL, reads
            // return HttpServiceOp.RELEASE_URL.serviceUrl.
            return getSp("baseUrl", HttpServiceOp.RELEASE_URL.serviceUrl).toString()
        }
        set(baseUrl) {
            putSp("baseUrl", baseUrl)
        }


    /**
     * 保存用户信息
     */
    fun saveBasicInfo(userInfoBean: UserInfoBean) {
        // Each assignment goes through its property's setter, so null Strings from sysUser get
        // that setter's fallback. The role, permission and list fields are written as JSON.
        // deptName and deptPhoto come from the UserInfoBean itself, not from sysUser.
        SPHelper.userId = userInfoBean.sysUser.userId
        SPHelper.userName = userInfoBean.sysUser.username
        SPHelper.userNameModifyCount = userInfoBean.sysUser.usernameModifyCount
        SPHelper.userNickName = userInfoBean.sysUser.nickname
        SPHelper.userAvatar = userInfoBean.sysUser.avatar
        SPHelper.userPhone = userInfoBean.sysUser.phone
        SPHelper.userPassword = userInfoBean.sysUser.password
        SPHelper.userGender = userInfoBean.sysUser.gender
        SPHelper.userBirthday = userInfoBean.sysUser.birthday
        SPHelper.userRegion = userInfoBean.sysUser.region
        SPHelper.userRoleCodes = userInfoBean.roleCodes
        SPHelper.userRoleNames = userInfoBean.roleNames
        SPHelper.userPermissions = userInfoBean.permissions
        SPHelper.userAuthenticated = userInfoBean.sysUser.authenticated
        SPHelper.userWXNickname = userInfoBean.sysUser.wxNickname
        SPHelper.userWXOpenId = userInfoBean.sysUser.wxOpenid

        SPHelper.deptId = userInfoBean.sysUser.deptId
        SPHelper.deptName = userInfoBean.deptName
        SPHelper.deptPhoto = userInfoBean.deptPhoto
    }

    fun checkVersion(updateVersion: String): Int {
        // Returns 1 only when ignoreVersion is "1" and newVersion exactly equals updateVersion.
        // With newVersion "2.3.0", an update of "2.3.0" gives 1 and "2.4.0" gives 0. Versions are
        // compared as plain strings, and missing keys fall back to "0" and "1.0.0", which gives 0.
        return if (SPHelper.getSp("ignoreVersion", "0").toString() == "1" && SPHelper.getSp("newVersion", "1.0.0").toString() == updateVersion) {
            1
        } else {
            0
        }
    }

}
