/*
 * Builds CtrBuilder entries for the visible rows of an adapter supplied on each call, considering
 * only UsedMotorIndexListItemVO2.Impl2 rows. Each such row fills a fresh builder through the
 * injected presenter's shared handlers; if the builder ends up with composed children, those are
 * added instead of it. Other row types are ignored, and nothing is produced until inject has run.
 */
package com.ralrarix.motorfans.modules.ctr

import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrBuilderCollectListener
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexListItemVO2
import osp.leobert.android.pandora.DataAdapter
import osp.leobert.android.pandora.PandoraBoxAdapter

class UMCtrCollectListener(
        private val dataAdapterProvider: () -> PandoraBoxAdapter<*>
) : CtrBuilderCollectListener {

    private var presenter: CtrRecyclerPresenter? = null

    override fun transPosToCtrData(
            recyclerView: RecyclerView,
            firstVisibleItemPosition: Int,
            lastVisibleItemPosition: Int
    ): List<CtrBuilder>? {

        var adapter: DataAdapter? = null
        try {
            // Provider failures are logged and lead to a null result.
            adapter = dataAdapterProvider()
        } catch (e: java.lang.Exception) {
            L.e(e)
            e.printStackTrace()
        }

        if (adapter == null) return null
        var last = lastVisibleItemPosition

        // Clamps the end to the last data index, e.g. visible 4..15 over 12 items becomes 4..11.
        if (last >= adapter.dataCount) {
            last = adapter.dataCount - 1
        }

        // Also covers an empty adapter, where last becomes -1.
        if (last < firstVisibleItemPosition) return null

        val result = ArrayList<CtrBuilder>()
        for (i in firstVisibleItemPosition..last) {
            var data = adapter.getDataByIndex(i)
            if (data is UsedMotorIndexListItemVO2.Impl2) {
                presenter?.let {
                    val builder: CtrBuilder = CtrBuilder()
                    // Must be set before convert so the row writes into this builder.
                    it.ctrDataHandlers.ctrBuilder = builder
                    data.convert(it.ctrDataHandlers)

                    val composed = builder.composed
                    if (null != composed) {
                        result.addAll(composed)
                    } else {
                        result.add(builder)
                    }
                }

            }
        }
        return result
    }

    override fun inject(ctrRecyclerPresenter: CtrRecyclerPresenter) {
        this.presenter = ctrRecyclerPresenter
    }
}
