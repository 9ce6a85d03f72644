package com.gartatra.clock.data.model.bean

import c1.b

data class WheelBean(
    val name: String,
    val id: Int,
) : b {
    /**
     * Only name is shown as text; id plays no part in what is displayed.
     */
    override fun provideText(): String = name
}
