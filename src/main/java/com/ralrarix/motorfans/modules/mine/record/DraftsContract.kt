/*
 * Defines the drafts screen's MVP contract. The presenter loads, refreshes and deletes drafts and
 * checks activity state, then reports results through the view's loading, empty, load-more,
 * manage-mode and publish callbacks.
 */
package com.ralrarix.motorfans.modules.mine.record

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.zenderen.base.LoadMoreLayout
import com.ralrarix.motorfans.edit.entity.UgcActRelationsBean
import com.ralrarix.motorfans.edit.po.PublishParams

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

interface DraftsContract {
    interface IView: ICommonView{

        fun onLoadMoreErr(listener: LoadMoreLayout.OnRetryClickListener)
        fun onDataEmpty()
        fun resetLoadMore()

        fun refreshFinish()

        fun onLoadMoreEnd(hasMore: Boolean, showTail: Boolean)

        fun onManageMode(manageMode: Boolean)

        fun canChooseActivity(canChoose: Boolean)

        fun publishFinal()

        fun disPlayCheckUgcIsFinish(data: UgcActRelationsBean)
    }

    interface IPresenter: IBasePresenter<IView> {
        fun getDraftList()
        fun refresh()

        /**
         * This is the data set the presenter fills and notifies; after setMDataSet replaces it,
         * later loads and deletes act on the new one.
         */
        fun getMDataSet(): PandoraRealRvDataSet<DataSet.Data>
        fun setMDataSet(dataSet: PandoraRealRvDataSet<DataSet.Data>)

        /**
         * draftId holds local draft ids, comma-separated, and nId holds the server draft id;
         * either may be empty.
         */
        fun deleteDraft(draftId: String, nId: String)

        fun checkUgcIsFinish(actId: String)

        fun processCheckACTEditTimesAction(publishParams: PublishParams)
        fun checkCanChoose(actId: String)
    }
}
