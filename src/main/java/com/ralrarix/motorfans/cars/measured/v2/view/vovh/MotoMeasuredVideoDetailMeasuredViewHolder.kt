/*
 * A RecyclerView view holder that binds a measured-video-detail value object through data binding
 * and hosts its own nested list inside rvContent. During construction it wires a Pandora real data
 * set to an RvAdapter2 and attaches that adapter, a LinearLayoutManager and a divider to
 * rvContent. setData stores the VO, hands it and the holder to the binding, and flushes the
 * bindings. Property change notifications are received but change nothing.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredVideoDetailMeasuredBinding
import com.ralrarix.motorfans.modules.global.Divider

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData

class MotoMeasuredVideoDetailMeasuredViewHolder(private val binding: LayoutMotoMeasuredVideoDetailMeasuredBinding) :
    DataBindingViewHolder<MotoMeasuredVideoDetailMeasuredVO, LayoutMotoMeasuredVideoDetailMeasuredBinding>(binding),
    IReactiveViewHolder<MotoMeasuredVideoDetailMeasuredVO> {

    var mData: MotoMeasuredVideoDetailMeasuredVO? = null

    /**
     * Created lazily, but the init block reads it, so it exists once construction finishes.
     */
    private val dataset: PandoraRealRvDataSet<DataSet.Data> by lazy {
        PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    }

    override fun onPropertyChanged(sender: Observable?, data: MotoMeasuredVideoDetailMeasuredVO?, propertyId: Int) {

    }

    init {
        // 初始化
        val rvAdapter2 = RvAdapter2(dataset)
        // The adapter is bound to the data set's inner DataSet, the same one isLastPosition
        // counts.
        Pandora.bind2RecyclerViewAdapter(dataset.getDataSet(), rvAdapter2)

        binding.rvContent.layoutManager = LinearLayoutManager(context)
        binding.rvContent.adapter = rvAdapter2
        // The divider receives isLastPosition as its per-position check.
        binding.rvContent.addItemDecoration(Divider.generalRvDivider(context, 1, this::isLastPosition))
    }

    override fun setData(data: MotoMeasuredVideoDetailMeasuredVO?) {
        super.setData(data)
        this.mData = data
        binding.vo = data
        binding.vh = this
        // Applies the new vo and vh at once rather than on the next frame, so the views match the
        // data before the holder is shown.
        binding.executePendingBindings()
    }

    private fun isLastPosition(position: Int): Boolean {
        // With 3 items only position 2 returns true; with an empty data set the target is -1, so
        // no position matches.
        return position == dataset.getDataSet().getDataCount() - 1
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out MotoMeasuredVideoDetailMeasuredVO>? {
        return mData
    }


}
