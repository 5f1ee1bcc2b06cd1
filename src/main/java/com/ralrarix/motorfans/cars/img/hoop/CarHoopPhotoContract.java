/*
 * Defines the presenter/view pair for a photo list screen: the presenter fetches the list, and the
 * view shows it, holds a nullable load-more helper and returns image info for a pager position.
 */
package com.ralrarix.motorfans.cars.img.hoop;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.cars.vo.ImageList;
import com.ralrarix.motorfans.entity.base.IndexDTO;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CarHoopPhotoContract {

    interface Presenter extends IBasePresenter<View> {
        void fetchCarHoopPhotoList();
    }

    interface View extends ICommonView {

        @Nullable
        LoadMoreSupport getLoadMoreSupport();

        void setLoadMoreSupport(@Nullable LoadMoreSupport support);

        void displayHoopPhotoList(@Nullable List<? extends IndexDTO> list);

        @NotNull
        ImageList useLiveShootImgInfo(int viewPagerCurrentPosition);

    }
}
