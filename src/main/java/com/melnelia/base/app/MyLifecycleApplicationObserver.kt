/*
 * Logs each lifecycle callback as a fixed event-name string through the log extension, keeping no
 * state; when each call arrives depends on the lifecycle it is registered with.
 */
package com.melnelia.base.app

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.melnelia.base.util.ext.log

/**
 * 记录应用生命周期事件
 */
class MyLifecycleApplicationObserver : DefaultLifecycleObserver {


    override fun onStop(owner: LifecycleOwner) {
        log("Lifecycle.Event.ON_STOP")
    }

    override fun onStart(owner: LifecycleOwner) {
        log("Lifecycle.Event.ON_START")
    }

    override fun onPause(owner: LifecycleOwner) {
        log("Lifecycle.Event.ON_PAUSE")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        log("Lifecycle.Event.ON_DESTROY")
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Only this callback calls the interface default first; that default body is empty, so
        // logging is the sole effect.
        super.onCreate(owner)
        log("Lifecycle.Event.ON_CREATE")
    }

    override fun onResume(owner: LifecycleOwner) {
        log("Lifecycle.Event.ON_RESUME")
    }
}
