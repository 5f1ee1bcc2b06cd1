package com.ralrarix.motorfans.modules.zone.index.search;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

/**
 * 搜索圈子：the top list (categories and zones) before the user types, the results after.
 */
public interface SearchZoneContract {

    interface View extends ICommonView {
        /** The list shown above the results, null before the view exists. */
        @Nullable
        RecyclerView getZoneTopRV();
    }

    interface Presenter extends IBasePresenter<View> {
    }
}
