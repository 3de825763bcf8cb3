/*
 * Application entry that keeps a static handle to itself, installs an RxJava error handler,
 * initialises third-party libraries and counts started activities. Resume and pause events are
 * forwarded to the tracking manager, and it is asked to schedule an upload when the count falls to
 * zero. It also supplies WorkManager's configuration.
 */
package com.melnelia.base.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.work.Configuration
import com.melnelia.base.util.ThirdSdkUtil
import kotlin.properties.Delegates
import app.track.TrackManager
import io.reactivex.rxjava3.plugins.RxJavaPlugins

class LctApplication : Application(), Configuration.Provider {


    override fun onCreate() {
        super.onCreate()
        // Assigned first, so instance() works for anything that runs later, including the library
        // setup below.
        mContext = this
        // Unhandled errors are swallowed
        RxJavaPlugins.setErrorHandler { error ->

        }
        ThirdSdkUtil.initLibrary(this)
        registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
                foregroundActivities++
            }

            override fun onActivityResumed(activity: Activity) {
                TrackManager.getInstance().onActivityResumed(activity)
            }

            override fun onActivityPaused(activity: Activity) {
                TrackManager.getInstance().onActivityPaused(activity)
            }

            override fun onActivityStopped(activity: Activity) {
                // Counts activities that are started but not stopped: A starts (1), B starts (2),
                // A stops (1), then B stops (0) and an upload is scheduled.
                foregroundActivities--
                if (foregroundActivities == 0) {
                    TrackManager.getInstance().scheduleUpload()
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        })
    }

    private var foregroundActivities = 0

    companion object {
        /**
         * Reading this before onCreate assigns it throws IllegalStateException.
         */
        private var mContext: LctApplication by Delegates.notNull()
        fun instance(): LctApplication = mContext
    }

    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder()
            .setMinimumLoggingLevel(Log.DEBUG)
            .build()
    }
}
