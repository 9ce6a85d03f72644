/*
 * Does the same job as ViewFactoryNoStyle, but also passes a default style attribute to each
 * constructor it calls. It first checks that the context's theme defines colorPrimary through
 * ThemeAttributeChecker, and returns null if it does not. Otherwise the class, matched by exact
 * Class equality, picks the AppCompat widget to build, and any class not listed gives null. The
 * style value is applied however the chosen constructor treats it.
 */
package app.appcompat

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
import android.widget.ToggleButton

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.appcompat.widget.Toolbar

import app.appcompat.ThemeAttributeChecker.hasThemeAttributes

object ViewFactoryWithStyle : (Class<*>, Context, Int) -> View? {
    /**
     * style goes in the defStyleAttr position of the widget constructors. With 0, the constructor
     * looks up no default style attribute, so the view gets the same defaults as the no-style
     * factory would give it.
     */
    override fun invoke(viewClass: Class<*>, ctx: Context, style: Int): View? =
        if (ctx.hasThemeAttributes()) {
            when (viewClass) {
                // The AttributeSet argument is null, so the only styling that reaches the view is
                // the theme plus the style passed in.
                TextView::class.java -> AppCompatTextView(ctx, null, style)
                Button::class.java -> AppCompatButton(ctx, null, style)
                ImageView::class.java -> AppCompatImageView(ctx, null, style)
                EditText::class.java -> AppCompatEditText(ctx, null, style)
                Spinner::class.java -> AppCompatSpinner(ctx, null, style)
                ImageButton::class.java -> AppCompatImageButton(ctx, null, style)
                CheckBox::class.java -> AppCompatCheckBox(ctx, null, style)
                RadioButton::class.java -> AppCompatRadioButton(ctx, null, style)
                CheckedTextView::class.java -> AppCompatCheckedTextView(ctx, null, style)
                AutoCompleteTextView::class.java -> AppCompatAutoCompleteTextView(ctx, null, style)
                MultiAutoCompleteTextView::class.java -> AppCompatMultiAutoCompleteTextView(ctx, null, style)
                RatingBar::class.java -> AppCompatRatingBar(ctx, null, style)
                SeekBar::class.java -> AppCompatSeekBar(ctx, null, style)
                ToggleButton::class.java -> AppCompatToggleButton(ctx, null, style)
                // The splitties Toolbar constructor here takes just the context and the style,
                // with no AttributeSet argument. Both Toolbar classes map to it.
                Toolbar::class.java -> splitties.views.appcompat.Toolbar(ctx, style)
                splitties.views.appcompat.Toolbar::class.java -> splitties.views.appcompat.Toolbar(ctx, style)
                else -> null
            }
        } else null
}
