package bridge

/**
 * A marker that MultiplexHandler carries; the shrunk code shows no member of it.
 */
interface BridgeHandler
