package identity

import app.util.MultiplexHandler

/**
 * The device's client id once it is known: the IMEI/MEID where it can be read, else the OAID, else
 * the Android ID or a stored/generated GUID (see MultiplexHandler.fetchOaid and DeviceIdentifier).
 * The id is the handler's target; it stays null until one is found.
 */
object IdentityStore {
    @JvmField
    val handler = MultiplexHandler(1, null)
}
