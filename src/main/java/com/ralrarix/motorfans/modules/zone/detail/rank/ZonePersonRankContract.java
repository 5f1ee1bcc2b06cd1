package com.ralrarix.motorfans.modules.zone.detail.rank;

import com.zenderen.android.mvp.ICommonView;

/**
 * 圈子个人排行：joining the zone from the rank page.
 */
public interface ZonePersonRankContract {

    interface View extends ICommonView {
        /** The join request went through. */
        void joinRequestSuccess();
    }
}
