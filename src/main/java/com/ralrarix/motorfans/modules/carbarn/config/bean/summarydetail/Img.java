package com.ralrarix.motorfans.modules.carbarn.config.bean.summarydetail;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * A picture of a model: its urls (original and display size), caption, colour, and the view it
 * shows (tag within imgCategory) so two models' pictures can be paired for comparison.
 */
@Keep
public class Img implements Serializable {
    public String imgOrgUrl;
    public String imgUrl;
    public String imgDesc;
    public String colorName;
    public String tag;
    public String imgCategory;
    public String carId;

    public String getImgOrgUrl() {
        return imgOrgUrl;
    }
}
