/*
 * Saves the first promotion record's id as configId, then returns its mapping configs; returns
 * null without records or id.
 */
package com.garvevia.common.config

/**
 * 配置ID拉取好了的协程类
 */
class ConfigIdFetchCoroutine(private val store: PreferencesStore) {
    suspend operator fun invoke() = store.api.getPromotionActivities().data.records.takeIf {
        it.isNotEmpty()
    }?.get(0)?.id?.also {
        store.configId = it
    }?.let {
        store.api.getMappingConfigs(it).data.records
    }
}
