package com.ralrarix.motorfans.common.ui.selectimg;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ralrarix.motorfans.common.MediaPermissionType;
import com.ralrarix.mtvideo.reduce.CompressConfig;

/**
 * Contract between the media picker screen ({@link SelectMediaActivity}) and its
 * {@link SelectMediaPresenter}.
 */
public interface SelectMediaContract {

    interface View {

        AppCompatActivity getAttachedActivity();

        /** How much of the media library the user has let the app read. */
        MediaPermissionType obtainMediaPermissionType();

        /** Launcher of the video compress screen; null before the screen registered it. */
        @Nullable
        ActivityResultLauncher<CompressConfig> getCompressLauncher();

        void setCompleteEnable(boolean enable);

        void setCountTipText(String text);

        void setToolbarTitle(String text);

        void showLoadingDialog(String tip, boolean cancelable);

        void dismissLoadingDialog();

        void showToast(String tip);

        void showPermissionsDenied();

        void showPermissionsGranted(boolean isGranted);
    }
}
