package com.garvevia.common.data.bean

/**
 * A mapping config of a promotion activity, from `/api/mapping/configs/list?activity_id=`.
 */
data class StoreConfigBean(
    val id: String = "",
    val activity_id: String = "",
    val key_name: String = "",
    val value: String = "",
)
