/*
 * Contract for a photo gallery split into image category tabs. A Presenter is bound to its View
 * through IBasePresenter. A Host enlarges a tapped image, and a Parent supplies color groupings
 * and a model set. Per its Javadoc, the presenter fetches categories and car model data, collects
 * color data from the tab list, and turns the image lists into pager fragments with matching
 * titles. It also starts style-compare and color-picking activities from a given Activity. The
 * View exposes its pager, shows tabs, titles, bottom info and a dealer ad, and switches a
 * big-image mode on and off.
 */
package com.zennerel.emotofine.refit.parts;

import android.app.Activity;
import android.util.Pair;

import androidx.fragment.app.Fragment;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.android.ui.ScrollableViewPager;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.cars.vo.ImageList;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.global.api.CarColor;
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PartsPhotosContract {
    /**
     * Category ids are strings, not numbers, so compare them with equals rather than by numeric
     * value.
     */
    @NotNull
    String TYPE_GT_ID = "19";
    @NotNull
    String TYPE_QZ_ID = "18";
    @NotNull
    String TYPE_XJ_ID = "2";
    @NotNull
    String TYPE_WG_ID = "1";

    /**
     * A negative id for the all-images group cannot collide with the positive category ids above.
     */
    @NotNull
    String TYPE_ALL_ID = "-10";
    /**
     * Display labels for image groups; compare against these constants rather than retyping the
     * text.
     */
    @NotNull
    String TAG_ALL_IMG = "全部图片";
    @NotNull
    String TAG_VIDEO = "视频";
    @NotNull
    String TAG_LIVE_SHOOT = "车主实拍";
    @NotNull
    String TAG_VIDEO_BOOK = "官方视频";
    @NotNull
    String TAG_SURFACE_IMG = "外观";
    @NotNull
    String TAG_UNKNOWN = "";

    /**
     * INTENT_TYPE_WG holds the same text as TAG_SURFACE_IMG, so the two compare equal.
     */
    @NotNull
    String INTENT_TYPE_XJ = "细节";
    @NotNull
    String INTENT_TYPE_WG = "外观";
    @NotNull
    String INTENT_TYPE_QZ = "骑姿";

    /**
     * Implemented by the hosting component so an image item can ask it to show a picture full
     * size, given the tapped view and the image URL.
     */
    interface Host {
        /**
         * 放大图片
         *
         * @param view view
         * @param url  图片地址
         */
        void clickHoopImg2Big(@NotNull android.view.View view, @NotNull String url);
    }

    interface View extends ICommonView {
        /**
         * May be null, so callers must check before using the pager.
         */
        @Nullable
        ScrollableViewPager useViewPager();

        /**
         * 显示分类 tab
         * @param lists 图片分类集合
         */
        void displayCategoryList(@Nullable ArrayList<ImageList> lists);

        /**
         * 定位问底价信息
         *
         * @return 经纬度
         */
        @NotNull
        LatAndLonEntity locationAskPrice();

        /**
         * 条目百科信息
         *
         * @param model  车系Id
         * @param style  车型Id
         * @param postId 帖子Id
         */
        void displayBottomInfo(@NotNull CarBrand model, @NotNull ContentBean style, int postId);

        /**
         * 显示标题
         *
         * @param showTitle toolbar title
         * @param share     is null or empty ? hide share icon : show share icon
         */
        void displayTitleInfo(@NotNull String showTitle, @Nullable String share);

        /**
         * 展示经销商邀请码
         *
         * @param entity
         */
        void displayAgencyAdInfo(@NotNull AdInfoBean entity);

        /**
         * 显示大图
         */
        void showBigImage();

        /**
         * 关闭大图
         */
        void closeBigImage();
    }

    /**
     * Color and model data source outside the presenter; each color type pairs a label with its
     * color list, and useColorList may return null, so callers must check.
     */
    interface Parent {
        /**
         * 使用颜色分类集合
         *
         * @param typeTag 颜色类型
         * @return -
         */
        @Nullable
        ArrayList<CarColor> useColorList(@NotNull String typeTag);

        /**
         * 使用颜色类型
         *
         * @return -
         */
        @NotNull
        ArrayList<Pair<String, ArrayList<CarColor>>> useColorTypeList();


        /**
         * Insertion-ordered set of strings with duplicates dropped; null is allowed.
         */
        @Nullable
        LinkedHashSet<String> useModelList();
    }

    /**
     * getPagerAdapterInfo accepts a null list and returns either null or a Pair holding a fragment
     * list and a string list.
     */
    interface Presenter extends IBasePresenter<View> {

        /**
         * 车系列表 简单数据
         */
        void fetchCarModelListSimple();

        /**
         * 获取图片分类（tab）
         */
        void getPhotoCategory();

        /**
         * tab数据获取完毕后，搜集配色数据
         *
         * @param data tab图片
         * @return 配色集合
         */
        @NotNull
        ArrayList<ImageList> transferInfoInCategoryList(@NotNull ArrayList<ImageList> data);

        /**
         * viewpager填装图片的数据源
         *
         * @param data 全部图片
         * @return 数据源
         */
        @Nullable
        Pair<List<Fragment>, List<String>> getPagerAdapterInfo(@Nullable ArrayList<ImageList> data);

        /**
         * 车款 条目之间的同款 pk 功能
         */
        void startChooseStyleActivity(@NotNull Activity context);

        /**
         * 车系 选择其他配色的功能
         */
        void startChooseColorActivity(@NotNull Activity context);

        /**
         * share
         */
        void processShareAction();

    }
}
