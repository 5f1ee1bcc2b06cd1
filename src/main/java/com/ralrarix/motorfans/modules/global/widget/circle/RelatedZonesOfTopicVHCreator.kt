/*
 * Builds the row view holder that shows a topic's related zones as a horizontal list nested inside
 * one list item. createViewHolder inflates the data-binding layout and creates a holder that owns
 * its own Pandora data set. That data set maps each ZoneRelatedByTopicVO2.Impl to a
 * ZoneRelatedByTopicVHCreator and is bound to the inner RecyclerView's adapter. setData then
 * pushes the row's zones into that data set and the new item into the binding.
 */
package com.ralrarix.motorfans.modules.global.widget.circle

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRelatedZonesOfTopicBinding
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.ui.widget.rv.LayoutMarginDecoration
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator

/**
 * itemInteract may be null, and this one instance is given to the binding of every holder this
 * creator makes.
 */
class RelatedZonesOfTopicVHCreator(val itemInteract: RelatedZonesOfTopicItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RelatedZonesOfTopicVO2, AppVhRelatedZonesOfTopicBinding> {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        val binding: AppVhRelatedZonesOfTopicBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.context), R.layout.app_vh_related_zones_of_topic, parent, false)
        val vh: DataBindingViewHolder<RelatedZonesOfTopicVO2, AppVhRelatedZonesOfTopicBinding> =
                object : DataBindingViewHolder<RelatedZonesOfTopicVO2, AppVhRelatedZonesOfTopicBinding>(binding) {
                    var mData: RelatedZonesOfTopicVO2? = null
                    // Each holder builds its own data set, so the zone lists of different rows
                    // stay separate.
                    val dataSet : PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
                    init {
                        // 禁用 RecyclerView 的item动画
                        binding.relatedZonesRv.itemAnimator = null

                        // Only ZoneRelatedByTopicVO2.Impl items are given a view holder creator
                        // here, and the interact object it receives is built from this row's
                        // binding.
                        dataSet.registerDVRelation(ZoneRelatedByTopicVO2.Impl::class.java, ZoneRelatedByTopicVHCreator(
                                ZoneRelatedByTopicInteract(binding)))

                        with(binding.relatedZonesRv) {
                            val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                            layoutManager = manager
                            // Binding the real data set to this adapter means later
                            // Pandora.setData calls in setData reach the inner list.
                            adapter = RvAdapter2(dataSet).apply {
                                Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, this)
                            }

                            val deco = LayoutMarginDecoration(0)
                            deco.setPadding(this, 0, 0, 7.toPx(this), 7.toPx(this))

                            addItemDecoration(deco)
                        }
                    }

                    // binding.vo is updated even when vo is null, but the inner list is only
                    // replaced for a non-null vo, so a null item leaves the zones from the
                    // previous bind in place. executePendingBindings applies the binding right
                    // away within this bind pass.
                    override fun setData(vo: RelatedZonesOfTopicVO2?) {
                        super.setData(vo)
                        this.mData = vo
                        binding.vo = vo
                        vo?.let {
                            dataSet?.let {
                                Pandora.setData(it.realDataSet, vo.zones)
                            }

                        }
                        binding.executePendingBindings()
                    }
                }
        // The holder and itemInteract are set on the binding once, when it is created; setData
        // only changes vo.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
