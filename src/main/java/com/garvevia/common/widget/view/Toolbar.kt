package com.garvevia.common.widget.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

/**
 * The app's toolbar, looked up by id `toolbar` and installed as the action bar by BaseActivity.
 * It starts with a back arrow (content description 返回) and a white title; a navigation icon or
 * title colour set in XML is kept.
 */
class Toolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle,
) : androidx.appcompat.widget.Toolbar(context, attrs, defStyleAttr) {

    init {
        if (navigationIcon == null) {
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        }
        if (navigationContentDescription.isNullOrEmpty()) {
            navigationContentDescription = "返回"
        }
        val a = context.obtainStyledAttributes(
            attrs, androidx.appcompat.R.styleable.Toolbar, defStyleAttr, 0
        )
        val hasTitleColor = a.hasValue(androidx.appcompat.R.styleable.Toolbar_titleTextColor)
        a.recycle()
        if (!hasTitleColor) setTitleTextColor(Color.WHITE)
    }
}
