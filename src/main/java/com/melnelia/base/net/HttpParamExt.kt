/*
 * Builds the parameter map for a version check from two keys of ChannelOp.typeOf(3) and the
 * installed version name.
 */
package com.melnelia.base.net

import com.melnelia.base.op.ChannelOp
import com.melnelia.base.util.ext.application

object HttpParamExt {

    fun getPgyVersionMap():Map<String,String> {
        val map = arrayListOf<Pair<String,String>>()

        map.add(Pair("_api_key", ChannelOp.typeOf(3).pgyApiKey))
        map.add(Pair("appKey", ChannelOp.typeOf(3).pgyAppKey))

        // Falls back to "1.0.0" if the package info lookup fails or versionName is null, since !!
        // throws inside the try.
        val versionName = try {
            application.packageManager.getPackageInfo(application.packageName, 0).versionName!!
        } catch (e: Exception) {
            e.printStackTrace()
            "1.0.0"
        }
        map.add(Pair("buildVersion", versionName))

        return hashMapOf(*map.toTypedArray())
    }

}
