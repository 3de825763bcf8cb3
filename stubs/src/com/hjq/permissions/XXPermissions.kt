/*
 * Stand-in for getActivity's XXPermissions (com.github.getActivity:XXPermissions), which no registry serves:
 * permissions are checked against the system; with no permission prompt here, those not granted are reported denied.
 */
package com.hjq.permissions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat

interface OnPermissionCallback {
    fun onGranted(permissions: MutableList<String>, all: Boolean)
    fun onDenied(permissions: MutableList<String>, never: Boolean) {}
}

interface OnPermissionPageCallback {
    fun onGranted()
    fun onDenied() {}
}

class XXPermissions private constructor(private val context: Context) {
    private val permissions = ArrayList<String>()

    fun permission(list: List<String>) = apply { permissions += list }

    fun request(callback: OnPermissionCallback) {
        val (granted, denied) = permissions.partition { isGranted(context, it) }
        if (granted.isNotEmpty()) callback.onGranted(granted.toMutableList(), denied.isEmpty())
        if (denied.isNotEmpty()) callback.onDenied(denied.toMutableList(), false)
    }

    companion object {
        @JvmStatic
        fun with(context: Context) = XXPermissions(context)

        @JvmStatic
        fun isGranted(context: Context, vararg permissions: String): Boolean =
            permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

        @JvmStatic
        fun isGranted(context: Context, permissions: List<String>): Boolean = isGranted(context, *permissions.toTypedArray())

        /** opens the app's settings page and reports what is granted */
        @JvmStatic
        fun startPermissionActivity(context: Context, permissions: List<String>, callback: OnPermissionPageCallback) {
            context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            if (isGranted(context, permissions)) callback.onGranted() else callback.onDenied()
        }
    }
}
