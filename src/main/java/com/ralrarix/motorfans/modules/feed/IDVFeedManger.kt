package com.ralrarix.motorfans.modules.feed

import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import osp.leobert.android.pandora.rv.DataSet

/**
 * A feed's data-view manager: registers its view holders on a data set and takes the page's CTR
 * presenter.
 */
interface IDVFeedManger {
    fun bindDVRelation(set: DataSet<*>?)

    fun bindCtrPresenter(ctrPresenter: CtrRecyclerPresenter)
}
