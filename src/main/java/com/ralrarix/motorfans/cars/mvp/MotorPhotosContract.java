package com.ralrarix.motorfans.cars.mvp;

import android.app.Activity;
import com.ralrarix.motorfans.cars.vo.ImageList;
import com.zenderen.android.mvp.ICommonView;
import java.util.ArrayList;
import java.util.List;

/**
 * The screen (view) and presenter of MotorPhotos.
 */
public interface MotorPhotosContract {

    interface View extends ICommonView {

        void onColorChanged(ArrayList<ImageList> dataList);

        void onGetImageSuccess(List<ImageList> dataList);

        Activity getActivityContainer();

        void showColorEntry();

        void setTitleText(String title);
    }
}
