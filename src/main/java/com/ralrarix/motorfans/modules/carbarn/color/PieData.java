/*
 * A mutable slice record: the colour is fixed at construction, while percentage and angle start at
 * 0 and keep that value until their setters are called.
 */
package com.ralrarix.motorfans.modules.carbarn.color;

import androidx.annotation.ColorInt;

/**
 * One slice of MotorColorPieView: its color, and the share and sweep angle set by initAngles.
 */
public class PieData {

    @ColorInt
    private int color;
    /**
     * Both stay 0f until set, so a slice that is never initialised draws nothing.
     */
    private float percentage;
    private float angle;

    public PieData(@ColorInt int color) {
        this.color = color;
    }

    @ColorInt
    public int getColor() {
        return color;
    }

    public void setColor(@ColorInt int color) {
        this.color = color;
    }

    public float getPercentage() {
        return percentage;
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }
}
