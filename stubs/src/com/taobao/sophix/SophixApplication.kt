/*
 * Stand-in for Aliyun Sophix's SophixApplication (hot-fix SDK, not served; native + a service). As the real one
 * does, it starts the application named by the @SophixEntry class nested in the manifest's application and hands
 * on to it: the real application gets this context, runs its onCreate, and its activity callbacks are served.
 */
package com.taobao.sophix

import android.app.Application
import android.content.Context
import android.content.ContextWrapper

open class SophixApplication : Application() {
    private var real: Application? = null

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        val entry = javaClass.declaredClasses.firstNotNullOfOrNull { it.getAnnotation(SophixEntry::class.java) }
            ?: return
        val app = entry.value.java.getDeclaredConstructor().newInstance() as Application
        // as after Sophix's swap, the real application is the application context
        val context = object : ContextWrapper(base) {
            override fun getApplicationContext(): Context = app
        }
        Application::class.java.getDeclaredMethod("attach", Context::class.java).apply { isAccessible = true }.invoke(app, context)
        real = app
    }

    override fun getApplicationContext(): Context = real ?: super.getApplicationContext()

    override fun onCreate() {
        super.onCreate()
        val app = real ?: return
        app.onCreate()
        val callbacks = Application::class.java.getDeclaredField("mActivityLifecycleCallbacks").apply { isAccessible = true }
        (callbacks.get(app) as List<*>).forEach { registerActivityLifecycleCallbacks(it as ActivityLifecycleCallbacks) }
    }
}
