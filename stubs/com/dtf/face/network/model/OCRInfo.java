/* Stand-in for the ID-card OCR SDK (com.dtf.face): no OCR service is reached. What OCR read from an ID card. */
package com.dtf.face.network.model;

public class OCRInfo {
    public boolean isFront;
    public String name;
    public String num;
}
