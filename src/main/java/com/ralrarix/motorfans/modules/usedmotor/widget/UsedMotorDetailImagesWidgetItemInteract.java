/*
 * Single callback for an image tap, passing the index, the owning VO and the tapped view, the last
 * two non-null.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface UsedMotorDetailImagesWidgetItemInteract {

    void onImageClicked(final int index, @NotNull UsedMotorDetailImagesWidgetVO2 vo, @NotNull View imageView);
}
