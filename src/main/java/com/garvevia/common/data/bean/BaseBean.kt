package com.garvevia.common.data.bean

import com.google.gson.annotations.SerializedName

/**
 * The back-end's reply envelope: `{"success": true, "msg": "ok", "data": ...}`.
 * [msg] carries the server's reason when [isSuccess] is false.
 */
data class BaseBean<T>(
    @SerializedName("success")
    val isSuccess: Boolean,
    val msg: String?,
    val data: T,
)
