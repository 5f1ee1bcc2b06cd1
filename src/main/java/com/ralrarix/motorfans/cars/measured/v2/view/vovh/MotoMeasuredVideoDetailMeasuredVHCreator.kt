/*
 * Builds the view holder for a row that contains its own nested RecyclerView. Each holder gets a
 * private Pandora data set, an RvAdapter2 over it and a linear layout manager, all wired once in
 * the holder's init. Because of that, the inner list stays with the holder across reuse. setData
 * only binds vo and vh into the layout and does not touch the nested data set.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredVideoDetailMeasuredBinding
import com.ralrarix.motorfans.modules.global.Divider

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MotoMeasuredVideoDetailMeasuredVHCreator(val itemInteract: MotoMeasuredVideoDetailTableInteract) :
    ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotoMeasuredVideoDetailMeasuredVO, LayoutMotoMeasuredVideoDetailMeasuredBinding> {
        val binding = DataBindingUtil.inflate<LayoutMotoMeasuredVideoDetailMeasuredBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.layout_moto_measured_video_detail_measured,
            parent,
            false
        )
        return object : DataBindingViewHolder<MotoMeasuredVideoDetailMeasuredVO, LayoutMotoMeasuredVideoDetailMeasuredBinding>(
            binding
        ),
            IReactiveViewHolder<MotoMeasuredVideoDetailMeasuredVO> {
            var mData: MotoMeasuredVideoDetailMeasuredVO? = null
            override fun getReactiveDataIfExist(): ReactiveData<out MotoMeasuredVideoDetailMeasuredVO>? {
                return mData
            }
            // Must stay declared above init: Kotlin runs property initializers and init blocks in
            // source order, so moving this below init would leave dataSet null when init reads it.
            private val dataSet = lazy {
                PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
            }

            private fun getRealDataSet(): PandoraRealRvDataSet<DataSet.Data> {
                return dataSet.value
            }

            // Runs once per holder at creation, so each inner list gets one adapter and one
            // divider decoration; doing this in setData would add another decoration on every
            // bind.
            init {
                //recycler设置
                val rvAdapter = RvAdapter2(
                    getRealDataSet()
                )
                Pandora.bind2RecyclerViewAdapter(
                    getRealDataSet().dataSet, rvAdapter
                )
                binding.rvContent.layoutManager= LinearLayoutManager(context)
                binding.rvContent.adapter= rvAdapter
                //添加divider
                binding.rvContent.addItemDecoration(
                    Divider.generalRvDivider(
                        context,
                        1
                    ) { i -> isLastItem(i) })
            }

            // Predicate handed to the divider: true only for the last position of the nested data
            // set. With 4 rows, i = 3 gives true and 0 to 2 give false; with no rows, dataCount -
            // 1 is -1, so no position matches.
            private fun isLastItem(i: Int): Boolean {
                return i == (getRealDataSet().dataSet as RealDataSet<*>).dataCount - 1
            }

            override fun setData(item: MotoMeasuredVideoDetailMeasuredVO?) {
                super.setData(item)
                // Stored so getReactiveDataIfExist returns the current VO.
                mData = item
                binding.vo = item
                binding.vh = this
                binding.executePendingBindings()
            }

            override fun onPropertyChanged(
                observable: Observable?,
                vo: MotoMeasuredVideoDetailMeasuredVO?,
                i: Int
            ) {

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }
        }
    }
}
