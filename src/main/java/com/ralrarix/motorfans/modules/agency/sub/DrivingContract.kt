/*
 * Declares the view and presenter of a driving school's class list: the view supplies the agency,
 * and the presenter fetches the list into a data set it exposes for binding.
 */
package com.ralrarix.motorfans.modules.agency.sub

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.cars.vo.Agency
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * A driving school's class list and its presenter.
 */
interface DrivingContract {

    interface View : ICommonView {
        fun getAgency(): Agency
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchList()

        fun getDataSet(): PandoraRealRvDataSet<DataSet.Data>
    }
}
