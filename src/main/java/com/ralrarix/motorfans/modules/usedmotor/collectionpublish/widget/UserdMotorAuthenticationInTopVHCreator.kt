/*
 * Builds the view holder for the top authentication row, following the same path as the bottom
 * row. It inflates the layout, wraps it in a local reactive holder and sets that holder on the
 * binding. Each VO then arrives through setData, which stores it and applies it to the binding at
 * once. The companion offers one shared, stateless interact instance.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUserdMotorAuthenticationInTopBinding
import java.util.Collections
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class UserdMotorAuthenticationInTopVHCreator(val itemInteract: UserdMotorAuthenticationInTopInteract?, val parentContext: BuryPointContextWrapper) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UserdMotorAuthenticationInTopVO2, AppVhUserdMotorAuthenticationInTopBinding> {
        // attachToParent is false because the RecyclerView adds the row view itself once the
        // holder is returned.
        val binding: AppVhUserdMotorAuthenticationInTopBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context)
                , R.layout.app_vh_userd_motor_authentication_in_top, parent, false)

        // Takes the creator so the tracking context can be chained under its parentContext;
        // binding comes from the enclosing call, so each holder owns one binding.
        class AuthenticationInTopViewHolder(creator: UserdMotorAuthenticationInTopVHCreator): DataBindingViewHolder<UserdMotorAuthenticationInTopVO2, AppVhUserdMotorAuthenticationInTopBinding>(binding), IReactiveViewHolder<UserdMotorAuthenticationInTopVO2> {
            var mData:UserdMotorAuthenticationInTopVO2?=null

            val buryPointContext = object : BuryPointContextWrapper(){
                override fun createContextDataInternal(key: String?): MutableList<Pair<String, String>>? {
                    return Collections.emptyList()
                }

            }.apply {
                this.wrapBy(creator.parentContext)
            }

            override fun onPropertyChanged(sender: Observable?, data: UserdMotorAuthenticationInTopVO2, index: Int) {
                TODO("not implemented")
            }

            // super.setData runs first, then mData and the binding variables are updated and
            // executePendingBindings runs, so the view reflects the data before the row is laid
            // out.
            override fun setData(data: UserdMotorAuthenticationInTopVO2?) {
                super.setData(data)
                this.mData = data
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // The VO type can be returned as ReactiveData, so the last bound VO serves directly as
            // this holder's reactive data; null until the first bind.
            override fun getReactiveDataIfExist(): ReactiveData<out UserdMotorAuthenticationInTopVO2>? {
                return mData
            }

        }

        val vh = AuthenticationInTopViewHolder(this)

        binding.vh = vh

        return vh
    }

    companion object {
        /**
         * The row declares no callbacks, so one shared interact serves every list.
         */
        val defaultInteract: UserdMotorAuthenticationInTopInteract = object : UserdMotorAuthenticationInTopInteract {}
    }
}
