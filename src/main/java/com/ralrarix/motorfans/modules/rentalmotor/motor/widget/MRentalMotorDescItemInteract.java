/*
 * Callback for a tap on one image in the image row of a vehicle description.
 */
package com.ralrarix.motorfans.modules.rentalmotor.motor.widget;

import android.content.Context;
import android.widget.ImageView;

import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetVO2;

import org.jetbrains.annotations.Nullable;

/**
 * @description: 租车模块车辆详情城市车市中间部图片的点击处理类
 */
public interface MRentalMotorDescItemInteract {
    /**
     * The index gives the tapped image's position; the context, the image view and the image data
     * may each be null, so implementers must check them before use.
     */
    void onItemImageClick(
            @Nullable Context context,
            @Nullable ImageView iv,
            int index,
            @Nullable UsedMotorDetailImagesWidgetVO2 mUsedMotorDetailImagesWidgetVO2);
}
