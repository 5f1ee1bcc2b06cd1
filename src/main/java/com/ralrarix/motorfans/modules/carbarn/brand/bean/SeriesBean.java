/*
 * A mutable holder of one series' id and name. @Keep stops code shrinking from renaming or
 * removing the members, and Serializable lets an instance be put in an Intent or Bundle.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * A series (line) of a brand's models; -1 stands for "all series".
 */
@Keep
public class SeriesBean implements Serializable {
    private int seriesId;
    private String seriesName;

    public int getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }
}
