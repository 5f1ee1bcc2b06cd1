package com.ralrarix.motorfans.modules.index.feed.refit

import androidx.cardview.widget.CardView

import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.modules.carbarn.home.vh.MotorCardVO
import com.zennerel.emotofine.refit.parts.bean.PartsHotListBean
import com.zennerel.emotofine.refit.parts.bean.PartsRightTopBean

class RefitContract {

    interface Parent

    interface View : ICommonView,Parent {


        fun showADPartsBrand(partsBrandList: List<PartsRightTopBean>)

        /**
         * Elements may be null, so implementations must skip them.
         */
        fun showADParts(partsList: List<PartsHotListBean.HotModelList?>)

        fun showADGoods(motorCardVOList: List<MotorCardVO>)

        /**
         * May return null when no banner container exists.
         */
        fun bannerLayout(): CardView?


    }
}
