/* Stand-in for Aliyun Sophix's @SophixEntry (the hot-fix SDK is not served): names the real application class. */
package com.taobao.sophix

import kotlin.reflect.KClass

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class SophixEntry(val value: KClass<*>)
