/*
 * Defines the contract for a route-result screen. The presenter binds a wrapper data set and
 * switches the traffic-control and licence-selection views on or off. Start and end addresses may
 * be null. updateLicence also accepts null, and routePlanCarOrMoto asks the view to plan the
 * route.
 */
package com.ralrarix.motorfans.map.nav.constract;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.map.nav.NAVAddressData;
import com.ralrarix.motorfans.map.nav.NAVLicence;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

public interface NAVFGPathResultContract{
    interface View extends ICommonView{
        void bindDataSet(@NotNull PandoraWrapperRvDataSet<DataSet.Data> pandoraRvDes);

        void showOrGoneTrafficControl(boolean show);
        /**
         * The flag says whether a licence is present.
         */
        void showOrGoneSelectLicenceView(boolean hasLicence);

        @Nullable
        NAVAddressData obtainStartData();
        @Nullable
        NAVAddressData obtainEndData();

        void updateLicence(@Nullable NAVLicence licence);

        void routePlanCarOrMoto();
    }
    interface Presenter extends IBasePresenter<
            View>{
        void onCreated();
        /**
         * The presenter works out the state itself and then calls showOrGoneTrafficControl with
         * the result.
         */
        void processShowOrGoneTrafficControlAction();

        void processShowSelectLicenceViewAction();
    }
}
