/*
 * Pairs a presenter and a view for a screen listing agencies: the presenter is typed to the nested
 * View, and the view exposes its list data set, ad presenter, lifecycle owner and optional
 * load-more support, so the presenter can drive them.
 */
package com.ralrarix.motorfans.cars.detail.sub

import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.cars.vo.Agency
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

interface Contract {

    interface Presenter : IBasePresenter<View> {

        /**
         * 查询经销商信息
         */
        fun fetchAgencyList()

        fun getShopContactInfo()

        /**
         * 点击[定位]按钮
         */
        fun processOpenLocationPermissionAction()

        /**
         * 点击[暂不开启]
         */
        fun processStopCheckLocationPermissionAction()

        /**
         * 触发权限检测，如果权限不存在，则告知权限不存在，
         * 如果存在，则显示列表
         */
        fun processCheckLocationPermissionAction()

    }

    interface View : ICommonView {
        /**
         * Receives one page of agencies together with the number of that page.
         */
        fun displayAgencyList(agencyList: List<Agency>, page: Int)

        var tabIndex: Int

        fun obtainLifecycleOwner(): LifecycleOwner

        val dataSet: PandoraRealRvDataSet<DataSet.Data>

        /*获取AdMvp Presenter接口*/
        val adPresenter: AdListPresenter

        /**
         * Nullable, so a view may exist with no load-more support attached.
         */
        var loadMore: LoadMoreSupport?

        /**
         * 展示[门店未定位] 界面
         */
        fun displayLocationNotOpenView()
    }
}
