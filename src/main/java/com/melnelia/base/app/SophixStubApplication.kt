/*
 * Bootstrap Application that starts the Sophix hot-fix manager in attachBaseContext, before the
 * real application class named on RealApplicationStub takes over.
 */
package com.melnelia.base.app

import android.content.Context
import androidx.annotation.Keep
import com.melnelia.base.op.ChannelOp
import com.taobao.sophix.SophixApplication
import com.taobao.sophix.SophixEntry
import com.taobao.sophix.SophixManager

/**
 * 阿里HotFix框架
 */
class SophixStubApplication : SophixApplication() {

    private val TAG = "SophixStubApplication"

    @Keep
    @SophixEntry(LctApplication::class)
    class RealApplicationStub

    private fun initSophix() {
        // Falls back to 1.0.0 when the package lookup throws; a null versionName also ends up in
        // the catch, because NullPointerException is an Exception.
        var version = "1.0.0"
        try {
            val manager = this.packageManager
            val info = manager.getPackageInfo(this.packageName, 0)
            version = info.versionName!!
        } catch (_: Exception) {
        }
        // Sets the context and version, takes the three secrets from ChannelOp.typeOf(3), turns
        // off debug, turns on full logging and registers a load-status callback, then calls
        // initialize().
        SophixManager.getInstance().setContext(this)
                .setAppVersion(version)
                .setSecretMetaData(ChannelOp.typeOf(3).ID_SECRET, ChannelOp.typeOf(3).APP_SECRET, ChannelOp.typeOf(3).RSA_SECRET)
                .setEnableDebug(false)
                .setEnableFullLog()
                .setPatchLoadStatusStub { mode, code, info, handlePatchVersion ->

                    when (code) {
                        1 -> {
                            val tag = TAG
                        }
                        12 -> {
                            val tag = TAG
                        }
                    }
                }.initialize()
    }

    override fun attachBaseContext(base: Context?) {
        // super must run first so the base context exists before packageManager and
        // setContext(this) are used.
        super.attachBaseContext(base)
        initSophix()
    }
}
