package com.ralrarix.motorfans.cars.mvp;

import com.ralrarix.motorfans.modules.agency.bean.AgencyOnSaleMotorEntity;
import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import java.util.List;

/**
 * The screen (view) and presenter of MotorListInBrand.
 */
public interface MotorListInBrandContract {

    interface Presenter extends IBasePresenter<View> {

        void fetchOnSalCarList(String shopId);

        void getMotorListByBrandId(String shopId, int brandId, int page, boolean isSimple);
    }

    interface View extends ICommonView {

        void onGetMotorListInBrand(List<AgencyOnSaleMotorEntity> list);

        void onGetListFailure();
    }
}
