package device

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import app.di.ProviderFactory
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/**
 * Runs the app under Robolectric, its Android host, and plays the device: it starts the launcher
 * activity, then performs the steps given in the system property "steps" (separated by ";"):
 * `tap:<id name, text or content description>`, `long:<same>`, `type:<id name>=<text>`, `back`,
 * `wait:<ms>`. After each step it prints the foreground activity and its visible texts, and saves
 * a screenshot under target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val screens = File("target/screens").apply { deleteRecursively(); mkdirs() }
    private var shot = 0

    @Test
    fun run() {
        val backend = Backend.start(0)
        System.setProperty(ProviderFactory.BASE_URL_PROPERTY, backend.baseUrl())
        // The device can play any sound: every data source is a two-second clip.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        val app = RuntimeEnvironment.getApplication()
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        report("start")
        System.getProperty("steps", "").split(";").map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
            act(step)
            report(step)
        }
        backend.stop()
    }

    private fun act(step: String) {
        val (verb, arg) = step.split(":", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        when (verb) {
            "tap" -> touched(find(arg)) { it.isClickable }.performClick()
            "long" -> touched(find(arg)) { it.isLongClickable }.performLongClick()
            "type" -> arg.split("=", limit = 2).let { (name, text) -> (find(name) as EditText).setText(text) }
            "back" -> ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.onBackPressed()
                ?: (top() as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
            "wait" -> advance(arg.toLong())
            else -> throw IllegalArgumentException("unknown step $step")
        }
        settle()
    }

    /** Lets the main looper and the app's background work run until the screen is still. */
    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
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

    /** Starts the activities the app asked for and drops the ones that finished. */
    private fun follow() {
        val app = RuntimeEnvironment.getApplication()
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
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun top(): Activity = stack.last().get()

    /** A touch lands on the view or, when it does not handle it, on the nearest parent that does. */
    private fun touched(view: View, handles: (View) -> Boolean): View =
        generateSequence(view) { it.parent as? View }.firstOrNull(handles) ?: view

    private fun roots(): List<View> {
        val dialog: Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        return listOfNotNull(dialog?.window?.decorView, top().window.decorView)
    }

    private fun find(key: String): View {
        val app = RuntimeEnvironment.getApplication()
        val id = listOf(app.packageName, "android").map { app.resources.getIdentifier(key, "id", it) }.firstOrNull { it != 0 }
        return roots().firstNotNullOfOrNull { root ->
            id?.let { root.findViewById<View>(it)?.takeIf { v -> v.isShown } }
                ?: views(root).firstOrNull { it.isShown && ((it as? TextView)?.text?.toString() == key || it.contentDescription?.toString() == key) }
        } ?: throw IllegalArgumentException("no visible view '$key' on ${top().javaClass.simpleName}")
    }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun report(step: String) {
        val texts = roots().flatMap { views(it) }.filterIsInstance<TextView>()
            .filter { it.isShown && it.text.isNotBlank() }.map { it.text.toString().replace("\n", " ") }
        println("[$step] ${top().javaClass.simpleName}: ${texts.joinToString(" | ")}")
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
