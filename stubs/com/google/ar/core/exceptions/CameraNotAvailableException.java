/*
 * Stand-in for ARCore's CameraNotAvailableException (see com.google.ar.core.Session): the camera
 * cannot be opened.
 */
package com.google.ar.core.exceptions;

public class CameraNotAvailableException extends Exception {
    public CameraNotAvailableException(String message) {
        super(message);
    }
}
