/*
 * Declares the contract between the used-motor collection screen and its presenter. The presenter
 * loads pages of collected listings, clears invalid entries and deletes chosen ones, then reports
 * back through the View callbacks. A nested event carries a listing id together with an integer
 * collect state.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish.present

import com.zenderen.android.http.ApiParam
import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.global.SingleMainListView
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * 二手车收藏的 契约类
 */
interface CollectionContact {
    interface View : ICommonView,SingleMainListView{
        fun displayCollectionDetailInfo(pageNo: Int, favList:List<UsedMotorDetailEntity>,list: List<UsedMotorDetailEntity>)
        fun refreshList()
        /**
         * UserCollectionPresent calls this once, from its constructor, to hand over the single
         * data set the list binds to.
         */
        fun backResource(dataSet: PandoraRealRvDataSet<DataSet.Data> )
        fun setManagerEnable(enable:Boolean)
        fun onDeleteSuccess()
    }

    interface Presenter : IBasePresenter<View> {
        fun userCollectionDetailInfo(pageNo: Int, page: Int, retryClickListener: OnRetryClickListener)
        fun clearInvalidCollection()
        fun deletePost(id: String, multiValue: ApiParam.MultiValue?)
    }

    data class UsedMotorCollectStateChangedEvent(val detailId: Int, val collectState: Int)
}
