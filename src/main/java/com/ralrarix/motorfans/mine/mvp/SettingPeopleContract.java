/*
 * Declares the presenter actions for a personal settings screen and the view callback that reports
 * whether the user's mobile number is hidden.
 */
package com.ralrarix.motorfans.mine.mvp;

import com.zenderen.android.mvp.ICommonView;

public final class SettingPeopleContract {

    public interface Present {
        void onCreate();

        void scProgress(int position, int progress);

        void processPhoneStatusChangedAction(boolean isChecked);
    }

    public interface View extends ICommonView {
        void notifyUserMobileHideStatusChanged(boolean isHidden);
    }
}
