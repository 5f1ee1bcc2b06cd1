package com.ralrarix.motorfans;

import android.app.Activity;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.IBaseView;
import com.ralrarix.motorfans.modules.home.bean.MessageNewEntity;

/**
 * Contract of the main screen ({@link MTMainActivity}) and {@link MTMainPresenter}: the presenter
 * asks whether there are new messages, the screen shows the badge.
 */
public interface MtMainContact {

    interface Presenter extends IBasePresenter<View> {
        void fetchMsgStatue();
    }

    interface View extends IBaseView {
        void displayMsgStatue(MessageNewEntity msgEntity);

        Activity getAttachedActivity();
    }
}
