package com.ralrarix.motorfans.modules.carbarn.activity;

import com.zenderen.android.mvp.ICommonView;

/**
 * The agency-activity list page as BaseAgencyActivityPresenter sees it: only the state views,
 * loading dialog and attached context of ICommonView.
 */
public interface AgencyActivityContract {

    interface IView extends ICommonView {
        /** The collections delete call succeeded. */
        void onDeleteSuccess();
    }
}
