/*
 * Requests version records for this app's installed versionCode and returns them.
 */
package com.garvevia.common.config

/**
 * 服务记录获取协程类
 */
class ServiceRecordsFetchCoroutine(private val manager: ServiceConfigManager) {
    suspend operator fun invoke() =
        manager.baseApi.getVersions(manager.context.packageManager.getPackageInfo(manager.context.packageName, 0).versionCode).data.records
}
