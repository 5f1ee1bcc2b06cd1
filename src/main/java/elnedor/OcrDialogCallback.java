/*
 * Answers the two buttons of an OCR network-error message box on behalf of an ElneDorController.
 * OK retries OCR identification with the owner's stored request and the source given here. Cancel
 * logs a user-cancel event and finishes the owner with a result code chosen from the error code
 * given here.
 */
package elnedor;

import com.dtf.face.api.IDTUICallBack;
import com.dtf.face.log.RecordService;

public class OcrDialogCallback implements IDTUICallBack.MessageBoxCallBack {

    public final ElneDorController owner;
    public final String source;
    public final String errorCode;

    public OcrDialogCallback(ElneDorController owner, String source, String errorCode) {
        this.owner = owner;
        this.source = source;
        this.errorCode = errorCode;
    }

    @Override
    public void onOK() {
        // With no ocrCallback set on the owner, OK does nothing at all.
        if (owner.ocrCallback != null) {
            owner.ocrCallback.startOCRIdentify(owner.ocrRequest, source);
        }
    }

    @Override
    public void onCancel() {
        RecordService.getInstance().recordEvent(2, "ocrNetError", "status", "user cancel on net error");
        // Z1028 is passed through, any other error code ends as Z1042
        owner.finishWithCode(!"Z1028".equals(errorCode) ? "Z1042" : "Z1028");
    }
}
