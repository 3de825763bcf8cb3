package com.melnelia.base.util

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ImageView

/**
 * 单张图片全屏预览，点击关闭
 */
object PreviewUtil {
    fun singlePreview(view: View, url: String?, context: Context = view.context) {
        val image = ImageView(context)
        GlideUtil.loadUrl(image, url)
        Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
            setContentView(image)
            image.setOnClickListener { dismiss() }
        }.show()
    }
}
