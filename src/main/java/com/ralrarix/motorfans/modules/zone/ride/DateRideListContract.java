/*
 * Declares the view side of the user's ride list page, which must hand out a lifecycle owner.
 */
package com.ralrarix.motorfans.modules.zone.ride;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.ICommonView;

/**
 * 我的约骑：the activities the user published or joined.
 */
public interface DateRideListContract {

    interface View extends ICommonView {
        @NonNull
        LifecycleOwner obtainLifecycleOwner();
    }
}
