/*
 * Declares the view side of the refit sub page's contract. Besides the ICommonView members, the
 * view takes RefitCarInfoBean results and the top header and filter views. It exposes the filter
 * strings and search good id as read-only properties and supplies a LifecycleOwner.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.index

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.modules.ride.route.DataFilterView
import com.zennerel.emotofine.refit.bean.RefitCarInfoBean

interface NewRefitSubContract {
    interface View : ICommonView {
        fun initTop();

        fun setTopParentView(viewById: ConstraintLayout)

        fun setTopView(tvFilter: TextView)

        fun getRefitCarInfoBean(refitCarInfoBean: RefitCarInfoBean)
        val refitType: String
        val searchType: String
        val modifyStr: String
        val refitStr: String
        val tagStr: String
        val searchGoodId: String
        fun getLifeOwner(): LifecycleOwner
        fun setDataFilterViews(dataFilterView: DataFilterView)
    }
}
