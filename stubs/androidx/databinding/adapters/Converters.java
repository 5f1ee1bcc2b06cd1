// Stand-in for androidx data binding's adapters class Converters (the adapters AAR is not served
// by Maven Central). Only the member that the generated bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

/** Conversions that bindings apply where an attribute wants another type. */
public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
