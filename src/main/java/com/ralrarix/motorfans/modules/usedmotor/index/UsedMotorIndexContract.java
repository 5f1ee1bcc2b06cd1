package com.ralrarix.motorfans.modules.usedmotor.index;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.LifecycleOwner;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorFilterTabView;
import com.ralrarix.motorfans.modules.usedmotor.search.ConditionsDataSet;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDrawBrandVO2;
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

        void loadMoreData();

        void getRecommendList();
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

        /**
         * Whether the presenter loads the ad banner into the list header; a view that has none
         * overrides it.
         */
        default boolean needBanner() {
            return true;
        }

        AppCompatActivity asActivity();

        Fragment asFragment();

        void openDraw(ConditionsDataSet dataSet);

        void drawBindSelectCarInfo(MotorStyleModelEntity entity, List<MotorStyleModelEntity> pattenList);

        FragmentManager appFragmentManager();

        LifecycleCoroutineScope getScope();

        String getSearchText();

        UsedMotorFilterTabView getFilterView();

        RecyclerView getListRecyclerView();

        RecyclerView getFilterRecyclerView();

        void drawSetBrandList(UsedMotorDrawBrandVO2.Impl impl);

        void drawerReset();

        void appBarClose();
    }
}
