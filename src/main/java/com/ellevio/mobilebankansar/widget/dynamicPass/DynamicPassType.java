package com.ellevio.mobilebankansar.widget.dynamicPass;

/**
 * The process a one-time password is asked for.
 */
public enum DynamicPassType {
    PAYMENT
}
