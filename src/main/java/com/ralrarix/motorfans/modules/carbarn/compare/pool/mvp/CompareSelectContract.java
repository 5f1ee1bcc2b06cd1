/*
 * Links the compare selection screen to its presenter. The presenter holds the candidates and the
 * selected list and answers queries about them. The view reflects that state by resetting the
 * candidate list, enabling editing and the compare button, and passing the selected list on
 * through notifyChildChanged.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pool.mvp;

import android.content.Intent;
import androidx.annotation.Nullable;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleCompareHistory;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.adaper.CompareSelectPagerAdapter;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.bean.CompareCandidateVo;
import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import java.util.ArrayList;
import java.util.List;

/**
 * The screen (view) and presenter of CompareSelect.
 */
public interface CompareSelectContract {

    interface Presenter extends IBasePresenter<View> {

        CompareCandidateVo getItem(int position);

        void removeCandidate(CompareCandidateVo item);

        void onResponse(Intent data);

        /**
         * The cap on selections is decided by the implementation, not by this contract.
         */
        boolean isSelectedMax();

        void refreshCompareState();

        void callCompare();

        ArrayList<CompareCandidateVo> getSelectedList();

        /** Saves the style as a candidate (a new one or an update), stamped with the current time. */
        void addOrUpdateCandidate(MotorStyleCompareHistory history);
    }

    interface View extends ICommonView {

        void resetCandidates(List<CompareCandidateVo> candidateVos);

        void setEditEnable(boolean enable);

        void scrollToTop();

        CompareSelectPagerAdapter getPagerAdapter();

        void setCompareButtonEnable(boolean enable);

        /**
         * Takes the same nullable list that Contact.Child.dataChanged receives.
         */
        void notifyChildChanged(@Nullable ArrayList<CompareCandidateVo> selectedMotors);
    }
}
