/*
 * Stand-in for AndroidX data binding's runtime adapters (androidx.databinding:databinding-adapters),
 * which no registry here serves: sets a TextView's text from a binding.
 */
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    private TextViewBindingAdapter() {
    }

    /**
     * Sets the text; null shows as empty. Plain text with the same characters as what is shown is
     * not set again, so a rebind does not relayout the view, move an EditText's cursor or wake its
     * text watchers.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence shown = view.getText();
        CharSequence wanted = text == null ? "" : text;
        if (wanted == shown) {
            return;
        }
        if (!(wanted instanceof Spanned) && TextUtils.equals(wanted, shown == null ? null : shown.toString())) {
            return;
        }
        view.setText(wanted);
    }
}
