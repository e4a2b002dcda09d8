package com.ellevio.mobilebankansar.task;

/**
 * Work handed to TaskRunner to run off the main thread.
 */
public interface BackgroundTask {
    void run();
}
