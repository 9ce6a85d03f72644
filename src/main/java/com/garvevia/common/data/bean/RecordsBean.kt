package com.garvevia.common.data.bean

/**
 * A page of list results: `{"records": [...]}`.
 */
data class RecordsBean<T>(
    val records: List<T> = emptyList(),
)
