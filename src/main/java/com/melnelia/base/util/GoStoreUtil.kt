package com.melnelia.base.util

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * 打开应用市场的应用详情页
 */
object GoStoreUtil {
    fun goToMarket(context: Context, packageName: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
        else context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=$packageName"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
