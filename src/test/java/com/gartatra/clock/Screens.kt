package com.gartatra.clock

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.di.AppComponent
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the tests share: the app's graph and a main looper that lets Room's background work land. */
object Screens {
    val app get() = RuntimeEnvironment.getApplication() as App
    val component get() = app.get() as AppComponent

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main looper and the app's background work (Room, the back-end) run a while. */
    fun settle() = repeat(10) { idle(); Thread.sleep(50) }

    fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    fun texts(root: View): List<String> = views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /** Clicks the view that shows [text], or its nearest clickable parent, as a tap does. */
    fun tap(root: View, text: String) {
        val shown = views(root).first { it.isShown && (it as? TextView)?.text?.toString() == text }
        (generateSequence(shown) { it.parent as? View }.firstOrNull { it.isClickable } ?: shown).performClick()
    }
}
