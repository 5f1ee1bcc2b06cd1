package com.ralrarix.motorfans.modules.splash.contract;

import android.content.Context;

import com.zenderen.android.mvp.IBaseView;

/**
 * What every splash screen offers its presenters: a context, and leaving for the main screen.
 */
public interface BaseSplashContract {

    interface View extends IBaseView {
        Context getAttachedContext();

        /** Leaves the splash for the main screen. */
        void navigate2MainPage();

        /** Creates the screen's presenters. */
        void initPresenter();
    }
}
