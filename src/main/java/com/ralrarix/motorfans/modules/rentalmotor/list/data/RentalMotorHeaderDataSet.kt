package com.ralrarix.motorfans.modules.rentalmotor.list.data

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * The rental list's header data (the ad banner), kept apart from the list rows so the page can
 * mount it on its own RecyclerView (RentalMotorContract.mountDataResource).
 */
class RentalMotorHeaderDataSet : PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper())
