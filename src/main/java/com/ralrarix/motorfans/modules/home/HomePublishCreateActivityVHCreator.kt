/*
 * Builds the row view for one create-activity entry in the home publish list. createViewHolder
 * inflates the layout through the tracker's LayoutInflaterWrapper and wraps it in a local
 * CreateActivityViewHolder. It then gives the binding both that holder and the creator's
 * itemInteract before returning it. Each later setData call pushes the item into the binding and
 * shows or hides the detail text. The holder also acts as an IReactiveViewHolder that exposes its
 * last item, but its onPropertyChanged makes no change to the view.
 */
package com.ralrarix.motorfans.modules.home

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhHomePublishCreateActivityBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class HomePublishCreateActivityVHCreator(
    private val itemInteract: HomePublishCreateActivityItemInteract?
) : ViewHolderCreator() {

    /**
     * The tracking context adds no key/value pairs, because createContextDataInternal returns an
     * empty list for every tag.
     */
    class BuryPointContext : BuryPointContextWrapper() {
        override fun createContextDataInternal(tag: String?): List<Pair<String, String>>? {
            return emptyList()
        }
    }

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<HomePublishCreateActivityVO2, AppVhHomePublishCreateActivityBinding> {
        val binding = DataBindingUtil.inflate<AppVhHomePublishCreateActivityBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_home_publish_create_activity,
            parent,
            false
        )

        // Declared inside createViewHolder, so each call builds a holder over the binding it has
        // just inflated.
        class CreateActivityViewHolder(binding: AppVhHomePublishCreateActivityBinding) :
            DataBindingViewHolder<HomePublishCreateActivityVO2, AppVhHomePublishCreateActivityBinding>(binding),
            IReactiveViewHolder<HomePublishCreateActivityVO2> {

            // Holds the last item passed to setData and is returned as the reactive data, so it is
            // null until the first bind.
            var mData: HomePublishCreateActivityVO2? = null

            val buryPointContext = BuryPointContext()

            override fun setData(data: HomePublishCreateActivityVO2?) {
                super.setData(data)
                mData = data

                // executePendingBindings applies the new variables at once rather than on the next
                // frame, so the row shows this item before it is measured.
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()

                // The safe-call chain yields null for a null item or bean, which also hides the
                // detail. Because holders are recycled, the else branch is needed to show the view
                // again after an earlier item hid it.
                if (data?.getBean()?.subTitle.isNullOrBlank()) {
                    binding.tvDetail.gone()
                } else {
                    binding.tvDetail.visible()
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out HomePublishCreateActivityVO2>? {
                return this.mData
            }

            override fun onPropertyChanged(observable: Observable?, data: HomePublishCreateActivityVO2, propertyId: Int) {

            }

        }

        val vh = CreateActivityViewHolder(binding)
        binding.vh = vh
        // The same itemInteract instance, possibly null, goes to every row this creator builds.
        binding.itemInteract = this.itemInteract

        return vh
    }
}
