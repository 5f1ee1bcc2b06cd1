/*
 * Declares the view callbacks PartsWarehousePresenter drives: showing or hiding the filter row,
 * opening a condition's options, toggling the brand split line and expanding the right app bar.
 */
package com.zennerel.emotofine.refit.parts

import com.zenderen.android.mvp.ICommonView
import com.zennerel.emotofine.refit.parts.bean.FilterCondition

interface PartsWarehouseContract {

    interface View  : ICommonView{
        /**
         * 设置侧边筛选按钮是否显示
         */
        fun setFilterVisible(visible: Boolean)

        /**
         * 设置右上角品牌类型
         */
        fun showFilterOptions(condition: FilterCondition)

        /**
         * 品牌品类之间是否显示分割线
         */
        fun showBrandSplitLine(visible: Boolean)

        /**
         * 设置右上角品牌品类展开
         */
        fun expandRightAppBar()
    }

}
