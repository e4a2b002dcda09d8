/*
 * Stand-in for ARCore's UnavailableException (see com.google.ar.core.Session): ARCore cannot be
 * used on this device.
 */
package com.google.ar.core.exceptions;

public class UnavailableException extends Exception {
}
