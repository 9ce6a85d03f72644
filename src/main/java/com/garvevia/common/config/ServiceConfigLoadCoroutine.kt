/*
 * Calls the manager's loadServiceConfig and propagates any failure it throws.
 */
package com.garvevia.common.config

/**
 * 服务配置加载协程类
 */
class ServiceConfigLoadCoroutine(private val manager: ServiceConfigManager) {
    suspend operator fun invoke() {
        manager.loadServiceConfig()
    }
}
