/*
 * Callback for a click on the appearance-details picture of a photo group title section; the view
 * may be null.
 */
package com.ralrarix.motorfans.cars.vovh;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MotorPhotoGroupTitleSectionItemInteract {
    void onAppearanceDetailsPicClick(@Nullable View view, @NotNull MotorPhotoGroupTitleSectionVO2 vo);
}
