/* Stand-in for Aliyun EMAS push's callback (the push SDK is not served). */
package com.alibaba.sdk.android.push

interface CommonCallback {
    fun onSuccess(response: String?)
    fun onFailed(errorCode: String, errorMessage: String)
}
