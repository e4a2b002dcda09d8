package com.ellevio.mobilebankansar.utils;

import android.text.method.PasswordTransformationMethod;

/**
 * Shows a secret field (PIN, CVV2) as dots.
 */
public final class MaskTransformation extends PasswordTransformationMethod {
    private static final MaskTransformation INSTANCE = new MaskTransformation();

    public static MaskTransformation getInstance() {
        return INSTANCE;
    }
}
