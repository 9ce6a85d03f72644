package com.gartatra.clock

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.RadioButton
import app.di.AppComponent
import com.gartatra.clock.module.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDateTime
import java.time.LocalTime

/** What the tests share: the app's graph and a main looper that lets Room's background work land. */
object Screens {
    val app get() = RuntimeEnvironment.getApplication() as App
    val component get() = app.get() as AppComponent

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** One frame of the screen: 16 ms pass, and what was due in them runs. */
    fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))

    /** Lets the main looper and the app's background work (Room, the back-end) run a while, a frame at a time. */
    fun settle() = repeat(10) { frame(); Thread.sleep(50) }

    fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    fun texts(root: View): List<String> = views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /** Starts the activity that [from] asked for last, as Android does. */
    fun <T : Activity> follow(from: Activity): T = started<T>(from).get()

    /** [follow], with the controller that moves the started activity on through its life. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> started(from: Activity): ActivityController<T> {
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()
    }

    /** MainActivity on the tab of [radio]. */
    fun main(radio: Int = R.id.radio_1): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        it.findViewById<RadioButton>(radio).performClick()
        settle()
    }

    /** The first time of day [at], from today on, that is after [now] and falls on Monday to Friday. */
    fun nextWeekday(at: LocalTime, now: LocalDateTime): LocalDateTime = (0L..7L).map { now.toLocalDate().plusDays(it).atTime(at) }
        .first { it.isAfter(now) && it.dayOfWeek !in listOf(DayOfWeek.SATURDAY, DayOfWeek.SUNDAY) }

    /** Runs [block] and gives what reached the main thread uncaught, which on a phone ends the app. */
    fun uncaught(block: () -> Unit): List<Throwable> {
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        val caught = mutableListOf<Throwable>()
        thread.setUncaughtExceptionHandler { _, e -> caught.add(e) }
        try { block() } finally { thread.uncaughtExceptionHandler = handler }
        return caught
    }

    /** Clicks the view that shows [text], or its nearest clickable parent, as a tap does. */
    fun tap(root: View, text: String) {
        idle()
        val shown = views(root).first { it.isShown && (it as? TextView)?.text?.toString() == text }
        (generateSequence(shown) { it.parent as? View }.firstOrNull { it.isClickable } ?: shown).performClick()
    }
}
