/*
 * Check job that passes when Utility.checkHasLogin returns true. If showLoginOnIllegal is set, a
 * failure calls Utility.startLogin with the context, first reporting trackingSource when it is
 * non-empty. The context is held weakly, so once it has been collected the login step is skipped
 * and only an error is logged.
 */
package com.ralrarix.motorfans.common.checkable.jobs;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.common.checkable.AbsCheckJob;
import com.ralrarix.motorfans.common.utils.Utility;

import java.lang.ref.WeakReference;

public class HasLoginCheckJob extends AbsCheckJob {
    /**
     * Weak so a queued job does not keep the context alive; get may return null later.
     */
    public final WeakReference<Context> contextRef;
    public final boolean showLoginOnIllegal;
    public String trackingSource;


    public HasLoginCheckJob(@NonNull Context context) {
        // Defaults showLoginOnIllegal to true, with no tracking source.
        this(context,true);
    }

    public HasLoginCheckJob(@NonNull Context context, boolean showLoginOnIllegal) {
        this.contextRef = new WeakReference<>(context);
        this.showLoginOnIllegal = showLoginOnIllegal;
    }

    public HasLoginCheckJob(@NonNull Context context, boolean showLoginOnIllegal, String trackingSource) {
        this.contextRef = new WeakReference<>(context);
        this.showLoginOnIllegal = showLoginOnIllegal;
        this.trackingSource = trackingSource;
    }

    @Override
    public boolean check() {
        return Utility.checkHasLogin();
    }

    @Override
    public void onCheckIllegal() {
        // Runs the base onCheckIllegal before the login step.
        super.onCheckIllegal();

        if (showLoginOnIllegal) {
            Context context = contextRef.get();
            if (context != null) {
                if (!TextUtils.isEmpty(trackingSource)){
                    // trackingSource 有值的时候，带上埋点，需要登录的触发源
                    Utility.trackLoginTrigger(trackingSource);
                }

                Utility.startLogin(context);
            } else {
                L.e("context has been gc");
            }
        }
    }
}
