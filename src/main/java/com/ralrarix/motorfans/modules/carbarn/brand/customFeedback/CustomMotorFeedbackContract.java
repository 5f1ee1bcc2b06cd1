/*
 * Presenter and view contract for a custom motorcycle feedback form whose image slots are
 * addressed by position. The presenter handles image selection, upload and submission. The view
 * opens image selection, shows images and example dialogs, reports commit progress as progress and
 * total, and supplies the motor name, brand name and privacy-agreement status.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.customFeedback;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CustomMotorFeedbackContract {

    interface Presenter extends IBasePresenter<View> {
        void onCreate();

        void processSelectImageAction(int pos);

        void processPostSubmitAction();

        /**
         * The image path may be null.
         */
        void processUploadImageAction(int pos, @Nullable String path);
    }


    interface View extends ICommonView {

        void jumpToSelectImage(int position);

        void displayImage(int position, @NotNull String path);

        void showImageExampleDialog(int position);

        void showCommitProgressDialog();

        void updateCommitProgress(long progress, long total);

        void dismissCommitProgressDialog();

        @NotNull
        String obtainMotorName();

        @NotNull
        String obtainBrandName();

        int obtainPrivacyAgreementStatus();

        void postSuccess();
    }
}
