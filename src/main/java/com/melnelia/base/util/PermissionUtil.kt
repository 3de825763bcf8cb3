package com.melnelia.base.util

import android.Manifest
import android.app.Activity
import android.content.Context
import i5.i0_2
import i5.j_2
import i5.l_2

object PermissionUtil {

    val locationPermission = listOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    fun isGrantedLocation(context: Context): Boolean {
        return i0_2.i(context, locationPermission)
    }

    fun isGrantedPhoneState(context: Context): Boolean {
        return i0_2.i(context, listOf(Manifest.permission.READ_PHONE_STATE))
    }

    fun requestLocation(
        context: Activity,
        nextStep: () -> Unit,
        permissionDenied: () -> Unit = {},// 仅拒绝
        permissionGrantCallback: () -> Unit = {} //从设置页返回且已授权时执行回调
    ) {
        if (isGrantedLocation(context)) {
            nextStep.invoke()
        } else {
            requestPermissions(
                context,
                locationPermission,
                { nextStep.invoke() }, {
                    permissionDenied.invoke()
                }, { list ->
                    DialogUtil.showMessageDialog(
                        context,
                        "您已禁止定位权限，如需开启，可前往设置页进行开启",
                        "去开启",
                        confirmCallback = {
                            // 跳转到系统权限设置页
                            i0_2.A(context, list, object : l_2 {
                                override fun onGranted() {
                                    permissionGrantCallback.invoke()
                                }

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
        i0_2.a0(context).p(permissions).s(object : j_2 {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                if (all) {
                    grantBlock.invoke(permissions)
                } else {
                    deniedBlock.invoke(permissions)
                }
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                super.onDenied(permissions, never)
                if (never) {
                    neverBlock.invoke(permissions)
                } else {
                    deniedBlock.invoke(permissions)
                }
            }
        })
    }

    fun checkPermissions(context: Context, vararg permissions: String): Boolean {
        for (permission in permissions) {
            if (!i0_2.j(context, permission)) {
                return false
            }
        }
        return true
    }

}
