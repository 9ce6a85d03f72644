/*
 * Checks data binding in two places. One is a stopwatch layout bound to a StopwatchViewModel,
 * whose chronometer text follows the LiveData once a lifecycle owner is set. The other is the home
 * list row of a stored alarm, which shows the time and the days and passes a click, a switch
 * toggle and a long press back to the editor, the DAO and the home view model. texts() walks a
 * view tree and collects the text of every TextView in it, whether shown or not.
 */
package com.gartatra.clock.databinding

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import com.gartatra.clock.App
import com.gartatra.clock.R
import com.gartatra.clock.data.db.entity.Alarm
import com.gartatra.clock.data.model.bean.Ringtone
import com.gartatra.clock.module.HomeFragment
import com.gartatra.clock.module.MainActivity
import com.gartatra.clock.module.toolbox.StopwatchViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BindingTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Any TextView subclass counts as a leaf and its text is taken; other views without children
     * add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun boundViewFollowsLiveDataOnceOwnerIsSet() {
        // The activity serves only as the lifecycle owner of the binding.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = DataBindingUtil.inflate<ActivityStopwatchBinding>(
            activity.layoutInflater, R.layout.activity_stopwatch, null, false
        )
        val vm = StopwatchViewModel(SavedStateHandle())
        binding.vm = vm
        // Without a lifecycle owner, the binding does not observe the view model's LiveData.
        binding.lifecycleOwner = activity
        idle()
        assertEquals("00:00:00", binding.chronometer.text.toString())
        // 61 230 ms is 1 minute, 1 second and 230 ms, which is why the text below reads 01:01:230.
        vm.settingTime.value = 61_230L
        idle()
        assertEquals("01:01:230", binding.chronometer.text.toString())
    }

    @Test
    fun homeRowsShowAlarmsAndReportClicksAndLongPress() {
        val app = RuntimeEnvironment.getApplication() as App
        val dao = (app.get() as AppComponent).daoProvider.get()
        // Monday and Friday.
        val id = runBlocking { dao.insert(Alarm(null, 7, 5, 0b0100010, "", Ringtone.list[0], 3, 5, 100, true)) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // These rounds let Room's background query reach the list before the first row is read.
        repeat(5) { idle(); Thread.sleep(100) }
        val list = main.findViewById<RecyclerView>(R.id.recycler_view)
        val row = list.getChildAt(0)
        // The hour is shown without a leading zero, and the days are listed in the format the
        // assert names.
        assertTrue(texts(row).toString(), texts(row).containsAll(listOf("7:05", "周一, 周五")))

        row.performClick()
        val edit = shadowOf(main).nextStartedActivity
        // A row click starts the editor with the row's id as the alarmId extra.
        assertEquals(id, edit.getLongExtra("alarmId", 0))

        // The switch in the row turns the stored alarm off once the background write has run.
        row.findViewById<View>(R.id.alarm_check).performClick()
        repeat(5) { idle(); Thread.sleep(100) }
        assertEquals(false, runBlocking { dao.observeAlarmById(id).first()!!.enabled })

        // A long press on a row turns the home view model's edit mode on.
        row.performLongClick()
        idle()
        val home = main.supportFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment
        assertEquals(true, home.viewModel.editMode.value)
    }
}
