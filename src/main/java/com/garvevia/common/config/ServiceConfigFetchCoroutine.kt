/*
 * Fetches the raw service config response through the manager's API.
 */
package com.garvevia.common.config

/**
 * 服务配置获取协程类
 */
class ServiceConfigFetchCoroutine(private val manager: ServiceConfigManager) {
    suspend operator fun invoke() = manager.baseApi.getServiceConfigs()
}
