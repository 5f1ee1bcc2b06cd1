/* Stand-in for the ID-card OCR SDK (com.dtf.face): no OCR service is reached. UI callbacks. */
package com.dtf.face.api;

public interface IDTUICallBack {
    interface MessageBoxCallBack {
        void onOK();

        void onCancel();
    }
}
