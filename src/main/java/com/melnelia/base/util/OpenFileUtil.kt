package com.melnelia.base.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.melnelia.base.util.ext.toast
import java.io.File

/**
 * 用系统中能打开该类型的应用打开已下载的文件
 */
object OpenFileUtil {
    fun openFileIntent(context: Context, path: String, type: String) {
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(type.lowercase()) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(FileProvider.getUriForFile(context, context.packageName + ".fileProvider", File(path)), mimeType)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            toast("没有可以打开该文件的应用")
        }
    }
}
