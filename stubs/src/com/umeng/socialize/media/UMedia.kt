/* Stand-ins for Umeng share's media (share SDK, not served): what a share carries. */
package com.umeng.socialize.media

import android.content.Context
import android.graphics.Bitmap

class UMImage(val context: Context, val source: Any) {
    enum class CompressStyle { SCALE, QUALITY }

    var compressStyle = CompressStyle.QUALITY
    var compressFormat = Bitmap.CompressFormat.PNG
}

open class UMWeb(val url: String) {
    var title: String? = null
    var description: String? = null
    private var thumb: UMImage? = null

    fun setThumb(image: UMImage) {
        thumb = image
    }
}

class UMMin(url: String) : UMWeb(url) {
    var userName: String? = null
    private var path: String? = null

    fun setPath(path: String) {
        this.path = path
    }
}
