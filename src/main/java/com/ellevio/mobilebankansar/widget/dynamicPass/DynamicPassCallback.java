package com.ellevio.mobilebankansar.widget.dynamicPass;

import com.ellevio.mobilebankansar.exception.ServiceException;

/**
 * The outcome of AnsarButtonDynamicPass.requestPass, on the main thread.
 */
public interface DynamicPassCallback {
    void onSuccess();

    void onError(ServiceException e);
}
