package com.ralrarix.motorfans.modules.carbarn.config.bean.summarydetail;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * The transmission column: gearbox, clutch, drive and a picture. The config page reads the fields by their JSON names.
 */
@Keep
public class TransferItem implements Serializable {
    public String goodSpeedMode;
    public String goodClutchMode;
    public String goodDriveType;
    public Img img;

    public Img getImg() {
        return img;
    }
}
