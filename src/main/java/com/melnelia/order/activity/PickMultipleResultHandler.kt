/*
 * Handles the paths chosen in the multi-photo picker. It stops CarService, then launches a
 * background coroutine that uploads every path as a receipt.
 */
package com.melnelia.order.activity

import android.content.Intent
import com.melnelia.common.CarService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PickMultipleResultHandler(
    private val activity: UploadScanReceiptActivity
) : (List<String>) -> Unit {

    override fun invoke(paths: List<String>) {
        activity.stopService(Intent(activity, CarService::class.java))
        // A fresh flag per batch, so an earlier failed batch never blocks a later one.
        val isFail = Ref.BooleanRef()
        GlobalScope.launch {
            val task = UploadMultipleReceiptsCoroutine(paths, isFail, activity)
            task.run()
        }
    }
}
