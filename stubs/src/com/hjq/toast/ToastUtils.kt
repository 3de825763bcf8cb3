/* Stand-in for getActivity's ToastUtils (com.github.getActivity:ToastUtils, not served): toasts in the app's own toast layout. */
package com.hjq.toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

object ToastUtils {
    private var app: Application? = null
    private var layoutId = 0
    private var gravity = 0
    private var xOffset = 0
    private var yOffset = 0

    @JvmStatic
    fun init(application: Application) {
        app = application
    }

    @JvmStatic
    fun setView(id: Int) {
        layoutId = id
    }

    @JvmStatic
    fun setGravity(gravity: Int, xOffset: Int, yOffset: Int) {
        this.gravity = gravity
        this.xOffset = xOffset
        this.yOffset = yOffset
    }

    /** Like the library, toasts from any thread on the main thread. */
    @JvmStatic
    fun show(text: CharSequence?) {
        val context = app ?: return
        if (text.isNullOrEmpty()) return
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { show(text) }
            return
        }
        val toast = Toast.makeText(context, text, Toast.LENGTH_SHORT)
        if (layoutId != 0) {
            val view = LayoutInflater.from(context).inflate(layoutId, null)
            (view as? TextView ?: view.findViewById(android.R.id.message))?.text = text
            @Suppress("DEPRECATION")
            toast.view = view
        }
        if (gravity != 0) toast.setGravity(gravity, xOffset, yOffset)
        toast.show()
    }
}
