/*
 * MVP contract for the car-type selection screen. The view supplies the select config as a JSON
 * string and receives the tab list data with a search key, an empty message and optional pattern
 * and brand choose configs. The presenter handles item clicks, search and the no-pattern publish
 * action, and exposes the select config, which may be null. The view's other outlets are opening
 * the branch search, setting a no-pattern result intent and showing the title.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect;

import android.content.Intent;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandTabEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig;
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MotorTypeSelectContract {

    interface Presenter extends IBasePresenter<MotorTypeSelectContract.View>{
        void onCreate();
        void processMotorTypeItemClickAction(@NotNull MotorInfoVoImpl voData);
        void processSearchMotorTypeAction();
        @Nullable
        MotorTypeSelectConfig getMotorTypeSelectConfig();

        void processNoPattenPublishAction();
    }

    interface View extends ICommonView{
        @NotNull String obtainMotorTypeSelectConfigJsonStr();
        /**
         * Both choose configs are nullable, while the tab list, search key and empty message never
         * are.
         */
        void bindMotorTypeTabListData(@NotNull List<? extends BrandTabEntity> listData,
                                      @NotNull String searchKey,
                                      @NotNull String emptyMessage,
                                      @Nullable MotorChooseConfig.PatternChooseConfig patternChooseConfig,
                                      @Nullable MotorChooseConfig.BrandChooseConfig brandChooseConfig);

        void startSearchBranchActivity(int hashCode, @NotNull MotorTypeSelectConfig selectConfig, @NotNull MotorChooseConfig motorChooseConfig);

        void hintSelectConfigErrorAndFinish();

        void setNoPattenResult(@NotNull Intent intent);

        void showTitle(boolean b);
    }

}
