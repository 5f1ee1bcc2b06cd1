/*
 * Shows a read-only grid of images in three columns and forwards each cell click, with its
 * position, item and view, to callback. setImageList swaps the whole list inside one transaction,
 * giving four images a two-by-two layout by inserting a spacer after the second image.
 */
package com.ralrarix.motorfans.modules.usedmotor.refund

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.modules.usedmotor.publish.view.KeyboardSpaceVHCreator
import com.ralrarix.motorfans.modules.usedmotor.publish.view.KeyboardSpaceVO2
import com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundShowImageItemInteract
import com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundShowImageVHCreator
import com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundShowImageVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class GridImageShowController(
    recycler: RecyclerView,
    val callback: GridImageShowCallback
) {

    val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    init {
        dataSet.registerDVRelation(
            RefundShowImageVO2.Impl::class.java,
            RefundShowImageVHCreator(object : RefundShowImageItemInteract {
                override fun onItemClick(position: Int, vo: RefundShowImageVO2, view: View) {
                    // Position is the adapter index, so with four images the third picture reports
                    // 3 because the spacer occupies 2.
                    callback.onItemClick(position, vo, view)
                }
            })
        )

        dataSet.registerDVRelation(
            KeyboardSpaceVO2.Impl::class.java,
            KeyboardSpaceVHCreator(null)
        )

        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)

        // No span lookup is set, so every item, the spacer included, takes one of the three
        // columns.
        val layoutManager = GridLayoutManager(recycler.context, 3)
        recycler.layoutManager = layoutManager
        recycler.adapter = adapter
    }

    fun setImageList(imageList: List<String>) {
        dataSet.startTransaction()
        // The four items replace the existing data, as the other counts do.
        if (imageList.size == 4) {
            dataSet.clearAllData()
            // four images are shown two per row, a spacer fills the third column
            dataSet.add(RefundShowImageVO2.Impl(imageList[0]))
            dataSet.add(RefundShowImageVO2.Impl(imageList[1]))
            dataSet.add(KeyboardSpaceVO2.Impl(1))
            dataSet.add(RefundShowImageVO2.Impl(imageList[2]))
            dataSet.add(RefundShowImageVO2.Impl(imageList[3]))
        } else {
            // Any other count, zero included, fills rows left to right, three per row; for example
            // five images give rows of three and two.
            dataSet.setData(imageList.map { RefundShowImageVO2.Impl(it) })
        }

        dataSet.endTransaction()
    }

}
