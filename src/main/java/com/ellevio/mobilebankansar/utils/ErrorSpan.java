/*
 * Sets the app's typeface on the text paint, in bold or normal style according to the
 * constructor's flag.
 */
package com.ellevio.mobilebankansar.utils;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;

/**
 * Puts the app's font, bold or not, on a field's error text.
 */
public final class ErrorSpan extends MetricAffectingSpan {
    private final boolean bold;

    public ErrorSpan(boolean bold) {
        this.bold = bold;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(Typeface.create(AppUtils.getTypeface(HamrahBankAnsarApplication.getAppContext()), bold ? Typeface.BOLD : Typeface.NORMAL));
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // Drawing repeats the measuring change, so the text is drawn with the same font it was
        // laid out with.
        updateMeasureState(paint);
    }
}
