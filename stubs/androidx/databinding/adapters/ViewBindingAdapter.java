// Stand-in for androidx data binding's adapters class ViewBindingAdapter (the adapters AAR is not
// served by Maven Central). Only the member that the generated bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Attributes of any bound View. */
public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
