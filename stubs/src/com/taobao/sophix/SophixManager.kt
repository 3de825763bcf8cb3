/*
 * Stand-in for Aliyun Sophix's SophixManager (hot-fix SDK and its patch service, not served): it keeps its settings,
 * and a patch query reports through the status listener that no patch was loaded, as the SDK does offline.
 */
package com.taobao.sophix

import android.app.Application
import com.taobao.sophix.listener.PatchLoadStatusListener

class SophixManager private constructor() {
    private var context: Application? = null
    private var appVersion: String? = null
    private var listener: PatchLoadStatusListener? = null

    fun setContext(app: Application) = apply { context = app }
    fun setAppVersion(version: String?) = apply { appVersion = version }
    fun setSecretMetaData(idSecret: String?, appSecret: String?, rsaSecret: String?) = this
    fun setEnableDebug(debug: Boolean) = this
    fun setEnableFullLog() = this
    fun setPatchLoadStatusStub(listener: PatchLoadStatusListener) = apply { this.listener = listener }
    fun initialize() {}

    fun queryAndLoadNewPatch() {
        listener?.onLoad(0, CODE_REQ_NOUPDATE, "no patch service", 0)
    }

    companion object {
        const val CODE_REQ_NOUPDATE = 6
        private val instance = SophixManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
