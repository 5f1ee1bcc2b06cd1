/*
 * Binds a UserSearchMatchWordVO2 to its layout and also writes the VO's content straight into the
 * matchWord view. Data arrives only through setData, and the last VO is kept for the reactive
 * framework.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUserSearchMatchWordBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class UserSearchMatchWordViewHolder(
        private val binding: AppVhUserSearchMatchWordBinding
) : DataBindingViewHolder<UserSearchMatchWordVO2, AppVhUserSearchMatchWordBinding>(binding), IReactiveViewHolder<UserSearchMatchWordVO2> {
    var mData: UserSearchMatchWordVO2? = null

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out UserSearchMatchWordVO2>? {
        return mData
    }

    override fun onPropertyChanged(sender: Observable?, data: UserSearchMatchWordVO2, propertyId: Int) {
    }

    override fun setData(data: UserSearchMatchWordVO2?) {
        super.setData(data)
        this.mData = data
        binding.vo = data
        // Runs before the direct text write below, so if the layout also binds matchWord, the
        // direct write still comes last.
        binding.executePendingBindings()
        // With null data the text is not touched, so a recycled row keeps its earlier text.
        mData?.run {
            binding.matchWord.text = content
        }
    }

}
