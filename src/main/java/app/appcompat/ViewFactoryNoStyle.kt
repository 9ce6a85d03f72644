/*
 * Maps a requested platform widget class to an AppCompat widget built from just a Context. On each
 * call it first asks ThemeAttributeChecker whether the context's theme defines colorPrimary. If it
 * does not, the result is null for every class, before any class is looked at. If it does, the
 * class picks a constructor, and any class not listed also yields null. A null result means no
 * view was created here.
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

/**
 * Being an object that implements a function type, it can be passed wherever a (Class<*>, Context)
 * -> View? is expected, with one shared instance.
 */
object ViewFactoryNoStyle : (Class<*>, Context) -> View? {
    /**
     * The theme check runs again on every call and is not cached, so the same class can give a
     * view under one context and null under another.
     */
    override fun invoke(viewClass: Class<*>, ctx: Context): View? =
        if (ctx.hasThemeAttributes()) {
            // The match is by Class equality, not instanceof, so a subclass such as a custom
            // TextView subclass gets null rather than AppCompatTextView.
            when (viewClass) {
                TextView::class.java -> AppCompatTextView(ctx)
                Button::class.java -> AppCompatButton(ctx)
                ImageView::class.java -> AppCompatImageView(ctx)
                EditText::class.java -> AppCompatEditText(ctx)
                Spinner::class.java -> AppCompatSpinner(ctx)
                ImageButton::class.java -> AppCompatImageButton(ctx)
                CheckBox::class.java -> AppCompatCheckBox(ctx)
                RadioButton::class.java -> AppCompatRadioButton(ctx)
                CheckedTextView::class.java -> AppCompatCheckedTextView(ctx)
                AutoCompleteTextView::class.java -> AppCompatAutoCompleteTextView(ctx)
                MultiAutoCompleteTextView::class.java -> AppCompatMultiAutoCompleteTextView(ctx)
                RatingBar::class.java -> AppCompatRatingBar(ctx)
                SeekBar::class.java -> AppCompatSeekBar(ctx)
                ToggleButton::class.java -> AppCompatToggleButton(ctx)
                // Requests for the AppCompat Toolbar class and for the splitties Toolbar class
                // both produce a splitties Toolbar.
                Toolbar::class.java -> splitties.views.appcompat.Toolbar(ctx)
                splitties.views.appcompat.Toolbar::class.java -> splitties.views.appcompat.Toolbar(ctx)
                else -> null
            }
        } else null
}
