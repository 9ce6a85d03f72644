/*
 * Deletes all selected alarms from the DAO in one call, cancels each one's pending broadcast, then
 * always turns edit mode off, even when the selection is null.
 */
package com.gartatra.clock.module

import kotlinx.coroutines.CoroutineScope

class DeleteSelectedAlarmsAction(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectedItems.value?.let { selected ->
            // 批量删除选中的项目
            viewModel.alarmDao.delete(selected)
            selected.forEach(viewModel::cancelAlarm)
        }
        // 退出编辑模式
        viewModel.editMode.value = false
    }
}
