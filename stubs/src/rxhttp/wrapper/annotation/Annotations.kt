/*
 * Stand-in for RxHttp's annotations (rxhttp-annotation 2.x, not served). The real ones drive its annotation
 * processor; these are kept at run time, where the stand-in RxHttp reads the domains from them.
 */
package rxhttp.wrapper.annotation

import kotlin.reflect.KClass

@Target(AnnotationTarget.CLASS)
annotation class Parser(val name: String, val wrappers: Array<KClass<*>> = [])

@Target(AnnotationTarget.FIELD)
annotation class DefaultDomain

@Target(AnnotationTarget.FIELD)
annotation class Domain(val name: String)
