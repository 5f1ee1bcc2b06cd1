/*
 * Declares the callbacks a refit case detail view supplies: its lifecycle owner, an optional
 * detail config and pager adapter, and setters for the selected position, the first item, modify
 * data, praise status by string key and the current case.
 */
package com.zennerel.emotofine.refit.cases

import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.mvp.ICommonView
import com.zennerel.emotofine.refit.bean.RefitCaseDetailConfig
import com.zennerel.emotofine.refit.bean.RefitCaseListBean
import com.zennerel.emotofine.refit.bean.RefitCaseModifyUpdateBean

interface RefitCaseDetailContract {
    interface View : ICommonView {
        fun selectPos(pos: Int)

        fun getLifeOwner(): LifecycleOwner

        fun detailConfig(): RefitCaseDetailConfig?

        fun selectFirstData(it: RefitCaseListBean)

        fun showRefitCaseModifyUpdateBean(RefitCaseModifyUpdateBean: RefitCaseModifyUpdateBean)

        /**
         * Nullable, so callers must handle a view that has no pager adapter yet.
         */
        fun refitCaseViewPagerAdapter(): RefitCaseViewPagerAdapter?

        fun refreshPraiseStatus(praiseStatus: MutableMap<String, Int>)

        fun refreshCurrentCase(RefitCaseListBean: RefitCaseListBean)
    }
}
