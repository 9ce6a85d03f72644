/*
 * Exposes the form's content and phone text as SavedStateHandle LiveData, empty by default, which
 * the activity_feedback binding shows and updates.
 */
package com.garvevia.common.page

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * 意见反馈：建议内容与联系方式，随保存状态保留
 */
class FeedbackViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    val content: MutableLiveData<String> = savedStateHandle.getLiveData("content", "")
    val phone: MutableLiveData<String> = savedStateHandle.getLiveData("phone", "")
}
