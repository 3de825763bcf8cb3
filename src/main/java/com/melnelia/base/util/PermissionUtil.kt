/*
 * Wraps XXPermissions to check and request Android runtime permissions, with a location flow built
 * on top. requestLocation checks the location pair first and calls requestPermissions only when it
 * is missing. requestPermissions sorts the library's callbacks into three caller blocks: all
 * granted, denied, or denied permanently. The permanent path shows a dialog whose confirm button
 * opens the system permission page.
 */
package com.melnelia.base.util

import android.Manifest
import android.app.Activity
import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionPageCallback
import com.hjq.permissions.XXPermissions

object PermissionUtil {

    val locationPermission = listOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    fun isGrantedLocation(context: Context): Boolean {
        return XXPermissions.isGranted(context, locationPermission)
    }

    fun isGrantedPhoneState(context: Context): Boolean {
        return XXPermissions.isGranted(context, listOf(Manifest.permission.READ_PHONE_STATE))
    }

    fun requestLocation(
        context: Activity,
        nextStep: () -> Unit,
        permissionDenied: () -> Unit = {},// 仅拒绝
        permissionGrantCallback: () -> Unit = {} //从设置页返回且已授权时执行回调
    ) {
        if (isGrantedLocation(context)) {
            // Already granted, so nextStep runs at once with no prompt.
            nextStep.invoke()
        } else {
            requestPermissions(
                context,
                locationPermission,
                { nextStep.invoke() }, {
                    // Reached both on a plain denial and on a partial grant, such as coarse
                    // granted but fine refused.
                    permissionDenied.invoke()
                }, { list ->
                    DialogUtil.showMessageDialog(
                        context,
                        "您已禁止定位权限，如需开启，可前往设置页进行开启",
                        "去开启",
                        posBlock = {
                            // 跳转到系统权限设置页
                            XXPermissions.startPermissionActivity(context, list, object : OnPermissionPageCallback {
                                override fun onGranted() {
                                    permissionGrantCallback.invoke()
                                }

                                // Returning from settings without granting does nothing; only
                                // onGranted calls back, and it uses permissionGrantCallback rather
                                // than nextStep.
                                override fun onDenied() {
                                }
                            })
                        })


                })
        }
    }

    fun requestPermissions(
        context: Context,
        permissions: List<String>,
        grantBlock: (permissions: List<String>) -> Unit,
        deniedBlock: (permissions: List<String>) -> Unit,
        neverBlock: (permissions: List<String>) -> Unit
    ) {
        XXPermissions.with(context).permission(permissions).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                // A partial grant gives all=false and is treated as a denial. deniedBlock then
                // gets only the granted subset.
                if (all) {
                    grantBlock.invoke(permissions)
                } else {
                    deniedBlock.invoke(permissions)
                }
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                super.onDenied(permissions, never)
                // never marks a permanent denial, so callers get neverBlock instead of
                // deniedBlock.
                if (never) {
                    neverBlock.invoke(permissions)
                } else {
                    deniedBlock.invoke(permissions)
                }
            }
        })
    }

    /**
     * Stops at the first permission not granted. With no arguments the loop is skipped and the
     * result is true.
     */
    fun checkPermissions(context: Context, vararg permissions: String): Boolean {
        for (permission in permissions) {
            if (!XXPermissions.isGranted(context, permission)) {
                return false
            }
        }
        return true
    }

}
