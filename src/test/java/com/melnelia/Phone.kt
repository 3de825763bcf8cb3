package com.melnelia

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/**
 * Plays the phone for the app under Robolectric: starts the launcher activity from the manifest, lets the main
 * looper run, and starts each activity the app asks for, as the system would.
 */
object Phone {
    val activities = ArrayList<Activity>()
    /** what the app asked other apps to do (install a package, dial ...): no other app runs on this phone */
    val outside = ArrayList<Intent>()
    private val controllers = ArrayList<ActivityController<out Activity>>()
    /** the app's running services by class */
    private val services = HashMap<String, Service>()
    val current: Activity? get() = activities.lastOrNull { !it.isFinishing }

    fun launch(): Activity {
        activities.clear()
        outside.clear()
        services.clear()
        routerOnThisApp()
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        return start(launcher.setClassName(app, app.packageManager.resolveActivity(launcher, 0)!!.activityInfo.name))
    }

    /** ARouter initialises once per JVM, but each test has an application of its own: navigations start from this one */
    fun routerOnThisApp() = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())

    private fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        val controller = Robolectric.buildActivity(cls, intent).setup().also { controllers += it }
        return controller.get().also { activities += it }
    }

    /** the user leaves for the home screen: every started activity of this app is paused and stopped */
    fun home() {
        controllers.filter { it.get().application === RuntimeEnvironment.getApplication() && !it.get().isDestroyed }
            .asReversed().forEach { it.pause().stop() }
        controllers.clear()
        idle()
    }

    /** navigates to an ARouter route, as a screen of the app does, and returns the activity started for it */
    fun open(route: String, extras: Bundle = Bundle()): Activity {
        routerOnThisApp()
        ARouter.getInstance().build(route).with(extras).navigation()
        idle()
        return current!!
    }

    /** lets the app run until [done] holds, following started activities */
    fun idleUntil(millis: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle(50)
            Thread.sleep(20)
        }
    }

    /** lets the app run for the given time, starting what it starts */
    fun idle(millis: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = millis
        do {
            looper.idleFor(Duration.ofMillis(minOf(left, 100)))
            left -= 100
            while (true) {
                val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break
                if (next.component == null) outside += next else start(next)
                looper.idle()
            }
            // the services the app stops and starts, as the system runs them
            val app = shadowOf(RuntimeEnvironment.getApplication())
            while (true) services.remove((app.nextStoppedService ?: break).component!!.className)?.onDestroy()
            while (true) {
                val next = app.nextStartedService ?: break
                @Suppress("UNCHECKED_CAST")
                services.getOrPut(next.component!!.className) { Robolectric.buildService(Class.forName(next.component!!.className) as Class<Service>, next).create().get() }
                    .onStartCommand(next, 0, 1)
                looper.idle()
            }
        } while (left > 0)
    }

    /** the screen [from] started for a result finished with one: the phone hands it back */
    fun handBack(to: Activity, from: Activity) =
        shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)

    fun <T : View> find(cls: Class<T>, root: View? = current?.window?.decorView): T? {
        if (cls.isInstance(root)) return cls.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(cls, root.getChildAt(i))?.let { return it }
        return null
    }


    /** the showing text view with this text, on the screen or in a popup over it */
    fun text(text: String, root: View? = current?.window?.decorView): android.widget.TextView? {
        if (root is android.widget.TextView && root.text.toString() == text && root.isShown) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) text(text, root.getChildAt(i))?.let { return it }
        return null
    }

    fun shot(file: File, width: Int = 1080, height: Int = 1920) {
        val root = current!!.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
