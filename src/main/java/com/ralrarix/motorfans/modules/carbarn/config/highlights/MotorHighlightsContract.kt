/*
 * Declares the contract between the highlights view and its presenter, plus a host interface. The
 * view gives the presenter its lifecycle owners, the tab and content RecyclerViews and a fragment
 * manager, and gets the count, the bottom car info and big-image calls back. The presenter binds
 * the two lists and loads highlights and goods car info for an optional car style id.
 */
package com.ralrarix.motorfans.modules.carbarn.config.highlights

import android.util.Pair
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHighlightsContentEntity
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHighlightsGoodsCarEntity
import com.ralrarix.motorfans.modules.carbarn.config.highlights.vh.MotorHighlightsTabVO2

interface MotorHighlightsContract {
    interface View : ICommonView {
        fun getLifecycleOwner(): LifecycleOwner?
        fun useLifecycleOwner(): LifecycleOwner
        fun displayHighlightsCnt(cnt: Int)
        fun useTabRecyclerView(): RecyclerView?
        fun useContentRecyclerView(): RecyclerView?
        fun displayBottomInfo(goodsCarEntity: MotorHighlightsGoodsCarEntity?)
        fun showBigImage()
        fun useSupportFragmentManager(): FragmentManager
    }

    interface HighlightsHost {
        fun useHighlightsCarInfo(): MotorHighlightsGoodsCarEntity?
        fun useOriginData(): kotlin.Pair<List<MotorHighlightsTabVO2.Impl>?, List<MotorHighlightsContentEntity>?>
        fun closeBigImage()
        fun useHighlightsShareConfig(): android.util.Pair<More.ShareConfig?, ArrayList<Int>?>?
    }

    interface Presenter : IBasePresenter<View> {
        fun bindTabRV(recyclerView: RecyclerView)
        fun bindContentRV(recyclerView: RecyclerView)
        fun fetchGoodsHighlightsList(carStyleId: String? = null)

        fun fetchLightTypeGoodsCarInfo(carStyleId: String?)
    }
}
