/*
 * Manages an editable grid of picked images with a trailing add button, keeping the adapter's list
 * as pairs of a cell followed by a one-span spacer. The constructor registers the cell types,
 * binds the adapter, sets a 27-span grid and seeds one add cell. replaceImageList rebuilds the
 * whole list from paths. A delete click edits the list here and then notifies callback, while an
 * add click only tells callback how many more images fit.
 */
package com.ralrarix.motorfans.modules.usedmotor.refund

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.usedmotor.publish.view.GridVerticalSpaceItemDecoration
import com.ralrarix.motorfans.modules.usedmotor.publish.view.KeyboardSpaceVHCreator
import com.ralrarix.motorfans.modules.usedmotor.publish.view.KeyboardSpaceVO2
import com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundAddImageItemInteract
import com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundAddImageVHCreator
import com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundAddImageVO2
import com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundSingleImageItemInteract
import com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundSingleImageVHCreator
import com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundSingleImageVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class AddImageController(
    recycler: RecyclerView,
    val maxCount: Int,
    val callback: AddImageCallback,
) {

    /**
     * Holds every grid item in display order, and each image or add cell is immediately followed
     * by its spacer; the delete handler relies on that pairing.
     */
    val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    init {
        dataSet.registerDVRelation(
            RefundSingleImageVO2.Impl::class.java,
            RefundSingleImageVHCreator(object : RefundSingleImageItemInteract {
                override fun onDelClick(position: Int, vo: RefundSingleImageVO2) {
                    dataSet.startTransaction()
                    // Removing twice at the same position drops the image and then the spacer that
                    // shifted into its place, both inside one transaction.
                    dataSet.removeAtPos(position)
                    dataSet.removeAtPos(position)
                    // When present, the add cell is second to last with its spacer last, so if
                    // that slot holds anything else, as after a full list was set, a new add cell
                    // and spacer are appended.
                    if (dataSet.getDataByIndex(dataSet.count - 2) !is RefundAddImageVO2) {
                        dataSet.add(RefundAddImageVO2.Impl())
                        dataSet.add(KeyboardSpaceVO2.Impl(1))
                    }
                    dataSet.endTransaction()
                    callback.onImageDelete(position, vo.imagePath ?: "")
                }
            })
        )

        dataSet.registerDVRelation(
            RefundAddImageVO2.Impl::class.java,
            RefundAddImageVHCreator(object : RefundAddImageItemInteract {
                override fun onItemClick(position: Int, vo: RefundAddImageVO2) {
                    // Passes the free capacity, for example maxCount 9 with 4 images gives 5.
                    val imageCount = countSingleImages()
                    callback.onAddClick(maxCount - imageCount)
                }
            })
        )

        dataSet.registerDVRelation(
            KeyboardSpaceVO2.Impl::class.java,
            KeyboardSpaceVHCreator(null)
        )

        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)

        // 27-span grid: image cells take 8 spans, spacer items fill the gaps between them
        val layoutManager = GridLayoutManager(recycler.context, 27)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With 27 spans, each 8-span cell plus its 1-span spacer takes 9, so three cells
                // fill a row.
                return when (val vo = dataSet.getDataByIndex(position)) {
                    is RefundSingleImageVO2, is RefundAddImageVO2 -> 8
                    is KeyboardSpaceVO2 -> vo.spanCount
                    else -> 1
                }
            }
        }
        recycler.layoutManager = layoutManager
        recycler.adapter = adapter
        recycler.addItemDecoration(GridVerticalSpaceItemDecoration(Utility.dip2px(8f)))

        // Seeds the empty state: one add cell and its spacer.
        dataSet.add(RefundAddImageVO2.Impl())
        dataSet.add(KeyboardSpaceVO2.Impl(1))
    }

    fun countSingleImages(): Int {
        var count = 0
        // Only image cells count; spacers and the add cell are skipped.
        dataSet.realDataSet.forEach {
            if (it is RefundSingleImageVO2) {
                count++
            }
        }
        return count
    }

    fun replaceImageList(imageList: List<String>) {
        dataSet.startTransaction()

        dataSet.clearAllData()
        imageList.forEach {
            dataSet.add(RefundSingleImageVO2.Impl(it))
            dataSet.add(KeyboardSpaceVO2.Impl(1))
        }

        // The add cell appears only below the limit, so with maxCount 3 and three paths the grid
        // ends with the third image's spacer.
        if (imageList.size < maxCount) {
            dataSet.add(RefundAddImageVO2.Impl())
            dataSet.add(KeyboardSpaceVO2.Impl(1))
        }

        dataSet.endTransaction()
    }

}
