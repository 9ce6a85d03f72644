/*
 * Stand-in for AndroidX data binding's runtime adapters (androidx.databinding:databinding-adapters),
 * which no registry here serves: sets an ImageView's drawable from a binding.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {

    private ImageViewBindingAdapter() {
    }

    /** Shows {@code drawable}; null clears the image. */
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
