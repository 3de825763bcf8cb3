/*
 * Holds a string handler that shows each received message as a toast.
 */
package com.melnelia.common.activity

import com.melnelia.base.util.ext.toast

/**
 * 吐司
 */
object ToastStringHandler : (String)-> Unit{
    override fun invoke(msg: String) {
        msg.toast()
    }
}
