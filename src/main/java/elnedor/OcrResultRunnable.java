/*
 * Applies one successful OCR result, for the front or back side, to the controller reached through
 * an IdentifyCallback. It marks the OCRInfo's side from the callback's val$a and clears the
 * controller's processing flag. It passes name and number, then the captured image, to the shared
 * DTFOcrFacade listener when one is set. It then reports the result with code "1000" to the
 * identity callback and logs a success event with the elapsed time.
 */
package elnedor;

import com.dtf.face.log.RecordService;
import com.dtf.face.network.model.OCRInfo;
import com.dtf.face.ocr.entify.ErrorModel;
import com.dtf.face.ocr.verify.DTFOcrFacade;
import com.dtf.face.verify.IOcrResultCallback;

public class OcrResultRunnable implements Runnable {

    public final ElneDorController.IdentifyCallback callback;
    public final OCRInfo ocrInfo;

    public OcrResultRunnable(ElneDorController.IdentifyCallback callback, OCRInfo ocrInfo) {
        this.callback = callback;
        this.ocrInfo = ocrInfo;
    }

    @Override
    public void run() {
        // The side has to be written before it is read into isFront below, since every later
        // branch depends on it.
        this.ocrInfo.isFront = this.callback.val$a;
        callback.this$0.setProcessing(false);
        boolean isFront = ocrInfo.isFront;
        if (isFront) {
            IOcrResultCallback ocrListener = DTFOcrFacade.ocrListener;
            if (ocrListener != null) {
                ocrListener.updateOcrInfo(this.ocrInfo.name, this.ocrInfo.num);
            }
        } else {
            // The back side sends no name or number; it only records that the back has been
            // recognised.
            this.callback.this$0.backRecognized = true;
        }
        // The image goes to the listener unless skipBitmapUpdate() returns true, and it goes to
        // the front or back slot to match isFront.
        boolean skipBitmap = this.callback.this$0.skipBitmapUpdate();
        if (!skipBitmap) {
            IOcrResultCallback ocrListener = DTFOcrFacade.ocrListener;
            if (ocrListener != null) {
                if (isFront) {
                    ocrListener.updateFrontBitmap(callback.this$0.capturedImage);
                } else {
                    ocrListener.updateBackBitmap(callback.this$0.capturedImage);
                }
            }
        }
        // The identity callback gets the OCRInfo with an ErrorModel of "1000", the same code that
        // is logged below.
        if (callback.this$0.identityCallback != null) {
            ErrorModel errorModel = new ErrorModel("1000");
            callback.this$0.identityCallback.onIdentityResult(ocrInfo, errorModel);
        }
        // The cost is the milliseconds since val$c. For example, val$c = 5000 and a current time
        // of 5450 log "450".
        RecordService.getInstance()
                .recordEvent(2, "zimOCRIdentify", "status", "success", "resultCode,", "1000",
                        "source", callback.val$b, "isFront", String.valueOf(callback.val$a),
                        "cost", String.valueOf(System.currentTimeMillis() - callback.val$c));
    }
}
