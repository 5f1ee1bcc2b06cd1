/*
 * Builds the view holder for a brand title row in a Pandora-driven RecyclerView. createViewHolder
 * inflates the data-binding layout, wires both the holder and the constructor's interaction object
 * into the binding, and returns the holder. The adapter then calls setData, which sets the logo,
 * name and bottom view visibility directly and pushes the item into the binding. Property-change
 * notifications reach the holder through the reactive interface, but it does nothing with them.
 */
package com.zennerel.emotofine.refit.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhRefitCarportParentTitleBinding
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RefitCarportParentTitleVHCreator : ViewHolderCreator {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RefitCarportParentTitleVO2, AppVhRefitCarportParentTitleBinding> {
        var binding: AppVhRefitCarportParentTitleBinding? = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_refit_carport_parent_title,
            parent,
            false
        )

        // The !! throws if inflation returns null; after it, binding is smart-cast to non-null for
        // the next two lines.
        val vh: TitleViewHolder = TitleViewHolder(binding!!)
        binding.setVh(vh)
        // Every holder made by this creator shares the same interaction object, which may be null.
        binding.itemInteract = itemInteract

        return vh
    }

    private var itemInteract: RefitCarportParentTitleItemInteract? = null

    constructor(
        itemInteract: RefitCarportParentTitleItemInteract?
    ) : super() {
        this.itemInteract = itemInteract
    }

    private class TitleViewHolder(private val itemBinding: AppVhRefitCarportParentTitleBinding) :
        DataBindingViewHolder<RefitCarportParentTitleVO2, AppVhRefitCarportParentTitleBinding>(itemBinding),
        IReactiveViewHolder<RefitCarportParentTitleVO2> {
        private var mData: RefitCarportParentTitleVO2? = null

        /**
         * Changes are not reflected here; the row only updates when setData runs again.
         */
        override fun onPropertyChanged(
            sender: Observable?,
            data: RefitCarportParentTitleVO2,
            propertyId: Int
        ) {

        }

        override fun setData(data: RefitCarportParentTitleVO2?) {
            super.setData(data)
            this.mData = data
            // A null item passes null for both the logo and the name.
            ImageLoader.adapterLoadImg(itemBinding.img, data?.brandListBean?.brandLogo)
            itemBinding.title.text = data?.brandListBean?.brandName
            // The bottom view shows only when there is an item and its showBottomView flag is
            // true; for example, a null item hides it.
            setVisible(itemBinding.bottomView, data != null && data.showBottomView)
            itemBinding.setVh(this)
            itemBinding.vo = data
            // Applies the new vh and vo immediately instead of on the next frame, so the layout's
            // expressions are current before the row is drawn.
            itemBinding.executePendingBindings()
        }

        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }

        /**
         * Returns the last item given to setData, or null before the first call or after
         * setData(null).
         */
        override fun getReactiveDataIfExist(): ReactiveData<out RefitCarportParentTitleVO2>? {
            return mData
        }
    }
}
