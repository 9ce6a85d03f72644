package util.check

import app.network.ApiService
import com.garvevia.common.config.PreferencesStore

/**
 * Application-level entry point to the ad plumbing: the holder of the ad listeners and ids, and
 * the back-end service.
 */
interface AdServiceProvider {
    val preferences: PreferencesStore

    fun apiService(): ApiService
}
