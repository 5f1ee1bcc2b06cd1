package com.ralrarix.motorfans.medal.mvp;

import com.zenderen.android.mvp.IBasePresenter;
import com.ralrarix.motorfans.medal.MedalDetailNewContract;

/**
 * Contract of the medal detail presenter: the view gets the detail screen's callbacks
 * ({@link MedalDetailNewContract.View}); the presenter acquires a medal, checks whether the user
 * may apply, and loads the holders and the progress of a medal.
 */
public final class MedalDetailContract {
    public interface View extends MedalDetailNewContract.View {
    }

    public interface Present extends IBasePresenter<View> {
        void acquireMedal(long userId, int badgeId);

        void checkApply();

        void getMedalHolderList(long userId, int badgeId);

        void getMedalProgress(long userId, int achvId);
    }
}
