/*
 * Declares the view contract whose getDetail callback receives a non-null user privacy query
 * result.
 */
package com.ralrarix.motorfans.mine;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.mine.bean.UserPrivacyQueryEntity;

import org.jetbrains.annotations.NotNull;

public interface SettingHomepagePrivacyContract {
    interface View extends ICommonView{

        void getDetail(@NotNull UserPrivacyQueryEntity it);
    }
}
