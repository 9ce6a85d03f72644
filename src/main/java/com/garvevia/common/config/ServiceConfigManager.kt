/*
 * Holds remote service configs and version records in memory, caching the configs as JSON in
 * default shared preferences. loadServiceConfig fetches both and writes the cache. isAuditEnabled
 * answers per-key audit flags, gated by the version records, and falls back to the cache when
 * memory is empty.
 */
package com.garvevia.common.config

import android.preference.PreferenceManager
import android.content.Context
import androidx.core.content.edit
import com.garvevia.common.data.bean.ServiceConfig
import com.garvevia.common.data.bean.UpdateInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import app.network.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A general config fetcher, remote.
 */
@Singleton
class ServiceConfigManager @Inject constructor(
    val baseApi: ApiService,
    val gson: Gson,
    @ApplicationContext val context: Context,
) {
    var serviceConfigs = listOf<ServiceConfig>()
    /**
     * Stays true until a load sets it from the first version record; it is read only when
     * updateInfos is non-empty.
     */
    var hasUpdate = true
    /**
     * Starts empty, so isAuditEnabled returns true for every key before the first records fetch.
     */
    var updateInfos: List<UpdateInfo> = mutableListOf()

    fun isAuditEnabled(key: String): Boolean {
        if (updateInfos.isEmpty()) {
            return true
        }
        if (!hasUpdate) {
            return false
        }
        val configs = when {
            serviceConfigs.isNotEmpty() -> {
                serviceConfigs
            }
            else -> {
                // Falls back to cached JSON and refreshes in the background, but this call still
                // answers from the cache; a failed refresh leaves the cache as it is.
                PreferenceManager.getDefaultSharedPreferences(context).getString("service_config", null)?.let {
                    serviceConfigs = gson.fromJson(it, object :
                        TypeToken<List<ServiceConfig>>() {}.type)
                }
                MainScope().launch { runCatching { ServiceConfigLoadCoroutine(this@ServiceConfigManager)() } }
                serviceConfigs
            }
        }
        // Example: with records [status 1] and a config whose key_name is "x" with is_audit true,
        // "x" gives true and an absent "y" gives false.
        return configs.firstOrNull { it.key_name == key }?.is_audit ?: false
    }

    suspend fun loadServiceConfig() {
        withContext(Dispatchers.IO) { ServiceConfigFetchCoroutine(this@ServiceConfigManager)() }.run {
            withContext(Dispatchers.IO) { ServiceRecordsFetchCoroutine(this@ServiceConfigManager)() }.run {
                updateInfos = this
                // Records are stored before the config response is checked, so they stay updated
                // even when the throw below fires.
                hasUpdate = this.isNotEmpty() && this[0].status == 1
            }
            if (isSuccess && data.records.isNotEmpty()) {
                serviceConfigs = data.records
            } else {
                throw IllegalStateException("接口报错:$this")
            }
            PreferenceManager.getDefaultSharedPreferences(context).edit {
                putString("service_config", gson.toJson(serviceConfigs))
            }
        }
    }
}
