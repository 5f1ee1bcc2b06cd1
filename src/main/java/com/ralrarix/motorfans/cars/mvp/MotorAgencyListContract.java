/*
 * Contract between an agency list screen and its presenter. The presenter loads agencies near a
 * position, agencies within a province, motor score labels and contract info. The view gets a
 * success or failure callback for each kind of request.
 */
package com.ralrarix.motorfans.cars.mvp;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.cars.adapter.MotorAgencyVO2;
import com.ralrarix.motorfans.cars.vo.Agency;
import com.ralrarix.motorfans.cars.vo.MotorScore;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

public interface MotorAgencyListContract {

    /**
     * Shared -1 constant declared as the default brand id.
     */
    int DEFAULT_BRAND_ID = -1;

    interface View extends ICommonView{

        void onGetAgencyListSuccess(List<Agency> income);

        void onGetAgencyListFailure();

        void addAdDataList(List<DataSet.Data> vos);

        void onGetProvinceListFailure();

        void onGetCountryListFailure();

        void onGetAgencyInProvinceSuccess(List<Agency> agencies);

        void onGetAgencyInCountrySuccess(List<Agency> agencies);

        void onGetMotorScoreLabels(MotorScore score);

        void onClickAdAgencyAskPrice(MotorAgencyVO2 vo);

        /**
         * May return null, so callers must check before reading the detail.
         */
        @Nullable
        CarDetailEntity getMotorDetail();

        LifecycleOwner getLifecycleOwner();

        /**
         * Both methods turn an agency list into adapter data items for display.
         */
        ArrayList<DataSet.Data> onWashCityData(List<Agency> mAgencyListInProvinceData);

        ArrayList<DataSet.Data> onWashProvinceData(List<Agency> agencies);
    }

    interface Presenter{

        /**
         * Position is passed as longitude then latitude; results are paged by pageIndex and
         * pageSize.
         */
        void getAgencyList(int brandId, double longitude, double latitude,int pageIndex,int pageSize);

        void getAgencyListInProvince(int provinceId,double longitude,double latitude,int pageIndex);

        void getMotorScoreLabels(String brandId);

        void getContractInfo();

    }
}
