/*
 * Builds the view holder for a hot collection row, which shows a title plus a horizontal nested
 * list of brand zone recommendations. createViewHolder inflates the data-binding layout, wraps it
 * in the private holder, and hands the holder and the click callback to the layout. Each holder
 * builds its own nested data set and adapter once, when it is constructed. setData updates the
 * binding and then rebuilds the nested list in one transaction, with one HotBrandZoneRecVO2.Impl
 * per ZoneEntity. Clicks on nested items go to the creator's interact, together with the type of
 * the currently bound row.
 */
package com.ralrarix.motorfans.modules.zone.all.sub

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhZoneHotCollectionBinding
import com.ralrarix.motorfans.modules.zone.all.HotBrandZoneRecItemInteract
import com.ralrarix.motorfans.modules.zone.all.HotBrandZoneRecVHCreator
import com.ralrarix.motorfans.modules.zone.all.HotBrandZoneRecVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class ZoneHotCollectionVHCreator(
        private val interact: ZoneHotCollectionItemInteract?
) : ViewHolderCreator() {
    /**
     * The final false argument to inflate leaves attaching the view to the RecyclerView, so the
     * parent is used only for context and layout params.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ZoneHotCollectionVO2, AppVhZoneHotCollectionBinding> {
        val viewBinding = DataBindingUtil.inflate<com.ralrarix.motorfans.databinding.AppVhZoneHotCollectionBinding>(
                LayoutInflater.from(parent.context), R.layout.app_vh_zone_hot_collection, parent, false
        )
        val vh = ZoneHotCollectionViewHolder(viewBinding,this)
        // The layout variables vh and itemInteract are set before returning, so layout expressions
        // can reach them; itemInteract may be null.
        viewBinding.vh = vh
        viewBinding.itemInteract = interact
        return vh
    }


    private class ZoneHotCollectionViewHolder(
            private val viewBinding: AppVhZoneHotCollectionBinding,
            private val creator: ZoneHotCollectionVHCreator
    ) : DataBindingViewHolder<ZoneHotCollectionVO2, AppVhZoneHotCollectionBinding>(viewBinding), IReactiveViewHolder<ZoneHotCollectionVO2> {
        /**
         * Each row holder owns its own nested data set, so recycled rows never share nested items.
         */
        private val zoneDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
        var mData:ZoneHotCollectionVO2? = null
        init {
            zoneDataSet.registerDVRelation(
                    HotBrandZoneRecVO2.Impl::class.java,
                    HotBrandZoneRecVHCreator(object:HotBrandZoneRecItemInteract{
                        override fun onItemClick(position: Int, vo: HotBrandZoneRecVO2) {
                            // mData is read when the click happens, so the type matches the row
                            // bound at that moment; with no bound data it falls back to 0, the
                            // same value as TYPE_AREA.
                            creator.interact?.onItemClick(vo,mData?.type?:0)
                        }
                    })
            )
            val adapter = RvAdapter2(zoneDataSet)
            Pandora.bind2RecyclerViewAdapter(zoneDataSet.dataSet, adapter)
            viewBinding.recyclerView.let {
                // The nested list scrolls horizontally and is not reversed.
                it.layoutManager = LinearLayoutManager(
                        it.context, LinearLayoutManager.HORIZONTAL, false
                )
                it.adapter = adapter
            }
        }

        override fun setData(data: ZoneHotCollectionVO2?) {
            super.setData(data)
            mData = data
            viewBinding.vo = data
            // executePendingBindings evaluates the binding now instead of on the next frame, so a
            // recycled row never shows the previous row's title.
            viewBinding.executePendingBindings()
            // For null data or a null or empty zone list, the nested data set is emptied.
            if(data == null || data.zoneList.isNullOrEmpty() ) {
                zoneDataSet.startTransaction()
                zoneDataSet.clearAllData()
                zoneDataSet.endTransaction()
                return
            }
            // Clearing and adding happen in one transaction. For example, a list of three zones
            // replaces whatever the row showed before with exactly three items.
            zoneDataSet.startTransaction()
            zoneDataSet.clearAllData()
            data.zoneList?.map {
                val pDto = HotBrandZoneRecVO2.Impl(it)
                zoneDataSet.add(pDto)
            }
            zoneDataSet.endTransaction()
        }

        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }

        /**
         * The bound VO is itself ReactiveData, so the holder returns it directly; this is null
         * until setData runs.
         */
        override fun getReactiveDataIfExist(): ReactiveData<out ZoneHotCollectionVO2>? {
            return mData
        }

        override fun onPropertyChanged(observable: Observable?, data: ZoneHotCollectionVO2, propertyId: Int) {

        }
    }

}
