/*
 * Handles one captured photo path: it stops CarService, then uploads the photo as a receipt in a
 * background coroutine.
 */
package com.melnelia.order.activity

import android.content.Intent
import com.melnelia.common.CarService
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TakePhotoResultHandler(
    private val activity: UploadScanReceiptActivity
) : (String) -> Unit {

    override fun invoke(path: String) {
        activity.stopService(Intent(activity, CarService::class.java))
        // Network calls run off the main thread; the task switches back to the main dispatcher for
        // UI.
        GlobalScope.launch {
            val task = UploadSingleReceiptCoroutine(path, activity)
            task.run()
        }
    }
}
