package com.ralrarix.motorfans.edit.mvp;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.edit.po.ChooseRidingDataSet;
import com.ralrarix.motorfans.modules.detail.voImpl.LinkVoImpl;

import java.util.ArrayList;

/**
 * Contract between the pick-a-ride screen of the publish page and ChooseRidingPresenter.
 */
public interface ChooseRidingContract {

    interface View extends ICommonView {
        /** A page loaded and more may follow. */
        void onListEndMore();

        /** The last page loaded. */
        void onListNoMore();

        void onLoadError(String msg);
    }

    interface Presenter extends IBasePresenter<View> {
        /** Loads the next page of the user's rides. */
        void fetchNetTrace();

        ChooseRidingDataSet getDataSet();

        /** The rides picked, as links for the post. */
        ArrayList<LinkVoImpl> getSelectedList();
    }
}
