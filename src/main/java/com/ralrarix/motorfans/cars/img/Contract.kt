/*
 * Declares the contracts between the vehicle-image screen's parent, host, presenter and view, and
 * holds shared tag, group and type-id constants. The companion also sorts the space category's
 * dimension labels into pedal and seat-bucket groups and gives each label a sort position.
 */
package com.ralrarix.motorfans.cars.img

import android.app.Activity
import android.util.Pair
import androidx.fragment.app.Fragment
import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.zenderen.android.ui.ScrollableViewPager
import com.ralrarix.motorfans.api.carport.goods.bean.ImagesFunctionBean
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.vo.ImageList
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.global.api.CarColor
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import java.util.ArrayList
import java.util.LinkedHashSet

interface Contract {
    /**
     * Only model, color and space-group lookups are nullable; useColorTypeList is declared to
     * return a non-null list.
     */
    interface Parent {

        fun useModelList(): LinkedHashSet<String>?

        fun useColorList(type: String): ArrayList<CarColor>?

        fun useColorTypeList(): ArrayList<Pair<String, ArrayList<CarColor>>>

        fun useSpaceGroupList(): ArrayList<String>?

    }

    interface Host {

        fun clickHoopImg2Big(clickView: android.view.View, imgId: String)

    }

    interface Presenter : IBasePresenter<View> {
        fun getPagerAdapterInfo(dataList: ArrayList<ImageList>?): Pair<List<Fragment>, List<String>>?
        fun transferInfoInCategoryList(data: ArrayList<ImageList>): ArrayList<ImageList>
        fun fetchCarModelListSimple()
        fun getPhotoCategory()
        fun processShareAction()
        fun startChooseColorActivity(activity: Activity)
        fun startChooseStyleActivity(activity: Activity)
    }

    interface View : ICommonView {
        fun useViewPager(): ScrollableViewPager?
        fun closeBigImage()
        fun showBigImage()
        fun displayTitleInfo(titleInfo: String, colorInfo: String?)
        fun displayBottomInfo(functionBean: ImagesFunctionBean, carBrand: CarBrand, contentBean: ContentBean, saleStatus: Int)
        fun displayCategoryList(list: ArrayList<ImageList>?)
        fun displayAgencyAdInfo(adInfoBean: AdInfoBean)
        fun locationAskPrice(): LatAndLonEntity
    }

    companion object {
        const val TAG_ALL_IMG: String = "全部图片"
        const val TAG_VIDEO_BOOK: String = "官方视频"
        const val TAG_VIDEO: String = "视频"
        const val TAG_IMG_3D: String = "3D"

        const val TAG_INTRODUCE: String = "一图看懂"
        const val TAG_SURFACE_IMG: String = "外观"
        const val TAG_LIVE_SHOOT: String = "车主实拍"

        const val TAG_UNKNOWN = ""

        const val TAG_SPACE = "空间"
        const val SPACE_GROUP_PEDAL = "踏板"
        const val SPACE_GROUP_BUCKET = "座桶"

        private val PEDAL_DIMENSION_LABELS = listOf("踏板长", "踏板宽")

        private val BUCKET_DIMENSION_LABELS = listOf("座桶长", "座桶宽", "座桶深")

        /**
         * This order sets the sort order used by spaceTagSortIndex: pedal labels come first, then
         * bucket labels.
         */
        private val ALL_DIMENSION_LABELS = PEDAL_DIMENSION_LABELS + BUCKET_DIMENSION_LABELS

        /**
         * True only for the two space group names; null and any other string give false.
         */
        @JvmStatic
        fun isSpaceGroup(group: String?): Boolean = group == SPACE_GROUP_PEDAL || group == SPACE_GROUP_BUCKET

        /**
         * Maps a dimension label to its group. For example, "座桶深" gives SPACE_GROUP_BUCKET, while
         * null or any label outside both lists gives null.
         */
        @JvmStatic
        fun spaceGroupOfTag(tag: String?): String? = when (tag) {
            in PEDAL_DIMENSION_LABELS -> SPACE_GROUP_PEDAL
            in BUCKET_DIMENSION_LABELS -> SPACE_GROUP_BUCKET
            else -> null
        }

        /**
         * Returns the label's index in ALL_DIMENSION_LABELS, so "踏板宽" is 1 and "座桶长" is 2. Unknown
         * or null tags get 5, the list size, so they sort after every known label.
         */
        fun spaceTagSortIndex(tag: String?): Int = ALL_DIMENSION_LABELS.indexOf(tag).takeIf { it >= 0 }
            ?: ALL_DIMENSION_LABELS.size

        const val INTENT_TYPE_XJ = "细节"
        const val INTENT_TYPE_QZ = "骑姿"
        const val INTENT_TYPE_WG = "外观"

        const val TYPE_WG_ID = "1"

        const val TYPE_XJ_ID = "2"

        const val TYPE_QZ_ID = "18"

        const val TYPE_GT_ID = "19"

        const val TYPE_SPACE_ID = "60"

        const val TYPE_ALL_ID = "-10"
    }
}
