package com.melnelia.base.util.ext

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.hjq.toast.ToastUtils
import com.melnelia.base.app.LctApplication
import com.orhanobut.logger.Logger
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 全局 Application
 */
val application: Application get() = LctApplication.instance()

/**
 * 设备标识
 */
@get:SuppressLint("HardwareIds")
val deviceId: String
    get() = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

/**
 * 设备型号
 */
val deviceInfo: String get() = "${Build.MANUFACTURER} ${Build.MODEL}"

fun isNetworkAvailable(): Boolean {
    val cm = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return cm.activeNetwork != null
}

@JvmName("toastMsg")
fun toast(msg: String?) = ToastUtils.show(msg)

fun String?.toast() = ToastUtils.show(this)

fun log(vararg msg: Any?) = Logger.d(msg.joinToString(" "))

fun Any?.log() = Logger.d(toString())

fun Context.getCol(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

@JvmName("getColOf")
fun getCol(context: Context, @ColorRes id: Int): Int = context.getCol(id)

fun Context.getDraw(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

fun Context.str(@StringRes id: Int): String = getString(id)

/**
 * 空字符串时取默认值
 */
fun String?.isNullEmpty(default: String = ""): String = if (isNullOrEmpty()) default else this

/** 手机号：1 开头的 11 位数字 */
fun String?.isMobile(): Boolean = this != null && Regex("^1\\d{10}$").matches(this)

/** 登录密码：6-16 位 */
fun String?.isPassword(): Boolean = this != null && length in 6..16

fun isEmail(email: String?): Boolean = email != null && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()

/** 截取 [range]，字符串不够长时原样返回 */
fun String?.sliceStr(range: IntRange): String = this?.let { if (it.length > range.last) it.slice(range) else it } ?: ""

/** 银行卡号每 4 位一组 */
fun String?.transBankCode(): String = orEmpty().chunked(4).joinToString(" ")

/** 金额：小数点前最多 10 位，小数点后最多 2 位 */
fun String?.isLctMoney(): Boolean = this != null && Regex("^\\d{1,10}(\\.\\d{1,2})?$").matches(this)

/** 文件链接：相对路径补全为服务器地址 */
fun createPicUrl(link: String): String =
    if (link.startsWith("http")) link else com.melnelia.base.net.Url.baseUrl.trimEnd('/') + "/" + link.trimStart('/')

@JvmName("isNullEmptyOf")
fun isNullEmpty(value: String?, default: String = ""): String = value.isNullEmpty(default)

fun String?.changeDouble(): Double = this?.trim()?.toDoubleOrNull() ?: 0.0

@JvmName("changeDoubleOf")
fun changeDouble(value: String?): Double = value.changeDouble()

fun String?.changeFloat(): Float = this?.trim()?.toFloatOrNull() ?: 0f

@JvmName("changeFloatOf")
fun changeFloat(value: String?): Float = value.changeFloat()

fun String?.changeInt(): Int = this?.trim()?.toIntOrNull() ?: changeDouble().toInt()

fun String?.changeLong(): Long = this?.trim()?.toLongOrNull() ?: changeDouble().toLong()

/** 取出字符串里的数字部分（如 "165℃" → "165"），没有数字时为空串 */
fun String?.getNumberFromString(): String = this?.let { Regex("-?\\d+(\\.\\d+)?").find(it)?.value } ?: ""

@JvmName("changeLongOf")
fun changeLong(value: String?): Long = value.changeLong()

/**
 * 金额保留两位小数
 */
fun Any?.toMoney(): String =
    (this?.toString()?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP).toPlainString()

fun String?.before(prefix: String): String = prefix + (this ?: "")

fun String?.after(suffix: String): String = (this ?: "") + suffix

fun String.callPhone(context: Context) =
    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$this")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

fun String.openAssert(context: Context): String = context.assets.open(this).bufferedReader().use { it.readText() }

fun Context.getCrashDetailMessage(intent: Intent): String = CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, intent)

fun String.getColor(): Int = android.graphics.Color.parseColor(this)

/**
 * 距离(米)转显示文本：不足1公里显示米，否则显示公里
 */
fun changeDistance(distance: String?): String {
    val meter = distance.changeDouble()
    return if (meter < 1000) "${meter.toInt()}m" else "${BigDecimal(meter / 1000).setScale(1, RoundingMode.HALF_UP).toPlainString()}km"
}

/**
 * 下载链接的文件格式（链接最后一个点之后的部分）
 */
fun String.getLinkDownloadType(): String = split(".").last()
