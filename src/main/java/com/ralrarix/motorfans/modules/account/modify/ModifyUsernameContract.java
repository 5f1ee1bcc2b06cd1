package com.ralrarix.motorfans.modules.account.modify;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

/**
 * Contract for changing the username: the presenter sends the new name, the view shows the
 * loading dialog and closes when the request ends.
 */
public final class ModifyUsernameContract {
    public interface Presenter extends IBasePresenter<View> {
        void modifyUsername(int uid, String username);
    }

    public interface View extends ICommonView {
        void finish();
    }
}
