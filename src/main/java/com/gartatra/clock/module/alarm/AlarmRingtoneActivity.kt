/*
 * Shows every Ringtone.list entry as a single-choice list and returns the chosen one. The choice
 * lives in selectedRingtone, seeded from the "selectedRingtone" extra or else the first entry. Row
 * clicks go through AlarmSheetItemListener type 0, which updates both the adapter and that live
 * data. The check menu item puts the current value back on the launching intent, sets RESULT_OK
 * and finishes, and the picker's launcher then receives it.
 */
package com.gartatra.clock.module.alarm

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartatra.clock.R
import com.gartatra.clock.data.model.bean.Ringtone
import com.gartatra.clock.databinding.ActivityAlarmRingtoneBinding
import com.garvevia.common.base.BaseVmActivity
import app.ui.sheet.MultiSelectSheetBuilder.BottomSheetMultiSelectAdapter
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetListItemModel

class AlarmRingtoneActivity : BaseVmActivity<ActivityAlarmRingtoneBinding>() {
    val selectedRingtone: MutableLiveData<Ringtone> by lazy {
        MutableLiveData(intent.getParcelableExtra<Ringtone>("selectedRingtone") ?: Ringtone.list[0])
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_check, menu)
            }

            // Returns true for every item, so this provider consumes any menu click.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    R.id.check -> {
                        setResult(RESULT_OK, intent.putExtra("selectedRingtone", selectedRingtone.value))
                        finish()
                    }
                }
                return true
            }
        })
        val adapter = BottomSheetMultiSelectAdapter(true, false)
        // Rows are laid out full width with wrapped height, instead of LinearLayoutManager's
        // default of wrapping both.
        binding.recyclerView.layoutManager = object : LinearLayoutManager(this) {
            override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
                return RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
                )
            }
        }
        binding.recyclerView.adapter = adapter
        // Rows follow Ringtone.list order, which the click listener relies on when it maps a
        // position back to a ringtone.
        adapter.setData(
            null, null, Ringtone.list
                .map { ringTone ->
                    QMUIBottomSheetListItemModel(
                        ringTone.name,
                        ringTone.url
                    )
                }.toList()
        )
        adapter.setOnItemClickListener(AlarmSheetItemListener(0, adapter, this))
        // indexOf gives -1 when the passed ringtone equals no list entry.
        adapter.setSelectedIndex(Ringtone.list.indexOf(selectedRingtone.value))
    }
}
