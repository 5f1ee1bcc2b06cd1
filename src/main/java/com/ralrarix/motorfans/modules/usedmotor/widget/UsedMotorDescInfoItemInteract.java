/*
 * Callbacks for a description-info item: two take the non-null UsedMotorDescInfoVO2, and an image
 * callback receives context, view, position and image list, all nullable except the int.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget;

import android.content.Context;
import android.widget.ImageView;

import com.ralrarix.motorfans.entity.base.ImageInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UsedMotorDescInfoItemInteract {

    void navigate2Shop(@NotNull UsedMotorDescInfoVO2 entity);
    void copyWx(@NotNull UsedMotorDescInfoVO2 entity);

    void onItemImageClick(@Nullable final Context context, @Nullable final ImageView imageView, int position, @Nullable List<ImageInfo> imageList);
}
