/*
 * Records click and page stay-duration tracking points, serializes each to JSON with Gson, and
 * inserts it into the local database. Duration tracking depends on paired lifecycle calls. Resume
 * stores a start time, in one shared field for activities and a map keyed by class name for
 * fragments. Pause computes the elapsed time and saves a duration point. scheduleUpload queues a
 * WorkManager job that runs only when the network is connected. All callers share the single
 * instance from getInstance.
 */
package app.track

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.melnelia.base.app.LctApplication
import com.melnelia.base.db.LctDatabase
import com.melnelia.base.db.TrackPointDB
import com.melnelia.base.entity.TrackEventBean
import com.melnelia.base.entity.TrackPointBean
import com.melnelia.base.util.GsonUtil
import com.melnelia.base.util.NetworkUtil
import com.melnelia.track.UploadPointWork
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class TrackManager {
    /**
     * One value shared by all activities. It is set on resume and reset to 0 on pause, so
     * durations are correct only when resume and pause alternate.
     */
    private var resumeTimeMillis: Long = 0L
    /**
     * Keyed by fragment class name, so two live instances of the same fragment class share one
     * entry, and the later resume overwrites the earlier start time.
     */
    private val fragmentStartTimes = HashMap<String, Long>()

    companion object {
        private val INSTANCE = TrackManager()

        @JvmStatic
        fun getInstance(): TrackManager {
            return INSTANCE
        }
    }

    /**
     * 记录点击事件
     */
    fun recordClick(context: Context, eventNo: String, eventBean: TrackEventBean? = null) {
        val bean = TrackPointBean(
            netType = NetworkUtil.getNetWorkTypeName(context)
        )
        // Page number is the text before the first separator, and the event number is the whole
        // string with every separator removed. For example, with separator "_", "P01_05" gives
        // pageNo "P01" and eventNo "P0105". Without a separator, both are the whole string.
        bean.pageNo = eventNo.split(PageCodes.SEPARATOR)[0]
        bean.eventNo = eventNo.replace(PageCodes.SEPARATOR, "")
        bean.eventType = TrackEventTypes.CLICK_EVENT
        bean.evData = eventBean

        saveTrackPoint(bean)
    }

    /**
     * 记录停留时长
     */
    fun recordDuration(record: Trackable, duration: Long) {
        // Codes not in PAGE_CODES are dropped silently and nothing is saved.
        if (TrackEventTypes.PAGE_CODES.contains(record.getDurationEventNo())) {
            val bean = record.getPointBean()
            bean.pageNo = record.getDurationEventNo().split(PageCodes.SEPARATOR)[0]
            bean.eventNo = record.getDurationEventNo().replace(PageCodes.SEPARATOR, "")
            bean.eventType = TrackEventTypes.DURATION_EVENT
            bean.duration = duration
            // When the page supplies no event bean, one is built from the page title.
            bean.evData = record.getTrackPointEvBean() ?: TrackEventBean(record.getPageTitle())

            saveTrackPoint(record.getPointBean())
        }
    }

    /**
     * Measured from the last activity resume. After a pause resets the start to 0, this returns
     * the full current epoch time.
     */
    internal fun getElapsedTime(): Long {
        return System.currentTimeMillis() - this.resumeTimeMillis
    }

    @Synchronized
    private fun saveTrackPoint(bean: TrackPointBean) {
        runBlocking {
            withContext(Dispatchers.IO) {
                LctDatabase.getInstance().trackPointDBDao.insert(
                    TrackPointDB(GsonUtil.GsonString(bean))
                )
            }
        }
    }

    fun onActivityResumed(activity: Activity) {
        this.resumeTimeMillis = System.currentTimeMillis()
        if (activity is Trackable && activity.getDurationEventNo().isNullOrBlank().not()) {
            // 暂不记录曝光
        }
    }

    fun onFragmentResumed(fragment: Fragment) {
        if (fragment is Trackable && fragment.getDurationEventNo().isNullOrBlank().not()) {
            this.fragmentStartTimes[fragment.javaClass.name] = System.currentTimeMillis()
        }
    }

    fun onActivityPaused(activity: Activity) {
        if (activity is Trackable && activity.getDurationEventNo().isNullOrBlank().not()) {
            recordDuration(activity, getElapsedTime())
        }

        // Reset after every pause, whether or not a duration was recorded.
        this.resumeTimeMillis = 0L
    }

    fun onFragmentPaused(fragment: Fragment) {
        if (fragment is Trackable && fragment.getDurationEventNo().isNullOrBlank().not()) {
            val startTime = this.fragmentStartTimes[fragment.javaClass.name]
            // A pause with no matching resume records nothing.
            if (startTime != null) {
                recordDuration(fragment, System.currentTimeMillis() - startTime)
            }
        }

        // Removed for every fragment, Trackable or not. fragment::class.java.name gives the same
        // key as javaClass.name.
        this.fragmentStartTimes.remove(fragment::class.java.name)
    }

    /**
     * Unique work "TRACK_POINT" with REPLACE: calling this again while a request is pending
     * replaces that request, so repeated calls leave one queued upload.
     */
    internal fun scheduleUpload() {
        WorkManager.getInstance(LctApplication.instance())
            .beginUniqueWork(
                "TRACK_POINT", ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.Builder(UploadPointWork::class.java)
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    )
                    .build()
            )
            .enqueue()
    }
}
