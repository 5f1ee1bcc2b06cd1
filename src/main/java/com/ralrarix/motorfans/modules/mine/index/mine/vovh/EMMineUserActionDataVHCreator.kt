/*
 * Builds the list view holder for the user action-data row, which is bound through data binding to
 * an EMMineUserActionDataVO2. The creator sets the item interact on the binding once, when the
 * holder is created. Each setData sets the VO and the holder on the binding and executes pending
 * bindings right away. As an IReactiveViewHolder, the holder treats any property change from its
 * VO as a full rebind.
 */
package com.ralrarix.motorfans.modules.mine.index.mine.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhEMMineUserActionDataBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class EMMineUserActionDataVHCreator(val itemInteract: EMMineUserActionDataItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<EMMineUserActionDataVO2, AppVhEMMineUserActionDataBinding> {
        val binding = DataBindingUtil.inflate<AppVhEMMineUserActionDataBinding>(
            LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_e_m_mine_user_action_data, parent, false)

        val vh = object : DataBindingViewHolder<EMMineUserActionDataVO2, AppVhEMMineUserActionDataBinding>(binding), IReactiveViewHolder<EMMineUserActionDataVO2> {

            var mData: EMMineUserActionDataVO2? = null

            override fun onPropertyChanged(
                sender: Observable?,
                data: EMMineUserActionDataVO2,
                propertyId: Int,
            ) {
                // propertyId is ignored, so every notification, such as the id 0 sent when
                // newFanCount changes, rebinds the whole row.
                setData(data)
            }

            override fun setData(data: EMMineUserActionDataVO2?) {
                super.setData(data)
                mData = data

                binding.vo = data
                binding.vh = this
                binding.executePendingBindings()

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out EMMineUserActionDataVO2>? {
                return mData
            }

        }

        // The holder is set on the binding before any data arrives, and setData sets it again on
        // each bind.
        binding.vh = vh
        // Set only here, so the interact stays fixed for the life of this holder.
        binding.setItemInteract(this.itemInteract)
        return vh
    }
}
