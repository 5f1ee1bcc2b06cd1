/*
 * Declares the MVP contract for a photo-browsing screen. The Presenter is tied to a View through
 * IBasePresenter and drives the screen. It loads photo categories, builds pager fragments with
 * titles, fetches model lists and launches style and color chooser activities. The View shows the
 * category list, bottom info, ad and title, and switches a big-image mode on and off. Parent
 * supplies color groups and a model name set, Host receives image clicks, and the companion holds
 * category labels and ids.
 */
package com.zennerel.emotofine.refit.parts

import android.app.Activity
import android.util.Pair

import androidx.fragment.app.Fragment

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.zenderen.android.ui.ScrollableViewPager
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.vo.ImageList
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.global.api.CarColor
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity

import java.util.ArrayList
import java.util.LinkedHashSet

interface PartsPhotosContract {
    interface Host {
        fun clickHoopImg2Big(clickView: android.view.View, imgId: String)
    }

    interface Parent {
        fun useColorTypeList(): ArrayList<Pair<String, ArrayList<CarColor>>>

        /**
         * The result is nullable, so callers must handle a type with no color list.
         */
        fun useColorList(type: String): ArrayList<CarColor>?

        fun useModelList(): LinkedHashSet<String>?
    }

    interface View: ICommonView {
        /**
         * Nullable, so callers must handle a view without a pager.
         */
        fun useViewPager(): ScrollableViewPager?
        fun displayCategoryList(pictureList: ArrayList<ImageList>?)

        fun displayBottomInfo(subSet: CarBrand, data: ContentBean, series: Int)

        fun locationAskPrice(): LatAndLonEntity

        fun displayAgencyAdInfo(data: AdInfoBean)

        fun displayTitleInfo(seriesName: String, name: String?)

        fun showBigImage()
        fun closeBigImage()
    }

    interface Presenter: IBasePresenter<View> {
        fun processShareAction()

        /**
         * Pairs a list of pager fragments with a list of title strings, or returns null.
         */
        fun getPagerAdapterInfo(dataList: ArrayList<ImageList>?): Pair<List<Fragment>, List<String>>?

        fun getPhotoCategory()

        fun startChooseStyleActivity( activity: Activity)

        fun transferInfoInCategoryList(origin: ArrayList<ImageList>): ArrayList<ImageList>

        fun fetchCarModelListSimple()

        fun startChooseColorActivity( activity: Activity)
    }

    companion object {
        /**
         * Labels are plain strings; INTENT_TYPE_WG and TAG_SURFACE_IMG hold the same value.
         */
        const val INTENT_TYPE_WG = "外观"
        const val INTENT_TYPE_XJ = "细节"
        const val INTENT_TYPE_QZ = "骑姿"

        const val TAG_ALL_IMG = "全部图片"
        const val TAG_VIDEO = "视频"
        const val TAG_VIDEO_BOOK = "官方视频"
        const val TAG_LIVE_SHOOT = "车主实拍"
        const val TAG_SURFACE_IMG = "外观"
        const val TAG_UNKNOWN = ""

        /**
         * Ids are kept as strings rather than numbers; TYPE_ALL_ID is negative, unlike the other
         * ids.
         */
        const val TYPE_GT_ID = "19"
        const val TYPE_QZ_ID = "18"
        const val TYPE_ALL_ID = "-10"
        const val TYPE_XJ_ID = "2"
        const val TYPE_WG_ID = "1"

    }

}
