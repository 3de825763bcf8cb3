package com.melnelia.base.util

import android.app.Dialog
import android.widget.ImageView

/**
 * 单张图片全屏预览，点击关闭
 */
object PreviewUtil {
    fun singlePreview(view: ImageView, url: String?) {
        val image = ImageView(view.context)
        GlideUtil.loadUrl(image, url)
        Dialog(view.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
            setContentView(image)
            image.setOnClickListener { dismiss() }
        }.show()
    }
}
