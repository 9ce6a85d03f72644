/*
 * Drives an alarm edit screen whose state is one Alarm held by AlarmAddViewModel. After the view
 * is created, the layout binding gets the view model and this class as its click handler, and the
 * alarm LiveData is observed for the view's lifetime. Each tapped row (tag, remind, later, repeat,
 * ringtone) opens a dialog, sheet or picker whose preset choice comes from the current alarm
 * value, and the picked value goes to a listener holding this instance. The check item in the host
 * activity's menu starts AlarmSaveAction in a coroutine.
 */
package com.gartatra.clock.module.alarm

import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.util.MultiplexHandler
import com.gartatra.clock.R
import com.gartatra.clock.data.db.entity.Alarm
import com.gartatra.clock.databinding.ActivityAlarmAddBinding
import com.gartatra.clock.module.FunctionObserver
import com.garvevia.common.R as CommonR
import app.ui.sheet.MultiSelectSheetBuilder.BottomSheetMultiSelectAdapter
import com.qmuiteam.qmui.R as QmuiR
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetListItemModel
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.ui.sheet.MultiSelectSheetBuilder

@AndroidEntryPoint
class AlarmAddActivity : Hilt_AlarmAddActivity<ActivityAlarmAddBinding>(), View.OnClickListener {
    /**
     * Created lazily on first access and shared by the data binding, the observers and every click
     * branch below.
     */
    val viewModel by viewModels<AlarmAddViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        binding.onClick = this
        // The `!!` throws if the wheel layout has no hour or minute label view.
        binding.wheelLayout.hourLabelView!!
            .apply { setTextColor(context.getColor(R.color.button_positive)) }
        binding.wheelLayout.minuteLabelView!!
            .apply { setTextColor(context.getColor(R.color.button_positive)) }
        binding.wheelLayout.setOnTimeSelectedListener(AlarmNameDialogListener(this))
        viewModel.alarmLiveData.observe(viewLifecycleOwner,
            FunctionObserver(AlarmAddValueListener(this, 1)))
        val multiplexHandler = MultiplexHandler(3, this)
        binding.volumeSlider.setCallback(multiplexHandler)
        // Registered with viewLifecycleOwner, so the menu provider is removed when the view
        // lifecycle is destroyed and is not added twice after the view is recreated.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_check, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    R.id.check -> {
                        val scope = lifecycleScope
                        // Saving runs in lifecycleScope, so it is cancelled if that lifecycle ends
                        // before it finishes.
                        scope.launch {
                            AlarmSaveAction(this@AlarmAddActivity).save()
                        }
                    }
                }
                // Returns true for every item id, so any item selection counts as handled here,
                // not only the check item.
                return true
            }
        }, viewLifecycleOwner)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tag -> {
                val builder = QMUIDialog.EditTextDialogBuilder(requireContext())
                builder.setInputType(InputType.TYPE_CLASS_TEXT)
                builder.setDefaultText(null)
                builder.setTitle("标签")
                builder.setPlaceholder("请输入闹钟标签")
                // Fills in the alarm's current tag, or leaves the field empty while no alarm has
                // loaded.
                builder.setDefaultText(viewModel.alarmLiveData.value?.tag)
                builder.addAction("取消") { dialog, index ->
                    dialog.dismiss()
                }
                builder.addAction("确定", AlarmNameDialogListener(this))
                val dialog = builder.create(QmuiR.style.QMUI_Dialog)
                dialog.show()
            }
            R.id.remind -> {
                val builder = MultiSelectSheetBuilder(requireContext(), false)
                    .setTitle("提醒方式")
                    .addItem(QMUIBottomSheetListItemModel("响铃并震动", "3"))
                    .addItem(QMUIBottomSheetListItemModel("仅响铃", "2"))
                    .addItem(QMUIBottomSheetListItemModel("仅震动", "1"))
                val sheet = builder.setGravityCenter(true)
                    .setNeedRightMark(true)
                    .setOnSheetItemClickListener(AlarmAddSheetListener(this, 1))
                    .build()
                // Items are listed from remind value 3 down to 1, so the checked index is 3 minus
                // the value: remind 3 checks index 0 and remind 1 checks index 2. The `!!` throws
                // if no alarm has loaded.
                findSheetAdapter(sheet)?.setCheckedIndex(3 - viewModel.alarmLiveData.value!!.remind)
                sheet.show()
            }
            R.id.later -> {
                val builder = MultiSelectSheetBuilder(requireContext(), false)
                    .setTitle("稍后提醒")
                    .addItem(QMUIBottomSheetListItemModel("5分钟", "5"))
                    .addItem(QMUIBottomSheetListItemModel("10分钟", "10"))
                    .addItem(QMUIBottomSheetListItemModel("15分钟", "15"))
                val sheet = builder.setGravityCenter(true)
                    .setNeedRightMark(true)
                    .setOnSheetItemClickListener(AlarmAddSheetListener(this, 0))
                    .build()
                // Options are 5, 10 and 15 minutes, so later / 5 - 1 gives their index: later 10
                // gives 10 / 5 - 1 = 1. A later value outside these options gives an index past
                // the three items.
                findSheetAdapter(sheet)?.setCheckedIndex(viewModel.alarmLiveData.value!!.later / 5 - 1)
                sheet.show()
            }
            R.id.repeat -> {
                val builder = MultiSelectSheetBuilder(requireContext(), false)
                    .setTitle("重复")
                for (bean in Alarm.repeatOptions) {
                    builder.addItem(QMUIBottomSheetListItemModel(bean.name, bean.id.toString()))
                }
                val sheet = builder.setGravityCenter(true)
                    .setNeedRightMark(true)
                    .setOnSheetItemClickListener(AlarmAddSheetListener(this, 2))
                    .build()
                val item = viewModel.alarmLiveData.value
                // If no alarm has loaded, `item?.repeat` is null and each id is compared against
                // null.
                val index = Alarm.repeatOptions.indexOfFirst { it.id == item?.repeat }
                // An unlisted repeat value checks the last option
                if (index != -1) {
                    findSheetAdapter(sheet)?.setCheckedIndex(index)
                } else {
                    findSheetAdapter(sheet)?.setCheckedIndex(Alarm.repeatOptions.lastIndex)
                }
                sheet.show()
            }
            R.id.ringtone -> {
                // Starts from the alarm's current ringtone and hands the choice to a value
                // listener built with mode 0.
                AlarmRingtonePicker.launchRingtonePicker(
                    this,
                    viewModel.alarmLiveData.value!!.ringtone,
                    AlarmAddValueListener(this, 0)
                )
            }
        }
    }

    /**
     * Returns null if the sheet has no view with the common content id or that view has no
     * adapter. The cast throws if the adapter is of another type.
     */
    fun findSheetAdapter(sheet: QMUIBottomSheet): BottomSheetMultiSelectAdapter? {
        val recyclerView = sheet.findViewById<RecyclerView>(CommonR.id.content)
        return recyclerView?.adapter as BottomSheetMultiSelectAdapter?
    }
}
