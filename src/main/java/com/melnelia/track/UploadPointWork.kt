package com.melnelia.track

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.melnelia.base.db.LctDatabase
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * @Description: 上传轨迹点
 */
class UploadPointWork(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        val query = LctDatabase.getInstance().trackPointDBDao.query()
        return if (query.isEmpty()) {
            Result.success()
        } else {
            val format = query.joinToString(",", transform = TrackPointJsonSelector)
            val request =
                RxHttp.postJson("/msg/track_log/save").add(
                    "trackLogList",
                    "[$format]"
                )
            val uploadCall = request.toParser(UploadResponseParser())
            val result = kotlin.runCatching {
                uploadCall.await()
            }
            if (result.isSuccess) {
                LctDatabase.getInstance().trackPointDBDao.deleteAll()
            }
            if (result.exceptionOrNull() != null) {
                Result.failure()
            } else {
                Result.success()
            }
        }
    }
}
