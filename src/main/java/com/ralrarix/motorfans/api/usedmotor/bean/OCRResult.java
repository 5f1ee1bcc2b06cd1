package com.ralrarix.motorfans.api.usedmotor.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * What was read from a photo of a motor's registration certificate.
 */
public class OCRResult implements Serializable {
    public String ocrId;
    public String licensePlateNumber;
    public String registrationDate;

    /**
     * Whether anything was read.
     */
    public boolean isUseful() {
        return !TextUtils.isEmpty(licensePlateNumber) || !TextUtils.isEmpty(registrationDate);
    }
}
