/*
 * Creates a view of a given class from a context and a style value, which is passed as the third
 * constructor argument with no attribute set. Thirteen common widget classes are matched by exact
 * class identity and built directly. Any other class, including subclasses of those widgets, is
 * built through a reflective constructor cached per class in LazyProvider.styledConstructors.
 */
package app.lazy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.MultiAutoCompleteTextView
import android.widget.RadioButton
import android.widget.RatingBar
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView

object StyledViewInstantiator : Function3<Class<*>, Context, Int, View> {
    override fun invoke(clazz: Class<*>, context: Context, theme: Int) = when {
        clazz === TextView::class.java -> TextView(context, null, theme)
        clazz === Button::class.java -> Button(context, null, theme)
        clazz === ImageView::class.java -> ImageView(context, null, theme)
        clazz === EditText::class.java -> EditText(context, null, theme)
        clazz === Spinner::class.java -> Spinner(context, null, theme)
        clazz === ImageButton::class.java -> ImageButton(context, null, theme)
        clazz === CheckBox::class.java -> CheckBox(context, null, theme)
        clazz === RadioButton::class.java -> RadioButton(context, null, theme)
        clazz === CheckedTextView::class.java -> CheckedTextView(context, null, theme)
        clazz === AutoCompleteTextView::class.java -> AutoCompleteTextView(context, null, theme)
        clazz === MultiAutoCompleteTextView::class.java -> MultiAutoCompleteTextView(
            context,
            null,
            theme
        )
        clazz === RatingBar::class.java -> RatingBar(context, null, theme)
        clazz === SeekBar::class.java -> SeekBar(context, null, theme)
        else -> LazyProvider.styledConstructors.value.getOrPut(clazz) {
            clazz.getConstructor(Context::class.java, AttributeSet::class.java, Int::class.java)
        }.newInstance(context, null, theme) as View
    }
}
