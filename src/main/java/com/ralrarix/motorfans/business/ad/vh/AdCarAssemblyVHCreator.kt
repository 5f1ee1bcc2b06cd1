/*
 * Builds the outer holder for a car-assembly ad, which holds a nested vertical RecyclerView of
 * goods rows. bindViews creates a per-holder Pandora data set, registers Impl rows with
 * AdCarAssemblyItemVHCreator, and attaches an adapter. Row clicks are turned into the outer
 * callbacks, carrying the holder's context and the row's bean. setData binds the ad VO, then
 * rebuilds the nested list from listAdInfoBeans. mDataSet is lateinit, so bindViews must run
 * before setData, or the first access throws UninitializedPropertyAccessException.
 */
package com.ralrarix.motorfans.business.ad.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAdCarAssemblyBinding
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class AdCarAssemblyVHCreator(private val itemInteract: AdCarAssemblyItemInteract?) :
        ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AdCarAssemblyVO2, AppVhAdCarAssemblyBinding> {
        val binding = DataBindingUtil.inflate<AppVhAdCarAssemblyBinding>(
                LayoutInflaterWrapper.from(parent.context)
                , R.layout.app_vh_ad_car_assembly
                , parent, false)
        val vh = object : DataBindingViewHolder<AdCarAssemblyVO2, AppVhAdCarAssemblyBinding>(binding)
            , IReactiveViewHolder<AdCarAssemblyVO2> {
            private lateinit var mDataSet: PandoraRealRvDataSet<DataSet.Data>
            var mData: AdCarAssemblyVO2? = null
            override fun bindViews() {
                // A new data set is made for each holder, so every outer row owns its own nested
                // list.
                mDataSet = PandoraRealRvDataSet(Pandora.real())
                // Converts row callbacks, which carry a row VO, into outer callbacks that take the
                // context and the row's bean. When the outer interact is null, clicks do nothing
                // because of the safe calls.
                val itemInteract = object : AdCarAssemblyItemItemInteract {
                    override fun onItemClick(vo: AdCarAssemblyItemVO2) {
                        this@AdCarAssemblyVHCreator.itemInteract?.onGoodsClick(context, vo.adInfoBean)
                    }

                    override fun onGetPriceClick(vo: AdCarAssemblyItemVO2) {
                        this@AdCarAssemblyVHCreator.itemInteract?.onGetPriceClick(context, vo.adInfoBean)
                    }

                }
                // Only AdCarAssemblyItemVO2.Impl is mapped to a row creator, and setData adds only
                // that type.
                mDataSet.registerDVRelation(AdCarAssemblyItemVO2.Impl::class.java, AdCarAssemblyItemVHCreator(itemInteract))
                binding.recyclerRec.layoutManager = LinearLayoutManager(context)
                val adapter = RvAdapter2(mDataSet)
                // Links the underlying data set to the adapter, so that edits made through
                // mDataSet reach the RecyclerView.
                Pandora.bind2RecyclerViewAdapter(mDataSet.realDataSet, adapter)
                binding.recyclerRec.adapter = adapter
                // With no item animator, the clear-and-refill in setData replaces rows without
                // change animations.
                binding.recyclerRec.itemAnimator = null
            }

            override fun setData(data: AdCarAssemblyVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
                // A null or empty bean list clears the nested list, so no rows from an earlier
                // bind stay visible.
                if (!mData?.adInfoBean?.listAdInfoBeans.isNullOrEmpty()) {
                    // The clear and the adds happen inside one transaction. For example, three
                    // beans give a cleared list followed by three new rows.
                    mDataSet.startTransaction()
                    mDataSet.clearAllData()
                    mData?.adInfoBean?.listAdInfoBeans?.let { beans ->
                        for (bean in beans) {
                            // A new Impl is made for each bean on every bind, so the rows never
                            // reuse VOs from an earlier bind.
                            mDataSet.add(AdCarAssemblyItemVO2.Impl(bean))
                        }
                    }
                    mDataSet.endTransaction()
                } else {
                    // A single clear with no transaction around it.
                    mDataSet.clearAllData()
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the VO from the latest setData, or null if none has been bound.
            override fun getReactiveDataIfExist(): ReactiveData<out AdCarAssemblyVO2>? {
                return mData
            }

            // Empty, so forwarded property changes do not touch the nested list.
            override fun onPropertyChanged(observable: Observable?, data: AdCarAssemblyVO2, propertyId: Int) {

            }
        }
        // The holder and the outer callback are put on the binding at creation. setData sets the
        // holder again on every bind.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
