package com.garvevia.common.data.bean

/**
 * A promotion activity from `/api/promotion/activities/list`.
 */
data class ConfigActivity(
    val id: String = "",
)
