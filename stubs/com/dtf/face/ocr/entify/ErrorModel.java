/* Stand-in for the ID-card OCR SDK (com.dtf.face): no OCR service is reached. A result code. */
package com.dtf.face.ocr.entify;

public class ErrorModel {
    public final String code;

    public ErrorModel(String code) {
        this.code = code;
    }
}
