package com.garvevia.common.data.bean

/**
 * A device's store-config entry, the body of `POST /api/data/collections/save`;
 * [config_id] is the promotion activity the config came from.
 */
data class StoreUpload(
    val device_id: String,
    val product_id: Int,
    val config_id: String,
    val key_name: String,
    val value: String,
)
