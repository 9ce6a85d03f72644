package device

import android.app.Activity
import android.app.AlarmManager
import android.app.Dialog
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import com.gartatra.clock.Screens.frame
import com.gartatra.clock.Screens.views
import app.di.ProviderFactory
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/**
 * Runs the app under Robolectric, its Android host, and plays the device: it starts the launcher
 * activity, then performs the steps given in the system property "steps" (separated by ";"):
 * `tap:<id name, text or content description>`, `long:<same>`, `touch:<same>` (a touch down and up
 * at its centre; `<view>#n` is the n-th of several), `drag:<view>=<x1,y1,x2,y2>` (a finger moved
 * between two points given as fractions of the view), `type:<id name>=<text>`, `back`, `wait:<ms>`,
 * `grant` and `deny` (the last permission request), `alarm` (the next scheduled alarm goes off),
 * `sensors:<ax,ay,az,mx,my,mz>` and `location:<lat,lon,alt>`. After each step it prints the
 * foreground activity and its visible texts, the toast that the step showed and the page of a
 * shown WebView, and saves a screenshot under target/screens; once no activity is left, it says
 * that the app has closed and ends.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val services = ArrayList<ServiceController<out Service>>()
    private val answered = java.util.Collections.newSetFromMap(java.util.IdentityHashMap<Any, Boolean>())
    private val screens = File("target/screens").apply { deleteRecursively(); mkdirs() }
    private var shot = 0

    @Test
    fun run() {
        val backend = Backend.start(0)
        System.setProperty(ProviderFactory.BASE_URL_PROPERTY, backend.baseUrl())
        // The device can play any sound: every data source is a two-second clip.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        // Frames come at the screen's pace, as time passes, and take none of the app's time
        // (Robolectric's default moves the clock 15 ms for each, which slows the timers).
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        // The device has an accelerometer and a magnetometer.
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD).forEach { sensors.addSensor(org.robolectric.shadows.ShadowSensor.newInstance(it)) }
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        report("start")
        for (step in System.getProperty("steps", "").split(";").map { it.trim() }.filter { it.isNotEmpty() }) {
            val toasts = ShadowToast.shownToastCount()
            act(step)
            if (stack.isEmpty()) {
                println("[$step] the app has closed")
                break
            }
            report(step, ShadowToast.shownToastCount() > toasts)
        }
        backend.stop()
    }

    private fun act(step: String) {
        val (verb, arg) = step.split(":", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        when (verb) {
            "tap" -> touched(find(arg)) { it.isClickable }.performClick()
            "long" -> touched(find(arg)) { it.isLongClickable }.performLongClick()
            "type" -> arg.split("=", limit = 2).let { (name, text) -> (find(name) as EditText).setText(text) }
            "back" -> dialog()?.onBackPressed()
                ?: (top() as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
            "wait" -> advance(arg.toLong())
            "touch" -> touch(find(arg))
            "drag" -> arg.split("=", limit = 2).let { (name, points) ->
                val (x1, y1, x2, y2) = points.split(",").map { it.trim().toFloat() }
                touch(find(name), x1, y1, x2, y2)
            }
            "grant", "deny" -> answer(verb == "grant")
            "alarm" -> shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java)).run {
                fireAlarm(peekNextScheduledAlarm() ?: throw IllegalStateException("no alarm is set"))
            }
            "sensors" -> arg.split(",").map { it.trim().toFloat() }.let { values ->
                val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java))
                listOf(Sensor.TYPE_ACCELEROMETER to 0, Sensor.TYPE_MAGNETIC_FIELD to 3).forEach { (type, from) ->
                    val sensor = manager.getSensorList(type).first()
                    manager.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values.subList(from, from + 3).toFloatArray()).build())
                }
            }
            "location" -> arg.split(",").map { it.trim().toDouble() }.let { (lat, lon, alt) ->
                val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
                listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).forEach { provider ->
                    manager.simulateLocation(Location(provider).apply { latitude = lat; longitude = lon; altitude = alt; time = System.currentTimeMillis() })
                }
            }
            else -> throw IllegalArgumentException("unknown step $step")
        }
        settle()
    }

    /** Lets the main looper and the app's background work run, a frame at a time, until the screen is still. */
    private fun settle() {
        repeat(20) {
            frame()
            follow()
            Thread.sleep(50)
        }
    }

    private fun advance(ms: Long) {
        var left = ms
        while (left > 0) {
            val slice = minOf(left, 100L)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(slice))
            left -= slice
        }
    }

    /**
     * A finger down at a point of the view (fractions of its width and height), moved to a second
     * point and lifted, dispatched from its window as the screen does, after scrolling the view
     * into sight as a user would and drawing a frame, as the screen does (some views place their
     * parts when drawn). The default is a tap at the centre.
     */
    private fun touch(view: View, x1: Float = .5f, y1: Float = .5f, x2: Float = x1, y2: Float = y1) {
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        frame()
        view.rootView.draw(Canvas(Bitmap.createBitmap(view.rootView.width, view.rootView.height, Bitmap.Config.ARGB_8888)))
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val down = SystemClock.uptimeMillis()
        val moves = (0..10).map { MotionEvent.ACTION_MOVE to it / 10f }.takeIf { x1 != x2 || y1 != y2 } ?: emptyList()
        (listOf(MotionEvent.ACTION_DOWN to 0f) + moves + (MotionEvent.ACTION_UP to 1f)).forEach { (action, f) ->
            val x = at[0] + view.width * (x1 + (x2 - x1) * f)
            val y = at[1] + view.height * (y1 + (y2 - y1) * f)
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** Answers the last permission request, as the system's dialog does. */
    private fun answer(grant: Boolean) {
        val activity = stack.map { it.get() }.lastOrNull { shadowOf(it).lastRequestedPermission.let { r -> r != null && r !in answered } }
            ?: throw IllegalStateException("no permission request is open")
        val request = shadowOf(activity).lastRequestedPermission.also { answered.add(it) }
        if (grant) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        else shadowOf(activity.application).denyPermissions(*request.requestedPermissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
    }

    /**
     * Runs the services the app started, stops the ones it stopped, and opens a started service's
     * full-screen notification, as a locked phone does.
     */
    private fun runServices() {
        val app = RuntimeEnvironment.getApplication()
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: break
            val type = Class.forName(intent.component!!.className).asSubclass(Service::class.java)
            val controller = services.firstOrNull { it.get().javaClass == type }
                ?: Robolectric.buildService(type, intent).create().also { services.add(it) }
            controller.withIntent(intent).startCommand(0, 1)
            shadowOf(controller.get()).lastForegroundNotification?.fullScreenIntent?.send()
        }
        while (true) {
            val intent = shadowOf(app).nextStoppedService ?: break
            services.filter { it.get().javaClass.name == intent.component?.className }.forEach {
                it.destroy()
                services.remove(it)
            }
        }
    }

    /** Starts the activities the app asked for and drops the ones that finished. */
    private fun follow() {
        val app = RuntimeEnvironment.getApplication()
        runServices()
        while (true) {
            val intent = stack.lastOrNull()?.let { shadowOf(it.get()).nextStartedActivity }
                ?: shadowOf(app).nextStartedActivity ?: break
            start(intent)
        }
        stack.filter { it.get().isFinishing }.forEach { finished ->
            val index = stack.indexOf(finished)
            val result = shadowOf(finished.get())
            finished.pause().stop().destroy()
            stack.remove(finished)
            stack.getOrNull(index - 1)?.let { below ->
                shadowOf(below.get()).receiveResult(finished.get().intent, result.resultCode, result.resultIntent)
                below.resume()
            }
        }
    }

    private fun start(intent: Intent) {
        val component = intent.component ?: return
        val type = Class.forName(component.className).asSubclass(Activity::class.java)
        stack.lastOrNull()?.pause()?.stop()
        stack.add(Robolectric.buildActivity(type, intent).setup())
        frame()
    }

    private fun top(): Activity = stack.last().get()

    /** A touch lands on the view or, when it does not handle it, on the nearest parent that does. */
    private fun touched(view: View, handles: (View) -> Boolean): View =
        generateSequence(view) { it.parent as? View }.firstOrNull(handles) ?: view

    /** The dialog shown over the foreground activity; one of an activity below it is hidden. */
    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { dialog ->
        dialog.isShowing && generateSequence(dialog.context) { (it as? android.content.ContextWrapper)?.baseContext }.any { it === top() }
    }

    private fun roots(): List<View> = listOfNotNull(dialog()?.window?.decorView, top().window.decorView)

    /** `<key>#n` is the n-th (from 1) of the visible views that the key names. */
    private fun find(name: String): View {
        val n = name.substringAfterLast('#', "").toIntOrNull()
        val key = if (n == null) name else name.substringBeforeLast('#')
        val app = RuntimeEnvironment.getApplication()
        val ids = listOf(app.packageName, "android").map { app.resources.getIdentifier(key, "id", it) }.filter { it != 0 }
        return roots().flatMap { root ->
            ids.mapNotNull { root.findViewById<View>(it)?.takeIf { v -> v.isShown } }.takeIf { it.isNotEmpty() }
                ?: views(root).filter { it.isShown && ((it as? TextView)?.text?.toString() == key || it.contentDescription?.toString() == key) }
        }.getOrNull((n ?: 1) - 1) ?: throw IllegalArgumentException("no visible view '$name' on ${top().javaClass.simpleName}")
    }

    private fun report(step: String, toast: Boolean = false) {
        val shown = roots().flatMap { views(it) }.filter { it.isShown }
        val texts = shown.filterIsInstance<TextView>().filter { it.text.isNotBlank() }.map { it.text.toString().replace("\n", " ") }
        println("[$step] ${top().javaClass.simpleName}: ${texts.joinToString(" | ")}")
        if (toast) println("    toast: ${ShadowToast.getTextOfLatestToast()}")
        // A WebView draws nothing here, so the page it loaded is named.
        shown.filterIsInstance<WebView>().forEach { println("    page: ${shadowOf(it).lastLoadedUrl}") }
        val root = roots().first()
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            if (root !== top().window.decorView) top().window.decorView.draw(Canvas(bitmap))
            root.draw(Canvas(bitmap))
            val file = File(screens, "%02d-%s.png".format(shot++, step.replace(Regex("[^\\p{L}\\p{N}]+"), "_")))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("    screenshot: $file")
        }
    }
}
