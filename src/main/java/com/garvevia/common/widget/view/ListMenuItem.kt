/*
 * Builds a horizontal row of four child views in code, then applies the XML attributes through the
 * same setters that code uses later. The icon, endText and showArrow setters switch their view to
 * GONE for null, empty or false. The title is the only weighted child, so it takes whatever width
 * the visible icon, end text and arrow leave.
 */
package com.garvevia.common.widget.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garvevia.common.R

/**
 * A settings-style row: icon, title, optional end text and an arrow, set from XML with
 * `app:icon`, `app:title`, `app:endText` and `app:showArrow` (see attrs.xml) or from code.
 * The row is clickable; its children are built here.
 */
class ListMenuItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    val iconView: ImageView = ImageView(context)
    val titleView: TextView = TextView(context)
    val endTextView: TextView = TextView(context)
    val arrowView: ImageView = ImageView(context)

    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    /** Text shown before the arrow; null or empty hides it. */
    var endText: CharSequence?
        get() = endTextView.text
        set(value) {
            endTextView.text = value
            // Visibility tracks the value, so clearing the text also removes its 8dp end margin
            // from the layout.
            endTextView.visibility = if (value.isNullOrEmpty()) GONE else VISIBLE
        }

    var showArrow: Boolean
        get() = arrowView.visibility == VISIBLE
        set(value) {
            arrowView.visibility = if (value) VISIBLE else GONE
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        minimumHeight = dp(56)
        // Horizontal padding from XML or a style is kept. Only when both left and right are 0 is
        // 16dp added; top and bottom stay as given.
        if (paddingLeft == 0 && paddingRight == 0) {
            setPadding(dp(16), paddingTop, dp(16), paddingBottom)
        }
        isClickable = true
        isFocusable = true

        val iconSize = dp(24)
        addView(iconView, LayoutParams(iconSize, iconSize).apply { marginEnd = dp(12) })
        titleView.setTextColor(ContextCompat.getColor(context, R.color.white))
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        titleView.isSingleLine = true
        // Width 0 with weight 1 lets the title fill the remaining space, so a long title is cut on
        // its single line instead of pushing the arrow off the row.
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        endTextView.setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
        endTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        endTextView.isSingleLine = true
        addView(endTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            .apply { marginEnd = dp(8) })
        arrowView.setImageResource(R.drawable.menu_item_arrow)
        addView(arrowView, LayoutParams(dp(16), dp(16)))

        // Attributes are read after the children exist, because the setters below write into them;
        // an unset attribute yields null or the given default.
        val a = context.obtainStyledAttributes(attrs, R.styleable.ListMenuItem, defStyleAttr, 0)
        setIcon(a.getDrawable(R.styleable.ListMenuItem_icon))
        title = a.getText(R.styleable.ListMenuItem_title)
        endText = a.getText(R.styleable.ListMenuItem_endText)
        // The arrow shows unless showArrow is set to false in XML.
        showArrow = a.getBoolean(R.styleable.ListMenuItem_showArrow, true)
        // The TypedArray must be recycled once all values are read.
        a.recycle()
    }

    /** Sets the start icon; null hides it. */
    fun setIcon(drawable: Drawable?) {
        iconView.setImageDrawable(drawable)
        // GONE instead of INVISIBLE, so a row without an icon also drops the icon's 12dp end
        // margin.
        iconView.visibility = if (drawable == null) GONE else VISIBLE
    }

    /**
     * resId must name a drawable; ContextCompat.getDrawable throws for an unknown id.
     */
    fun setIcon(resId: Int) = setIcon(ContextCompat.getDrawable(context, resId))

    /**
     * Truncates toward zero; for example, 24dp at density 2.625 gives 63 px, while 1dp at 0.75
     * gives 0.
     */
    private fun dp(value: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics
    ).toInt()
}
