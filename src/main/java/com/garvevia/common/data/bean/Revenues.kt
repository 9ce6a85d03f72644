package com.garvevia.common.data.bean

/**
 * One ad revenue report, the body of `POST /api/device/revenues`.
 */
data class Revenues(
    val device_id: String,
    val product_id: Int,
    val channel: String,
    val placement_id: String,
    val revenue: Double,
    val currency: String,
)
