/*
 * Presenter/view contract for a measured-vehicle screen: the presenter binds a top image list and
 * a data-set list to RecyclerViews, fetches vehicle info, shows a vehicle picker and loads
 * measured info by car id, while the view renders the vehicle info.
 */
package com.ralrarix.motorfans.cars.measured;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CarportMeasuredContract {


    interface Presenter extends IBasePresenter<View> {

        /**
         * 绑定图片预览列表
         */
        void initTopImgRV(@NotNull RecyclerView recyclerView);

        /**
         * 获取要展示的车辆信息
         */
        void fetchCarDetailInfo();

        void displaySelectCarDialog();

        void bindRvDataSet(@NotNull RecyclerView rv);

        void zipFetchCarMeasuredInfo(@NotNull String carid);
    }

    interface View extends ICommonView {
        /**
         * The entity is nullable, so the view has to handle a missing vehicle record.
         */
        void displayCarInfo(@Nullable CarModelInfoEntity entity);
    }
}
