/*
 * Wheel picker entry whose displayed text is its name, carrying an id alongside.
 */
package com.gartatra.clock.data.model.bean

import com.github.gzuliyujiang.wheelview.contract.TextProvider

data class WheelBean(
    val name: String,
    val id: Int,
) : TextProvider {
    override fun provideText(): String = name
}
