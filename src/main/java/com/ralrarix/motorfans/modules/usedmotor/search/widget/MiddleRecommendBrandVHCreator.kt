/*
 * Builds the data-binding view holder for a recommended-brand row in a Pandora recycler list.
 * createViewHolder inflates the row layout and wraps the binding in an anonymous holder that is
 * also a reactive view holder. It stores that holder and the creator's interact callback in the
 * binding. Each setData pushes the item into the binding and flushes bindings at once. When the
 * bound item reports a property change, the holder simply rebinds that same item.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMiddleRecommendBrandBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MiddleRecommendBrandVHCreator constructor(
        private val itemInteract: MiddleRecommendBrandItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MiddleRecommendBrandVO2, AppVhMiddleRecommendBrandBinding> {
        // attachToParent is false because the recycler adds the row view to the parent itself.
        val rawVh = DataBindingUtil.inflate<AppVhMiddleRecommendBrandBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_middle_recommend_brand, parent, false)
        val vh = object : DataBindingViewHolder<MiddleRecommendBrandVO2, AppVhMiddleRecommendBrandBinding>(rawVh), IReactiveViewHolder<MiddleRecommendBrandVO2> {


            var mData: MiddleRecommendBrandVO2? = null

            override fun setData(data: MiddleRecommendBrandVO2?) {
                super.setData(data)
                mData = data
                rawVh.vh = this
                rawVh.vo = data
                rawVh.executePendingBindings()
            }

            // Exposes the last item passed to setData as this holder's reactive data; it is null
            // until the first bind.
            override fun getReactiveDataIfExist(): ReactiveData<out MiddleRecommendBrandVO2>? {
                return mData
            }

            // Every change, whatever propertyId it carries, leads to a full rebind through
            // setData.
            override fun onPropertyChanged(sender: Observable?, data: MiddleRecommendBrandVO2, propertyId: Int) {
                setData(data)
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }
        }


        rawVh.vh = vh
        // itemInteract may be null, and the layout receives it unchanged.
        rawVh.itemInteract = itemInteract
        return vh
    }
}
