/*
 * Builds the view holder for the bottom authentication row of the used-motor list.
 * createViewHolder inflates the layout and wraps it in a local holder class that is also a
 * reactive holder and a visitor target. It then gives the binding the holder and the optional
 * interact, and setData later pushes each VO into that same binding. The companion supplies one
 * stateless interact instance that callers can pass when no callbacks are needed.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUserdMotorAuthenticationInBottomBinding
import java.util.Collections
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class UserdMotorAuthenticationInBottomVHCreator(val itemInteract: UserdMotorAuthenticationInBottomInteract?, val parentContext: BuryPointContextWrapper) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UserdMotorAuthenticationInBottomVO2, AppVhUserdMotorAuthenticationInBottomBinding> {
        // attachToParent is false because the RecyclerView attaches the row view itself when it
        // lays out the holder.
        val binding: AppVhUserdMotorAuthenticationInBottomBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context)
                , R.layout.app_vh_userd_motor_authentication_in_bottom, parent, false)

        // Declared inside createViewHolder so it closes over this call's binding; each holder
        // therefore owns exactly one binding.
        class AuthenticationInBottomViewHolder(creator: UserdMotorAuthenticationInBottomVHCreator) : DataBindingViewHolder<UserdMotorAuthenticationInBottomVO2, AppVhUserdMotorAuthenticationInBottomBinding>(binding), IReactiveViewHolder<UserdMotorAuthenticationInBottomVO2> {
            var mData: UserdMotorAuthenticationInBottomVO2? = null

            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(key: String?): MutableList<Pair<String, String>>? {
                    return Collections.emptyList()
                }

            }.apply {
                // Chains this holder's tracking context under the creator's parentContext; its
                // createContextDataInternal returns an empty list for every key.
                this.wrapBy(creator.parentContext)
            }

            override fun onPropertyChanged(sender: Observable?, data: UserdMotorAuthenticationInBottomVO2, index: Int) {
                TODO("not implemented")
            }

            override fun setData(data: UserdMotorAuthenticationInBottomVO2?) {
                super.setData(data)
                this.mData = data
                // Re-assigns the holder on every bind; it is the same object already set in
                // createViewHolder, so the value does not change.
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
            }

            // Double dispatch, so the visitor receives this concrete holder type.
            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the VO from the last setData, or null before the first bind or after binding
            // null.
            override fun getReactiveDataIfExist(): ReactiveData<out UserdMotorAuthenticationInBottomVO2>? {
                return mData
            }

        }

        val vh = AuthenticationInBottomViewHolder(this)

        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }

    companion object {
        /**
         * The row declares no callbacks, so one shared interact serves every list.
         */
        val defaultInteract: UserdMotorAuthenticationInBottomInteract = object : UserdMotorAuthenticationInBottomInteract {}
    }
}
