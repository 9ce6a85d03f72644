/*
 * Stand-in for Splitties' splitties.views.appcompat.Toolbar (com.louiscad.splitties:
 * splitties-views-appcompat), which no registry here serves: an AppCompat Toolbar made in code.
 * The constructors are the ones the app calls; the two-argument one takes a style attribute as
 * defStyleAttr, with no AttributeSet.
 */
package splitties.views.appcompat

import android.content.Context

open class Toolbar : androidx.appcompat.widget.Toolbar {
    constructor(context: Context) : super(context)

    constructor(context: Context, defStyleAttr: Int) : super(context, null, defStyleAttr)
}
