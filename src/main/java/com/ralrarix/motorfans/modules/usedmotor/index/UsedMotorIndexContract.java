package com.ralrarix.motorfans.modules.usedmotor.index;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;
import com.ralrarix.motorfans.modules.usedmotor.search.ConditionsDataSet;
import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import java.util.List;

/**
 * The screen (view) and presenter of UsedMotorIndex.
 */
public interface UsedMotorIndexContract {

    interface Presenter extends IBasePresenter<View> {

        void getFilterTab();

        void getList();

        void getBannerList();
    }

    interface View extends ICommonView {

        AppCompatActivity appActivity();

        LifecycleOwner appLifecycleOwner();

        LifecycleOwner obtainLifecycleOwner();

        void displayHotSearchKeys(String key);

        void setShadowVisible(int visibility);

        void setScrollTopVisible(boolean visible);

        void setRefreshEnable(boolean enabled);

        void setSwipeBackEnable(boolean enable);

        void setRefreshState(boolean refreshing);

        boolean needBanner();

        AppCompatActivity asActivity();

        Fragment asFragment();

        void openDraw(ConditionsDataSet dataSet);

        void drawBindSelectCarInfo(MotorStyleModelEntity entity, List<MotorStyleModelEntity> pattenList);
    }
}
