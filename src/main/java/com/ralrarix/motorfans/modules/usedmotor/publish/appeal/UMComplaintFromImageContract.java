/*
 * Defines the MVP contract for filing a complaint with images against a used-motorcycle listing.
 * The presenter is started with the listing's detail entity and receives picked images back
 * through displayPic, displayPicList and displayPrivacyImage. It exposes the picked list and the
 * two identity image values, and submits the description through updateComplaint. The view asks to
 * pick images up to a given count, binds the list data set, supplies the listing id and is told
 * when the complaint succeeds.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.appeal;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

public interface UMComplaintFromImageContract {
    interface Presenter extends IBasePresenter<View> {

        void onCreate(@NotNull UsedMotorDetailEntity dataBean);

        void updateComplaint(@NotNull String desc);

        boolean isAppealImageSelected();

        void displayPic(int type, @NotNull List<String> data);

        void displayPrivacyImage(int tag, @NotNull String frontUrl, @NotNull String oppositeImgUrl);

        void displayPicList(@NotNull List<String> selectImageResult);

        int getMaxPicNumData();

        /**
         * Nullable, as are both identity getters below, so callers must null-check each result.
         */
        @Nullable
        List<String> getPicListData();

        @Nullable
        String getIdentityBeforeData();

        @Nullable
        String getIdentityBackData();

    }

    interface View extends ICommonView {

        void bindDataSet(@NotNull PandoraWrapperRvDataSet<DataSet.Data> data);

        void complaintSuccess();

        void toSelectImage(int type, int maxNum);

        void toSelectImageList(int maxNum);

        @NotNull
        String usedMotorId();
    }

}
