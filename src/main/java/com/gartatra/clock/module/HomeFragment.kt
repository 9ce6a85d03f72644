/*
 * Shows the alarm list by binding HomeViewModel, item listeners and itself as the click handler to
 * the layout. An edit mode in viewModel.editMode lets the user select alarms, select or clear all,
 * and delete the selection, and a back-press callback turns that mode off. Before adding an alarm,
 * it checks whether a dialog about notification permission should come first.
 */
package com.gartatra.clock.module

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.alarm.AlarmNavigator
import com.gartatra.clock.R
import com.gartatra.clock.alarm.AlarmActionFunction
import com.gartatra.clock.databinding.FragmentHomeBinding
import android.preference.PreferenceManager
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import dagger.hilt.android.AndroidEntryPoint
import util.DimensionUtils
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(), View.OnClickListener {
    val viewModel by viewModels<HomeViewModel>()

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is created; the empty callback ignores whether permission was granted.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    /**
     * Starts disabled, so back presses pass through until it is enabled; when it runs, it only
     * turns edit mode off.
     */
    val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            viewModel.editMode.value = false
        }
    }

    override fun onClick(v: View) {
        // Ids not listed here do nothing.
        when (v.id) {
            R.id.title -> {}

            R.id.select_cancel -> {
                viewModel.editMode.value = false
            }

            R.id.bottom_delete -> {
                // Runs in viewModelScope, so the deletion continues if this view is destroyed and
                // stops only when the ViewModel is cleared.
                viewModel.viewModelScope.launch(block = DeleteSelectedAlarmsAction(viewModel))
            }

            R.id.select_all -> {
                // Toggles selection: with alarms [A, B] and selection [A, B] the selection becomes
                // empty, and with selection [A] it becomes a copy of [A, B]; both values must be
                // non-null.
                if (viewModel.selectedItems.value!!.containsAll(viewModel.alarms.value!!)) {
                    viewModel.selectedItems.value = emptyList()
                } else {
                    viewModel.selectedItems.value = viewModel.alarms.value!!.toList()
                }
            }

            R.id.alarm_add -> {
                // The dialog appears only when the "haveAddAlarm" preference is false or unset,
                // the device runs Android 13 or later, where POST_NOTIFICATIONS is a runtime
                // permission, and that permission is not granted; otherwise it goes straight to
                // adding an alarm.
                if (!PreferenceManager.getDefaultSharedPreferences(requireContext())
                        .getBoolean("haveAddAlarm", false)
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    && ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    QMUIDialog.CustomDialogBuilder(requireContext())
                        .setLayout(R.layout.dialog_alarm_add_first)
                        .create(com.qmuiteam.qmui.R.style.QMUI_Dialog).apply {
                            // The safe calls skip a button that the dialog layout lacks.
                            findViewById<View?>(R.id.confirm)?.setOnClickListener(
                                DialogClickListener(this, this@HomeFragment)
                            )
                            findViewById<View?>(R.id.setting)?.setOnClickListener(
                                DialogClickListener(this@HomeFragment, this)
                            )
                        }.show()
                } else {
                    AlarmNavigator.startAlarmAdd(
                        this,
                        null
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        binding.onItemViewClickListener = AlarmItemClickListener(this, 0)
        binding.onItemViewLongClickListener = HomeFragmentHolder(this)
        // Extra binding variables handed to the list items
        binding.moreData =
            mapOf(15 to viewModel.selectedItems, 1 to viewModel.editMode)
        binding.itemClickId = listOf(R.id.alarm_check)
        binding.onClickListener = this
        // Spacing is converted from 16 dp to pixels, so the gap scales with screen density.
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(2, DimensionUtils.dpToPx(16), true)
        )

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not add a second one.
        viewModel.editMode.observe(
            viewLifecycleOwner,
            FunctionObserver(AlarmActionFunction(1, this))
        )

        // Tied to viewLifecycleOwner, so the callback goes with the view and is not added twice.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
    }
}
