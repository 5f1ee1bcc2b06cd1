/*
 * Pairs the medal list view's callbacks for a full list, marking one medal obtained and showing
 * the rank, with a presenter interface that declares no methods.
 */
package com.ralrarix.motorfans.medal.mvp;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.medal.vo.MedalEntity;
import com.ralrarix.motorfans.medal.vo.RankEntity;

import java.util.List;

public class MedalListContract {
    public interface View extends ICommonView {
        void setData(List<MedalEntity> list);

        void onMedalGet(int medalId);
        void setRank(RankEntity rankEntity);
    }

    public interface MedalListPresent{

    }
}
