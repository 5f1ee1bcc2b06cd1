/*
 * Builds the view holder for a collection row. Each holder hosts a horizontal RecyclerView with
 * one MotorVideoBookItemWidgetVO2.Impl per image of the bound row. setData clears and refills that
 * inner list inside a transaction. Clicks on inner items are passed to itemInteract together with
 * the image and its position. The class is marked deprecated.
 */
package com.ralrarix.motorfans.cars.vovh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorVideobookColltionVH2Binding
import com.ralrarix.motorfans.modules.global.Divider
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator

@Deprecated("3.1.3重构，参见MotorVideobookContentVHCreator、MotorVideobookTitleVHCreator")
class MotorVideobookColltionVHCreator(val itemInteract: MotorVideobookColltionVH2ItemInteract?) : ViewHolderCreator() {

    /**
     * itemInteract may be null, in which case clicks on inner items are dropped.
     */
    private class VH(inflater: LayoutInflater, parent: ViewGroup, val itemInteract: MotorVideobookColltionVH2ItemInteract?)
        : DataBindingViewHolder<MotorVideobookColltionVH2VO2, AppVhMotorVideobookColltionVH2Binding>(
            DataBindingUtil.inflate(inflater, R.layout.app_vh_motor_videobook_colltion_v_h2, parent, false)
    ) {

        var mData: MotorVideobookColltionVH2VO2? = null

        /**
         * The inner list belongs to this holder and is reused by every setData call when the
         * holder is recycled.
         */
        val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

        init {
            binding.videobookRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // With no item animator, the clear-and-refill in setData shows no change animations.
            binding.videobookRecycler.itemAnimator = null

            // Maps Impl items to the item widget creator; without this registration the inner
            // adapter has no view holder type for the items added in setData.
            dataSet.registerDVRelation(MotorVideoBookItemWidgetVO2.Impl::class.java, MotorVideoBookItemWidgetVHCreator(object : MotorVideoBookItemWidgetItemInteract {
                override fun onItemClick(data: BigImageVO2Impl, position: Int) {
                    itemInteract?.delegateItemClick(data, position)
                }
            }))

            val adapter = RvAdapter2(dataSet)
            // Links the underlying data set to the adapter, so changes made through dataSet reach
            // the RecyclerView.
            Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
            binding.videobookRecycler.adapter = adapter
            // The predicate is true only when another item follows. With 3 items, positions 0 and
            // 1 give true and position 2 gives false.
            binding.videobookRecycler.addItemDecoration(Divider.generalRvDividerPlus(context, 0, com.zennerel.emotofine.R.drawable.divider_trans_h_15dp,
                    { pos ->
                        (pos + 1) <  dataSet.count
                    }))

        }

        override fun setData(data: MotorVideobookColltionVH2VO2?) {
            super.setData(data)
            mData = data
            binding.vo = data

            // The clear and the refill run in one transaction; null data leaves the inner list
            // empty.
            dataSet.startTransaction()
            dataSet.clearAllData()
            if (null != data) {
                data.imageList.forEach {
                    dataSet.add(MotorVideoBookItemWidgetVO2.Impl(it))
                }
            }
            dataSet.endTransaction()
            binding.executePendingBindings()
        }
    }

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorVideobookColltionVH2VO2, AppVhMotorVideobookColltionVH2Binding> {
        val vh = VH(LayoutInflater.from(parent.context), parent, itemInteract)
        // The binding receives both the interact and the holder itself, so the layout can refer to
        // them.
        vh.binding.itemInteract = itemInteract
        vh.binding.vh = vh
        return vh
    }
}
