/*
 * Stand-in for ARCore's TrackingState (see Session).
 */
package com.google.ar.core;

public enum TrackingState {
    TRACKING, PAUSED, STOPPED
}
