/*
 * Pairs a view that shows a possibly null list of agencies with a presenter that fetches agency
 * dates for a shop and bmId. The presenter takes non-null start and end date strings and a type
 * string.
 */
package com.ralrarix.motorfans.edit.mvp;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.cars.vo.Agency;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Contract {
    interface View extends ICommonView {
        void displayAgencyInfo(@Nullable List<? extends Agency> agencyList);
    }

    interface Presenter extends IBasePresenter<View> {
        void fetchAgencyDates(int shopId, int bmId, @NotNull String startDate, @NotNull String endDate, @NotNull String type);
    }
}
