/*
 * Declares the refit screen contract. View extends ICommonView and the empty Parent interface, and
 * it receives brand, hot-part and goods lists and exposes a banner container.
 */
package com.ralrarix.motorfans.modules.index.feed.refit

import androidx.cardview.widget.CardView

import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.modules.carbarn.home.vh.MotorCardVO
import com.zennerel.emotofine.refit.parts.bean.PartsHotListBean
import com.zennerel.emotofine.refit.parts.bean.PartsRightTopBean

class RefitContract {

    /**
     * An empty marker interface; View carries it so callers can type against Parent alone.
     */
    interface Parent

    interface View : ICommonView,Parent {


        fun showADPartsBrand(partsBrandList: List<PartsRightTopBean>)

        fun showADParts(partsList: MutableList<PartsHotListBean.HotModelList>)

        fun showADGoods(motorCardVOList: MutableList<MotorCardVO>)

        /**
         * The result is nullable, so callers must handle a missing banner.
         */
        fun bannerLayout(): CardView?


    }
}
