/*
 * Defines the contract for the vehicle image browsing screen. It holds string constants for image
 * category names and category ids, the View operations the screen implements, and the Presenter
 * operations for sharing, loading model names and photo categories, building pager pages, and
 * opening the color and style pickers. Host lets a page ask for an image to be enlarged, and
 * Parent supplies model names and color lists grouped by color type. Companion repeats every
 * constant as a static field and is exposed through the companion field.
 */
package com.ralrarix.motorfans.cars.img;

import android.app.Activity;
import android.util.Pair;

import androidx.fragment.app.Fragment;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.android.ui.ScrollableViewPager;
import com.ralrarix.motorfans.api.carport.goods.bean.ImagesFunctionBean;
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

public interface Contract {
    /**
     * INTENT_TYPE_WG and TAG_SURFACE_IMG hold the same string "外观", so comparing by value cannot
     * tell an intent type from a tag.
     */
    String INTENT_TYPE_QZ = "骑姿";
    String INTENT_TYPE_XJ = "细节";
    String INTENT_TYPE_WG = "外观";

    //1 外观 2 细节 18 骑姿 19 干涂
    String TYPE_ALL_ID = "-10";//  在代码逻辑中标识全部
    /**
     * Category ids are strings, so they must be compared with equals. For example, "18" and
     * TYPE_QZ_ID are equal, but the int 18 would not match.
     */
    String TYPE_WG_ID = "1";
    String TYPE_XJ_ID = "2";
    String TYPE_QZ_ID = "18";
    String TYPE_GT_ID = "19";// 干涂图

    //所有图
    String TAG_ALL_IMG = "全部图片";

    String TAG_SURFACE_IMG = "外观";

    String TAG_LIVE_SHOOT = "车主实拍";

    String TAG_UNKNOWN = "";

    String TAG_VIDEO_BOOK = "官方视频";

    String TAG_VIDEO = "视频";

    interface View extends ICommonView {
        /**
         * May return null, so callers must check before using the pager.
         */
        @Nullable
        ScrollableViewPager useViewPager();

        void displayTitleInfo(String carModelFullName,String subTitle);

        /**
         * activatedSubCategoryIndex selects which sub-category is active when the bottom info is
         * drawn.
         */
        void displayBottomInfo(ImagesFunctionBean data, CarBrand carBrand, ContentBean packageItem, int activatedSubCategoryIndex);

        void displayAgencyAdInfo(AdInfoBean data);

        /**
         * 展示图片种类
         *
         * @param categoryList
         */
        void displayCategoryList(ArrayList<ImageList> categoryList);

        void showBigImage();

        void closeBigImage();

        LatAndLonEntity locationAskPrice();
    }

    interface Presenter extends IBasePresenter<View> {

        /**
         * 处理分享行为
         */
        void processShareAction();

        //获取车型名称
        void fetchCarModelListSimple();

        //启动选色选车型界面
        void startChooseColorActivity(Activity activity);

        void startChooseStyleActivity(Activity context);

        //获取图片分类的tablayout 相关数据
        void getPhotoCategory();

        /**
         * Returns the pages and their titles as two lists in one Pair, or null, which callers must
         * handle.
         */
        @Nullable
        Pair<List<Fragment>, List<String>> getPagerAdapterInfo(ArrayList<ImageList> categoryList);

        //把接口返回的原始数据转为数据展示层的列表
        @NotNull
        ArrayList<ImageList> transferInfoInCategoryList(@NotNull ArrayList<ImageList> originCategoryList);
    }

    interface Host {
        /**
         * The fully qualified type is needed because the name View inside Contract refers to
         * Contract.View.
         */
        void clickHoopImg2Big(android.view.View view, String imgUrl);

    }

    interface Parent {

        @Nullable
        LinkedHashSet<String> useModelList();

        /**
         * Each pair links a color type to its colors. useColorList looks up one type's colors and
         * may return null.
         */
        ArrayList<Pair<String, ArrayList<CarColor>>> useColorTypeList();

        @Nullable
        ArrayList<CarColor> useColorList(String color_type);
    }

    /**
     * Every value here repeats a constant declared above, so changing one copy without the other
     * makes the two disagree.
     */
    final class Companion{
        public static final String INTENT_TYPE_QZ = "骑姿";
        public static final String INTENT_TYPE_WG = "外观";
        public static final String INTENT_TYPE_XJ = "细节";
        public static final String TAG_ALL_IMG = "全部图片";
        public static final String TAG_LIVE_SHOOT = "车主实拍";
        public static final String TAG_SURFACE_IMG = "外观";
        public static final String TAG_UNKNOWN = "";
        public static final String TAG_VIDEO = "视频";
        public static final String TAG_VIDEO_BOOK = "官方视频";
        public static final String TYPE_ALL_ID = "-10";
        public static final String TYPE_GT_ID = "19";
        public static final String TYPE_QZ_ID = "18";
        public static final String TYPE_WG_ID = "1";
        public static final String TYPE_XJ_ID = "2";

        public static final Companion instance = new Companion();
    }

    /**
     * Interface fields are implicitly public static final, so this single shared instance is
     * reachable as Contract.companion.
     */
    Companion companion = Companion.instance;
}
