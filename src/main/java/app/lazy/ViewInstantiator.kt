/*
 * Creates a view of a given class from a context alone. The same thirteen widget classes are
 * matched by exact identity and constructed directly, while every other class is built
 * reflectively through its one-argument constructor, cached per class in
 * LazyProvider.constructors.
 */
package app.lazy

import android.content.Context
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

object ViewInstantiator : Function2<Class<*>, Context, View> {
    override fun invoke(clazz: Class<*>, context: Context): View = when {
        clazz === TextView::class.java -> TextView(context)
        clazz === Button::class.java -> Button(context)
        clazz === ImageView::class.java -> ImageView(context)
        clazz === EditText::class.java -> EditText(context)
        clazz === Spinner::class.java -> Spinner(context)
        clazz === ImageButton::class.java -> ImageButton(context)
        clazz === CheckBox::class.java -> CheckBox(context)
        clazz === RadioButton::class.java -> RadioButton(context)
        clazz === CheckedTextView::class.java -> CheckedTextView(context)
        clazz === AutoCompleteTextView::class.java -> AutoCompleteTextView(context)
        clazz === MultiAutoCompleteTextView::class.java -> MultiAutoCompleteTextView(context)
        clazz === RatingBar::class.java -> RatingBar(context)
        clazz === SeekBar::class.java -> SeekBar(context)
        else -> LazyProvider.constructors.value.getOrPut(clazz) {
            clazz.getConstructor(Context::class.java)
        }.newInstance(context) as View
    }
}
