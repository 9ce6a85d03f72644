package com.gartatra.clock.module

import androidx.recyclerview.widget.RecyclerView
import com.gartatra.clock.R
import com.gartatra.clock.Screens.component
import com.gartatra.clock.Screens.settle
import com.gartatra.clock.data.db.entity.Alarm
import com.gartatra.clock.data.model.bean.Ringtone
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val dao get() = component.daoProvider.get()

    private fun alarm(hour: Int) = Alarm(null, hour, 0, 0, "", Ringtone.list[0], 3, 5, 100, true)

    @Test
    fun deletingTheSelectedAlarmsEmptiesTheListAndEndsEditMode() {
        val ids = runBlocking { listOf(dao.insert(alarm(7)), dao.insert(alarm(8))) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val home = main.supportFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment
        main.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performLongClick()
        main.findViewById<android.view.View>(R.id.select_all).performClick()
        assertEquals(2, home.viewModel.selectedItems.value!!.size)
        main.findViewById<android.view.View>(R.id.bottom_delete).performClick()
        settle()
        assertEquals(emptyList<Alarm>(), home.viewModel.alarms.value)
        ids.forEach { assertNull(runBlocking { dao.observeAlarmById(it).first() }) }
        assertEquals(false, home.viewModel.editMode.value)
    }
}
