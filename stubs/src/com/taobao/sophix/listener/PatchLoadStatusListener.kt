/* Stand-in for Aliyun Sophix's patch status listener (not served). */
package com.taobao.sophix.listener

fun interface PatchLoadStatusListener {
    fun onLoad(mode: Int, code: Int, info: String?, handlePatchVersion: Int)
}
