package com.garvevia.common.config

import app.di.ProviderFactory
import backend.Backend
import com.gartatra.clock.Screens.component
import com.gartatra.clock.Screens.idle
import com.gartatra.clock.Screens.uncaught
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.nio.file.Files

/** The remote switches as loaded from the back-end, by what its version records say. */
@RunWith(RobolectricTestRunner::class)
class ServiceConfigManagerTest {
    private val keys = listOf("splash_ad", "tab_inter", "no_such_key")

    /** The switches of [keys] after loading from a back-end whose version table is [versions]. */
    private fun switches(versions: String): List<Boolean> = loaded(versions, { data ->
        data.getAsJsonArray("switch_configs").map { it.asJsonObject }.first { it["key_name"].asString == "tab_inter" }.addProperty("is_audit", false)
    }) { manager -> keys.map(manager::isAuditEnabled) }

    /**
     * [check] on the manager once it has loaded (or failed to load) from a back-end whose version
     * table is [versions] and whose data [edit] has changed.
     */
    private fun <T> loaded(versions: String, edit: (JsonObject) -> Unit, check: (ServiceConfigManager) -> T): T {
        val data = JsonParser.parseString(File(Backend.DATA_SOURCE_FILE).readText()).asJsonObject
        data.add("versions", JsonParser.parseString(versions))
        edit(data)
        val file = Files.createTempFile("backend", ".json").also { Files.writeString(it, data.toString()) }
        val backend = Backend.start(0, file)
        System.setProperty(ProviderFactory.BASE_URL_PROPERTY, backend.baseUrl())
        try {
            val manager = component.configProvider.get()
            val load = MainScope().launch { runCatching { manager.loadServiceConfig() } }
            while (!load.isCompleted) { idle(); Thread.sleep(20) }
            return check(manager)
        } finally {
            backend.stop()
        }
    }

    private fun version(status: Int) = """[{"id": 1, "app_id": 16, "channel_id": 5, "version_code": 1, "status": $status}]"""

    @Test
    fun withoutVersionRecordsEveryKeyIsOn() = assertEquals(listOf(true, true, true), switches("[]"))

    @Test
    fun aFirstRecordNotReleasedTurnsEveryKeyOff() = assertEquals(listOf(false, false, false), switches(version(0)))

    @Test
    fun aReleasedRecordGivesEachKeyAsConfiguredAndUnknownKeysOff() =
        assertEquals(listOf(true, false, false), switches(version(1)))

    @Test
    fun aCheckWhoseRefreshFailsAnswersOffAndTheAppRunsOn() {
        // A released version, but no switches: the back-end answers each config load with an error.
        loaded(version(1), { it.add("switch_configs", JsonArray()) }) { manager ->
            // The refresh that the check starts fails in the background.
            assertEquals(emptyList<Throwable>(), uncaught {
                assertFalse(manager.isAuditEnabled("splash_ad"))
                repeat(25) { idle(); Thread.sleep(20) }
            })
        }
    }
}
