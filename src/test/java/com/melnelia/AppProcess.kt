package com.melnelia

import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The app's process as CustomActivityOnCrash (served) ends it after a crash or a restart: on a phone the system starts
 * the next activity in a new process, here the JVM runs on, so nothing is ended. Registered for every test in robolectric.properties.
 */
@Implements(CustomActivityOnCrash::class, isInAndroidSdk = false)
class AppProcess {
    companion object {
        @Implementation
        @JvmStatic
        fun killCurrentProcess() {}
    }
}
