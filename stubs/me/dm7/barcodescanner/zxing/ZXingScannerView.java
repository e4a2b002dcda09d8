/*
 * Stand-in for the barcode scanner view (a camera preview that decodes with ZXing), which is not
 * served: there is no camera here, so flash and autofocus change nothing. It keeps the scanner's
 * handler and whether the camera is on, and hands each scan given to it through scan(Result) to
 * its handler while the camera is on, as the real view does with each decoded frame.
 */
package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.zxing.Result;

public class ZXingScannerView extends FrameLayout {
    public interface ResultHandler {
        void handleResult(Result result);
    }

    private ResultHandler resultHandler;
    private boolean cameraOn;

    public ZXingScannerView(Context context) {
        super(context);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    public void setFlash(boolean flash) {
    }

    public void setAutoFocus(boolean autoFocus) {
    }

    public void startCamera() {
        cameraOn = true;
    }

    public void stopCamera() {
        cameraOn = false;
    }

    /**
     * A decoded frame: reaches the handler only while the camera is on; the preview then stops
     * until startCamera, as the scanner stops after a result.
     */
    public void scan(Result result) {
        if (cameraOn && resultHandler != null) {
            cameraOn = false;
            resultHandler.handleResult(result);
        }
    }
}
