/*
 * Full-screen barcode scanner that hands the decoded text back to the activity that started it.
 * The ZXing view is created in onCreate, started with flash and autofocus in onResume and stopped
 * in onPause. Each decoded result is returned under the SCAN_RESULT extra with RESULT_OK, and then
 * the screen finishes.
 */
package com.ellevio.mobilebankansar.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.zxing.Result;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.mehreqtesad.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class BarcodeScannerActivity extends BaseActivity implements ZXingScannerView.ResultHandler {
    private ZXingScannerView scannerView;

    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    @Override
    public void handleResult(Result result) {
        final String scanResult = result.getText();
        AppUtils.log("result = " + scanResult);

        Intent returnIntent = new Intent();
        returnIntent.putExtra("SCAN_RESULT", scanResult);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        // The shared activity field inherited from BaseActivity is assigned before super.onCreate
        // runs.
        activity = this;

        super.onCreate(savedInstanceState);
        scannerView = new ZXingScannerView(this);
        setContentView(scannerView);
    }

    @Override
    public void onPause(){
        // Flash is turned off and the camera stopped before super.onPause, undoing what onResume
        // switched on.
        scannerView.setFlash(false);
        scannerView.stopCamera();
        super.onPause();
    }

    @Override
    public void onResume(){
        super.onResume();
        scannerView.setResultHandler(this);
        scannerView.setFlash(true);
        scannerView.setAutoFocus(true);
        scannerView.startCamera();
    }
}
