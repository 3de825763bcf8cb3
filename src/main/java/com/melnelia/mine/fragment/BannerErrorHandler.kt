/*
 * Banner error callback that accepts a type string and ignores it.
 */
package com.melnelia.mine.fragment

internal object BannerErrorHandler : (String) -> Unit {
  override fun invoke(type: String) = Unit
}
