package com.garvevia.common.data.bean

/**
 * 有唯一标识的数据项：列表按 id() 判断是否为同一项
 */
interface Id {
    fun id(): Any
}
