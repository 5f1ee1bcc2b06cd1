package com.ralrarix.motorfans.modules.carbarn.config.bean.summarydetail;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * The body column: seat height, length, height, width, ground clearance and a picture. The config page reads the fields by their JSON names.
 */
@Keep
public class AppearanceItem implements Serializable {
    public String goodSaddleHigh;
    public String length;
    public String high;
    public String width;
    public String goodClearance;
    public Img img;

    public Img getImg() {
        return img;
    }
}
