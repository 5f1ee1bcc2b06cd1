/*
 * Builds a data-bound feed row for SignNoTargetVO2 items from app_vh_feed_sign_in_notarget. Each
 * holder is a local class tied to its inflated binding, and it gets its own tracking context
 * wrapped by the creator's. On setData the holder stores the item, sets it as the binding's vo and
 * flushes pending bindings. Property changes are accepted but take no action.
 */
package com.ralrarix.motorfans.modules.zone.detail.sign.widget

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFeedSignInNotargetBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class SignNoTargetVHCreator(val itemInteract: SignNoTargetItemInteract?, parentContext: BuryPointContextWrapper) : ViewHolderCreator() {
    /**
     * Kept so that each created holder can wrap its own tracking context with it.
     */
    val buryPointContext: BuryPointContextWrapper = parentContext

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SignNoTargetVO2, AppVhFeedSignInNotargetBinding> {

        // attachToParent is false because RecyclerView adds the row to the parent itself.
        val binding: AppVhFeedSignInNotargetBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_feed_sign_in_notarget, parent, false)
        class SignNoTargetViewHolder(creator: SignNoTargetVHCreator) : DataBindingViewHolder<SignNoTargetVO2, AppVhFeedSignInNotargetBinding>(binding), IReactiveViewHolder<SignNoTargetVO2> {
            var mData: SignNoTargetVO2? = null

            val buryPointContext: SignNoTargetBuryPointContext = SignNoTargetBuryPointContext()

            init {
                buryPointContext.wrapBy(creator.buryPointContext)
                binding.bp = buryPointContext
            }

            override fun setData(data: SignNoTargetVO2?) {
                super.setData(data)
                this.mData = data

                binding.vo = data
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out SignNoTargetVO2>? {
                return mData
            }

            override fun onPropertyChanged(sender: Observable?, data: SignNoTargetVO2, propertyId: Int) {

            }

        }
        val vh = SignNoTargetViewHolder(this)
        // Set only once the holder exists, since the holder is built on this binding; itemInteract
        // may be null.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
