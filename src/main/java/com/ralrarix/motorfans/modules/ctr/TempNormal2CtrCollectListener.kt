/*
 * Builds CtrBuilder entries for the visible rows by reading data straight from a fixed DataSet,
 * with the lookup call chosen by the set's concrete type. CtrConvert2 rows are filled through the
 * injected presenter's shared handlers, and CtrConvert rows build their own. A builder with
 * composed children adds those children instead of itself. The range is not clamped to the data
 * size, so reading past the end depends on the DataSet's own lookup.
 */
package com.ralrarix.motorfans.modules.ctr

import androidx.recyclerview.widget.RecyclerView
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrBuilderCollectListener
import com.fenrovio.libdataanalysis.ctr.CtrConvert
import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.modules.carbarn.home.CarportHomeDataSet2
import com.ralrarix.motorfans.search.main.HomeSearchDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class TempNormal2CtrCollectListener(
    private val dataSet: DataSet<*>
) : CtrBuilderCollectListener {

    private var presenter: CtrRecyclerPresenter? = null

    override fun transPosToCtrData(
        recyclerView: RecyclerView,
        firstVisibleItemPosition: Int,
        lastVisibleItemPosition: Int
    ): List<CtrBuilder>? {

        val result: ArrayList<CtrBuilder> = ArrayList()

        var firstVisibleItemPosition1 = firstVisibleItemPosition
        // Negative starts are raised to 0.
        if (firstVisibleItemPosition1 <= 0) {
            firstVisibleItemPosition1 = 0
        }

        // A last position below the start collapses the range to the single start row, e.g. first
        // 5 and last 2 give 5..5.
        val last = Math.max(firstVisibleItemPosition1, lastVisibleItemPosition)

        for (i in firstVisibleItemPosition1..last) {
            var data: Any? = null
            // Any other DataSet type leaves data null, so every row is skipped and the result is
            // empty.
            when (dataSet) {
                is HomeSearchDataSet -> {data = dataSet.getDataByIndex(i)}
                is CarportHomeDataSet2 -> {data = dataSet.getIndexData(i)}
                is PandoraRealRvDataSet -> {data = dataSet.getDataByIndex(i)}
                else->{}
            }

            if (null == data) continue

            if (data is CtrConvert2) {
                // Until inject has run, these rows add nothing.
                presenter?.let {
                    val builder: CtrBuilder = CtrBuilder()
                    // The shared handlers object must point at this row's builder before convert
                    // fills it.
                    it.ctrDataHandlers.ctrBuilder = builder
                    data.convert(it.ctrDataHandlers)

                    val composed = builder.composed
                    // Composed children replace the builder itself in the result.
                    if (null != composed) {
                        result.addAll(composed)
                    } else {
                        result.add(builder)
                    }
                }

            } else if (data is CtrConvert) {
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
