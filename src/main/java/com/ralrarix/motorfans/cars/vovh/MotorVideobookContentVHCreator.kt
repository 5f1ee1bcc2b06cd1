/*
 * Creates the view holder for a content row. An anonymous DataBindingViewHolder hosts a vertical
 * RecyclerView with nested scrolling turned off, listing one MotorVideoBookItemWidgetVO2.Impl per
 * image of the bound MotorVideobookContentVO2. setData clears and refills that list inside a
 * transaction and then calls notifyChanged. Clicks on inner items go to itemInteract with the
 * image and its position.
 */
package com.ralrarix.motorfans.cars.vovh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorVideobookContentBinding
import com.ralrarix.motorfans.modules.global.Divider
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator

class MotorVideobookContentVHCreator(val itemInteract: MotorVideobookContentItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorVideobookContentVO2, AppVhMotorVideobookContentBinding> {
        var vh = object : DataBindingViewHolder<MotorVideobookContentVO2, AppVhMotorVideobookContentBinding>(
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.app_vh_motor_videobook_content, parent, false)
        ) {
            var mData: MotorVideobookContentVO2? = null

            // Owned by this holder and reused whenever the holder is given new data.
            private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

            init {
                // Keeps up to 5 off-screen inner item views cached before they move to the
                // recycled pool.
                binding.videobookRecycler.setItemViewCacheSize(5)
                // With nested scrolling off, the inner list does not dispatch nested scroll events
                // to its parent.
                binding.videobookRecycler.isNestedScrollingEnabled = false
                binding.videobookRecycler.layoutManager = LinearLayoutManager(context)
                binding.videobookRecycler.itemAnimator = null

                // Without this mapping, the inner adapter has no view holder type for the Impl
                // items added in setData.
                dataSet.registerDVRelation(MotorVideoBookItemWidgetVO2.Impl::class.java, MotorVideoBookItemWidgetVHCreator(object : MotorVideoBookItemWidgetItemInteract {
                    override fun onItemClick(data: BigImageVO2Impl, position: Int) {
                        itemInteract?.delegateItemClick(data, position)
                    }
                }))

                val adapter = RvAdapter2(dataSet)
                Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
                binding.videobookRecycler.adapter = adapter
                // Unlike the collection creator, this predicate is true only for the last
                // position. With 3 items, only pos 2 gives 2 + 1 == 3.
                binding.videobookRecycler.addItemDecoration(Divider.generalRvDividerPlus(context, RecyclerView.VERTICAL, com.zennerel.emotofine.R.drawable.divider_trans_h_15dp,
                        { pos ->
                            pos + 1 == dataSet.count
                        }))
            }

            override fun setData(data: MotorVideobookContentVO2?) {
                super.setData(data)
                mData = data
                binding.vo = mData

                dataSet.startTransaction()
                dataSet.clearAllData()

                // mData was assigned from data just above, so the !! after this check does not
                // throw.
                if (null != mData) {
                    mData!!.imageList.forEach {
                        dataSet.add(MotorVideoBookItemWidgetVO2.Impl(it))
                    }
                }

                dataSet.endTransaction()
                // notifyChanged follows endTransaction here; the collection holder does not make
                // this call.
                dataSet.notifyChanged()
                binding.executePendingBindings()
            }

        }
        // Set after construction, because vh must exist before it can be stored in its own
        // binding.
        vh.binding.vh = vh
        vh.binding.itemInteract = itemInteract
        return vh
    }

}
