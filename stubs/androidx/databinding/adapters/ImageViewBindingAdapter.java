// Stand-in for androidx data binding's adapters class ImageViewBindingAdapter (the adapters AAR is
// not served by Maven Central). Only the member that the generated bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Attributes of bound ImageViews. */
public class ImageViewBindingAdapter {
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
