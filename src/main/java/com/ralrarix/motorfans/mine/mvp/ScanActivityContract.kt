/*
 * Defines the scan screen's MVP pair: the presenter asks for car matches from an image URL, and
 * the view receives the list or null.
 */
package com.ralrarix.motorfans.mine.mvp

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.modules.detail.bean.ContentBean

interface ScanActivityContract {

    interface Presenter : IBasePresenter<View> {

        fun fetchIdentifyCarList(imgUrl: String)
    }

    interface View : ICommonView {
        fun displayCarInfo(list: MutableList<out ContentBean>?)
    }

}
