package com.garvevia.common.data.bean

/**
 * A remote switch from `/api/switch/configs/list`: ad key [key_name] and whether it is on.
 * The JSON names are the property names.
 */
data class ServiceConfig(
    val key_name: String = "",
    val is_audit: Boolean = false,
)
