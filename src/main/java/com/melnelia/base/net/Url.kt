package com.melnelia.base.net

import com.melnelia.base.util.SPHelper
import fd.b_2
import fd.c_2
import kotlin.jvm.JvmField

object Url {
    @b_2
    @JvmField
    var baseUrl = SPHelper.serviceUrl
    @c_2(name = "pgyUpdate")
    @JvmField
    var pgyUpdate = "https://www.pgyer.com/apiv2/"
}
