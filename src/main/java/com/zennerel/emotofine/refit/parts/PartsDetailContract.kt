/*
 * Declares the parts detail view callbacks on top of ICommonView: one receives loaded detail data
 * and one toggles tag-list visibility.
 */
package com.zennerel.emotofine.refit.parts

import com.zenderen.android.mvp.ICommonView
import com.zennerel.emotofine.refit.parts.bean.PartsDetailBean

interface PartsDetailContract {

    interface View : ICommonView {

        /**
         * 详情成功
         */
        fun detailSuccess(details: PartsDetailBean)
        /**
         * 控制标签列表的可见性
         */
        fun tagRvVis(vis: Boolean)
    }
}
