/*
 * Check job that passes while MissingMobileFacade.isMissingMobile returns false; on failure it
 * calls MissingMobileFacade.showMissingMobileDialog with the given info and activity.
 */
package com.ralrarix.motorfans.common.checkable.jobs;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.common.checkable.AbsCheckJob;
import com.ralrarix.motorfans.modules.account.MissingMobileFacade;

public class MissingMobileCheckJob extends AbsCheckJob {
    @NonNull
    public final MissingMobileFacade.Info info;
    @NonNull
    public final Activity activity;

    public MissingMobileCheckJob(@NonNull MissingMobileFacade.Info info, @NonNull Activity activity) {
        this.info = info;
        this.activity = activity;
    }

    @Override
    public boolean check() {
        return !MissingMobileFacade.isMissingMobile();
    }

    @Override
    public void onCheckIllegal() {
        super.onCheckIllegal();

        MissingMobileFacade.showMissingMobileDialog(info,activity);
    }
}
