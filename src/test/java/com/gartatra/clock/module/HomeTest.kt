/*
 * Checks the home screen and its alarm editor through the UI, starting each test from MainActivity
 * on the home tab. Alarms are added or saved through the editor that follow() starts from the
 * intent main() asked for, and each result is checked both in the DAO and in the shadow
 * AlarmManager's scheduled list. Other tests cover edit mode: back leaves it without leaving the
 * app, and deleting every selected row removes the alarms, their scheduled rings and edit mode
 * itself. Screens.settle() runs between steps so that Room's background work can reach the screen.
 */
package com.gartatra.clock.module

import android.Manifest
import android.app.AlarmManager
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.gartatra.clock.R
import com.gartatra.clock.Screens.app
import com.gartatra.clock.Screens.component
import com.gartatra.clock.Screens.follow
import com.gartatra.clock.Screens.main
import com.gartatra.clock.Screens.nextWeekday
import com.gartatra.clock.Screens.settle
import com.gartatra.clock.Screens.tap
import com.gartatra.clock.data.db.entity.Alarm
import com.gartatra.clock.data.model.bean.Ringtone
import com.garvevia.common.base.FragmentAttachActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import util.scheduleAlarm
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val dao get() = component.daoProvider.get()
    /**
     * This list is read fresh on each access, so it reflects whatever was scheduled or cancelled
     * last.
     */
    private val scheduledAlarms get() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms

    /**
     * A one-off alarm, because repeat 0 sets no day bit, at the full hour given.
     */
    private fun alarm(hour: Int) = Alarm(null, hour, 0, 0, "", Ringtone.list[0], 3, 5, 100, true)

    @Test
    fun addingAnAlarmStoresItSetsAnExactAlarmAndCloses() {
        // Notifications are allowed, so the add button goes straight to the editor; exact alarms too.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The shadow is told exact alarms are allowed, so the app can set one.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val main = main()
        main.findViewById<android.view.View>(R.id.alarm_add).performClick()
        val editor = follow<FragmentAttachActivity>(main)
        settle()

        editor.findViewById<android.view.View>(R.id.repeat).performClick()
        // Picking that option sets the Monday to Friday bits, 0b0111110, as asserted below.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "周一至周五")
        editor.findViewById<android.view.View>(R.id.tag).performClick()
        val tagDialog = ShadowDialog.getLatestDialog()
        // The tag dialog's input is found by its QMUI id, and the tag is typed there.
        tagDialog.findViewById<EditText>(com.qmuiteam.qmui.R.id.qmui_dialog_edit_input).setText("起床")
        tap(tagDialog.window!!.decorView, "确定")
        // The check menu item saves the alarm and closes the editor.
        shadowOf(editor).clickMenuItem(R.id.check)
        settle()

        // The first row stored in the empty table gets id 1.
        val saved = runBlocking { dao.observeAlarmById(1).first() }!!
        assertEquals(0b0111110, saved.repeat)
        assertEquals("起床", saved.tag)
        assertTrue(saved.enabled)
        // The next weekday at the chosen time.
        val ring = nextWeekday(LocalTime.of(saved.hour, saved.minute), LocalDateTime.now())
        // Exactly one ring is set, at the next weekday on or after today whose time is still
        // ahead, with an exact window.
        val scheduled = scheduledAlarms.single()
        assertEquals(ring.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), scheduled.triggerAtMs)
        assertEquals(ShadowAlarmManager.WINDOW_EXACT, scheduled.windowLengthMs)
        assertTrue(editor.isFinishing)
    }

    @Test
    fun savingASwitchedOffAlarmFromTheEditorSetsNoAlarm() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // This alarm is stored switched off and is not scheduled beforehand.
        runBlocking { dao.insert(alarm(7).copy(enabled = false)) }
        val main = main()
        main.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
        val editor = follow<FragmentAttachActivity>(main)
        settle()
        // Saving without changes keeps the alarm off and sets no ring.
        shadowOf(editor).clickMenuItem(R.id.check)
        settle()
        assertTrue(editor.isFinishing)
        assertEquals(false, runBlocking { dao.observeAlarmById(1).first() }!!.enabled)
        assertEquals(emptyList<Any>(), scheduledAlarms)
    }

    @Test
    fun backInEditModeOnlyEndsEditMode() {
        runBlocking { dao.insert(alarm(7)) }
        val main = main()
        val home = main.supportFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment
        // A long press enters edit mode, which the next back press should only end.
        main.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performLongClick()
        assertEquals(true, home.viewModel.editMode.value)
        main.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals(false, home.viewModel.editMode.value)
        // No toast was shown, so back did not start the double-press exit.
        assertEquals(0, ShadowToast.shownToastCount())
        assertFalse(main.isFinishing)
    }

    @Test
    fun deletingTheSelectedAlarmsEmptiesTheListAndEndsEditMode() {
        val ids = runBlocking { listOf(dao.insert(alarm(7)), dao.insert(alarm(8))) }
        // Both rings are set beforehand, so the empty list checked later shows that deleting
        // cancelled them.
        ids.forEach { app.scheduleAlarm(alarm(7).copy(alarmId = it)) }
        val main = main()
        val home = main.supportFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment
        val row = main.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0)
        row.performLongClick()
        // Select all picks both rows, as the size check confirms.
        main.findViewById<android.view.View>(R.id.select_all).performClick()
        assertEquals(2, home.viewModel.selectedItems.value!!.size)
        main.findViewById<android.view.View>(R.id.bottom_delete).performClick()
        settle()
        // After the delete, the list, both stored rows and edit mode are all gone.
        assertEquals(emptyList<Alarm>(), home.viewModel.alarms.value)
        ids.forEach { assertNull(runBlocking { dao.observeAlarmById(it).first() }) }
        assertEquals(false, home.viewModel.editMode.value)
        // Their rings are gone too.
        assertEquals(emptyList<Any>(), scheduledAlarms)
        // A tap or a long press on a row already gone does nothing.
        row.performClick()
        assertNull(shadowOf(main).nextStartedActivity)
        row.performLongClick()
        assertEquals(false, home.viewModel.editMode.value)
    }
}
