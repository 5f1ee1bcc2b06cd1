/*
 * Builds reactive view holders for poster items. Each holder inflates the poster layout, nests a
 * tracking context without extra data under the parent context, and on bind shows the item's image
 * and name. It also implements IReactiveViewHolder, so it exposes the bound item through
 * getReactiveDataIfExist and takes visitors through accept. Property changes arrive at
 * onPropertyChanged, which leaves the view unchanged. The binding keeps both the holder and the
 * creator's item interaction.
 */
package com.ralrarix.motorfans.common.ui.share

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMorePosterItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MorePosterItemVHCreator(
    val itemInteract: MorePosterItemItemInteract?,
    val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MorePosterItemVO2, AppVhMorePosterItemBinding> {
        val c = DataBindingUtil.inflate<AppVhMorePosterItemBinding>(
            LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_more_poster_item,
            parent, false
        )
        val o =
            object :
                DataBindingViewHolder<MorePosterItemVO2, AppVhMorePosterItemBinding>(c),
                IReactiveViewHolder<MorePosterItemVO2> {
                var mData: MorePosterItemVO2? = null
                val buryPointContext = object : BuryPointContextWrapper() {
                    override fun createContextDataInternal(pointKey: String?): List<Pair<String, String>>? {
                        return emptyList()
                    }
                }

                init {
                    buryPointContext.wrapBy(parentContext)
                    c.bp = buryPointContext
                }

                // Sets vh again on every bind as well as at creation, then sets vo and flushes
                // bindings; a null item leaves the previous image and title showing.
                override fun setData(data: MorePosterItemVO2?) {
                    super.setData(data)
                    mData = data
                    c.vh = this
                    c.vo = data
                    data?.apply {
                        c.img.setImageResource(img)
                        c.title.text = name
                    }
                    c.executePendingBindings()
                }

                override fun onPropertyChanged(
                    sender: Observable?,
                    data: MorePosterItemVO2,
                    propertyId: Int
                ) {
                    // property changes need no view update here
                }

                // Passes this holder to the visitor, so the visitor can act on it by its type.
                override fun accept(visitor: IViewHolder.Visitor) {
                    visitor.visit(this)
                }

                // Returns the last bound item, or null before the first bind or after a null bind;
                // every MorePosterItemVO2 is itself ReactiveData, so no cast is needed.
                override fun getReactiveDataIfExist(): ReactiveData<out MorePosterItemVO2>? {
                    return mData;
                }
            }

        c.vh = o
        c.itemInteract = itemInteract
        return o;
    }

}
