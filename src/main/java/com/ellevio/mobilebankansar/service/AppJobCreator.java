package com.ellevio.mobilebankansar.service;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

/**
 * Makes the app's scheduled jobs from their tags.
 */
public final class AppJobCreator implements JobCreator {
    @Override
    public Job create(String tag) {
        return PfmScheduler.TAG.equals(tag) ? new PfmScheduler.PfmJob() : null;
    }
}
