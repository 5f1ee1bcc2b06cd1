/*
 * MVP contract for the highlights image preview screen. The view fades its background during a
 * swipe-down exit, shows or hides its operating area, exposes its tab RecyclerView and shows an
 * index string and a bottom title. The presenter takes the image pager, the image entities with a
 * category and the tab items, binds the tab list to a RecyclerView, and prepares list data before
 * moving to image editing.
 */
package com.ralrarix.motorfans.modules.carbarn.config.highlights.privew;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.common.ui.widget.ImageBrowseViewPager2;
import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHighlightsContentEntity;
import com.ralrarix.motorfans.modules.carbarn.config.highlights.vh.MotorHighlightsTabVO2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MotorHighlightsPreviewContract {

    interface View extends ICommonView {

        /**
         * 设置背后透明度（下滑退出的动画效果）
         */
        void onBackgroundAlpha(float offset);

        /**
         * 配置操作区域显示
         * 设置tab标签
         * 底部标题等
         */
        void switchOperateAreaDisplay(boolean display);

        /**
         * May return null, so callers check it before using the tab list.
         */
        @Nullable
        RecyclerView useTabRv();

        void displayTitleIndex(@NotNull String str);

        void displayBottomTitle(@NotNull ImageInfo imageInfo);
    }

    interface Presenter extends IBasePresenter<View> {
        /**
         * 初始化图片加载使用的viewPager
         */
        void initImageBrowseViewPager(@NotNull ImageBrowseViewPager2 imageBrowseViewPager);

        /**
         * 准备生命周期参与的数据
         */
        void setImageData(@NotNull List<MotorHighlightsContentEntity> dataList, int category);

        /**
         * Takes the concrete Impl items rather than the interface type.
         */
        void setTabData(@NotNull List<MotorHighlightsTabVO2.Impl> dataList);

        void bindRvData(@NotNull RecyclerView rv);

        /**
         * 准备跳转到图片编辑界面需要的列表数据
         */
        void prepareDownload();


    }
}
