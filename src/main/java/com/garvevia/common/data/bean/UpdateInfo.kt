package com.garvevia.common.data.bean

/**
 * A version record from `/api/versions`; [status] 1 means this version has passed review.
 */
data class UpdateInfo(
    val status: Int = 0,
)
