/*
 * Turns the visible rows of a RecyclerView into CtrBuilder entries, reading each row's data from
 * an adapter fetched on every call. Rows whose CtrConvertIgnore says to ignore are skipped.
 * CtrConvert2 rows fill a fresh builder through the injected presenter's shared handlers, and
 * CtrConvert rows build their own. A builder with composed children adds those children in place
 * of itself.
 */
package com.ralrarix.motorfans.modules.ctr

import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrBuilderCollectListener
import com.fenrovio.libdataanalysis.ctr.CtrConvert
import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrConvertIgnore
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import osp.leobert.android.pandora.DataAdapter
import osp.leobert.android.pandora.PandoraBoxAdapter

class NormalCtrCollectListener(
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
            // A failing provider is logged, and the method then returns null rather than throwing.
            adapter = dataAdapterProvider()
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }

        var last = lastVisibleItemPosition

        if (adapter == null) return null
        // Clamps the end to the last data index, e.g. visible 3..12 over 10 items becomes 3..9.
        if (last >= adapter.dataCount) {
            last = adapter.dataCount - 1
        }

        // An empty adapter clamps last to -1, so this also returns null for it.
        if (last < firstVisibleItemPosition) return null

        val result = ArrayList<CtrBuilder>()
        for (i in firstVisibleItemPosition..last) {
            var data = adapter.getDataByIndex(i)

            if( data is CtrConvertIgnore){
                if(data.ignoreCtr()) continue
            }

            if (data is CtrConvert2) {
                // Until inject has run, these rows are dropped without a trace.
                presenter?.let {
                    val builder: CtrBuilder = CtrBuilder()
                    // The shared handlers object must point at this row's builder before convert
                    // fills it.
                    it.ctrDataHandlers.ctrBuilder = builder
                    data.convert(it.ctrDataHandlers)

                    val composed = builder.composed
                    if (null != composed) {
                        result.addAll(composed)
                    } else {
                        result.add(builder)
                    }
                }

            } else if (data is CtrConvert) {
                // Composed children replace the builder itself in the result.
                val builder: CtrBuilder = data.convertCtr()
                val composed = builder.composed
                if (null != composed) {
                    result.addAll(composed)
                } else {
                    result.add(builder)
                }
            }
        }
        return result
    }

    override fun inject(ctrRecyclerPresenter: CtrRecyclerPresenter) {
        this.presenter = ctrRecyclerPresenter
    }
}
