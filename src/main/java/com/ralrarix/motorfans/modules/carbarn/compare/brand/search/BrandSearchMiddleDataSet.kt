package com.ralrarix.motorfans.modules.carbarn.compare.brand.search

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * The item list of the search middle screen.
 */
class BrandSearchMiddleDataSet : PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
