/*
 * Pairs the vehicle manual screen with a presenter that fetches the manual list and sets up the
 * tab and item RecyclerViews; the View adds nothing to ICommonView.
 */
package com.ralrarix.motorfans.cars.manual

import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView

interface MotorManualContract {

    interface View: ICommonView{

    }

    interface Presenter: IBasePresenter<MotorManualContract.View>{
        /**
         * 获取车辆的使用手册数据
         */
        fun fetchGoodManualList()

        fun initTab(recyclerView: RecyclerView?)

        fun initRecycler(recyclerView: RecyclerView?)

    }
}
