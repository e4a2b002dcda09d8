package com.ellevio.mobilebankansar.service;

import android.support.annotation.NonNull;

import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;

import java.util.concurrent.TimeUnit;

/**
 * Schedules the daily job that runs the PFM check (HamrahBankAnsarApplication.checkForTransactions).
 */
public final class PfmScheduler {
    static final String TAG = "pfm_check";
    private static PfmScheduler instance;

    private PfmScheduler() {
    }

    public static synchronized PfmScheduler getInstance() {
        if (instance == null) {
            instance = new PfmScheduler();
        }
        return instance;
    }

    /**
     * Once a day from now; a job that is already scheduled stays as it is.
     */
    public void schedule() {
        if (JobManager.instance().getAllJobRequestsForTag(TAG).isEmpty()) {
            new JobRequest.Builder(TAG).setPeriodic(TimeUnit.DAYS.toMillis(1)).build().schedule();
        }
    }

    static final class PfmJob extends Job {
        @NonNull
        @Override
        protected Result onRunJob(@NonNull Params params) {
            HamrahBankAnsarApplication.getInstance().checkForTransactions();
            return Result.SUCCESS;
        }
    }
}
