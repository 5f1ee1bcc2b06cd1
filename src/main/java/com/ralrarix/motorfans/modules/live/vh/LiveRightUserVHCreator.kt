/*
 * Builds the list cell for a LiveRightUserVO2 row. createViewHolder inflates the layout, wraps the
 * binding in an anonymous holder and gives it the creator's itemInteract once. setData stores the
 * model, rebinds vh and vo and runs the pending bindings at once, so all row content comes from
 * the layout's binding expressions. The holder also acts as the reactive holder, and
 * getReactiveDataIfExist returns its current data.
 */
package com.ralrarix.motorfans.modules.live.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhLiveRightUserBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * itemInteract may be null, and one instance serves every holder created here.
 */
class LiveRightUserVHCreator(val itemInteract: LiveRightUserItemInteract?): ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<LiveRightUserVO2, AppVhLiveRightUserBinding> {
        val mBinding: AppVhLiveRightUserBinding = DataBindingUtil
                .inflate(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_live_right_user, parent, false)
        val vh = object : DataBindingViewHolder<LiveRightUserVO2, AppVhLiveRightUserBinding>(mBinding), IReactiveViewHolder<LiveRightUserVO2> {
            var mData: LiveRightUserVO2? = null

            override fun setData(data: LiveRightUserVO2?) {
                super.setData(data)
                mData = data
                mBinding.vh = this
                mBinding.vo = data
                // Runs the bindings synchronously so a rebound cell shows the new model by the
                // time setData returns.
                mBinding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out LiveRightUserVO2>? {
                // Returns null until setData has been called at least once.
                return mData
            }

            override fun onPropertyChanged(sender: Observable?, data: LiveRightUserVO2, fieldId: Int) {
            }
        }
        // Assigned before any data so layout expressions referring to vh and itemInteract already
        // resolve in an empty cell.
        mBinding.vh = vh
        mBinding.itemInteract = itemInteract

        return vh
    }
}
