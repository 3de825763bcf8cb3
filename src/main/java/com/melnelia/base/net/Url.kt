/*
 * Holds the RxHttp base URLs: the default domain, read from SPHelper.serviceUrl when Url first
 * loads, and a named update-check domain.
 */
package com.melnelia.base.net

import com.melnelia.base.util.SPHelper
import rxhttp.wrapper.annotation.DefaultDomain
import rxhttp.wrapper.annotation.Domain
import kotlin.jvm.JvmField

object Url {
    @DefaultDomain
    @JvmField
    var baseUrl = SPHelper.serviceUrl
    @Domain(name = "pgyUpdate")
    @JvmField
    var pgyUpdate = "https://www.pgyer.com/apiv2/"
}
