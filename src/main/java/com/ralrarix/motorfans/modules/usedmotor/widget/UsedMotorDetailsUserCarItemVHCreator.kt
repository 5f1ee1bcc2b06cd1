/*
 * Builds view holders for one car card in the horizontal strip of the user's-car section.
 * createViewHolder inflates the card layout, creates the holder and puts both the holder and the
 * shared itemInteract callback into the binding. Each holder owns its own item tracking context,
 * which is chained under the creator's parentContext and handed to the layout as bp. setData loads
 * the first image and the brand and goods names, then stores the holder and the item in the
 * binding. It runs the pending bindings at once so the card shows the new item right away.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDetailsUserCarItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class UsedMotorDetailsUserCarItemVHCreator(val itemInteract: UsedMotorDetailsUserCarItemItemInteract?,
                                           val parentContext:BuryPointContextWrapper
                                           ) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UsedMotorDetailsUserCarItemVO2, AppVhUsedMotorDetailsUserCarItemBinding> {
        // attachToRoot is false because the RecyclerView adds the item view to the parent itself.
        val binding = DataBindingUtil.inflate<AppVhUsedMotorDetailsUserCarItemBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_used_motor_details_user_car_item, parent, false)
        val holder = UsedMotorDetailsUserCarItemViewHolder(this,binding)
        binding.vh = holder

        binding.itemInteract = itemInteract
        return holder
    }

    internal class UsedMotorDetailsUserCarItemViewHolder(creator: UsedMotorDetailsUserCarItemVHCreator,
                                                         binding: AppVhUsedMotorDetailsUserCarItemBinding)
        : DataBindingViewHolder<UsedMotorDetailsUserCarItemVO2, AppVhUsedMotorDetailsUserCarItemBinding>(binding),
            IReactiveViewHolder<UsedMotorDetailsUserCarItemVO2> {

        var mData: UsedMotorDetailsUserCarItemVO2? = null
        val buryPointContext = UsedMotorDetailsUserCarItemBuryPointContext()

        init {
            // The wrapper is chained once per holder, so a recycled holder keeps the same context
            // for every item it shows.
            buryPointContext.wrapBy(creator.parentContext)
            binding.bp = buryPointContext
        }

        override fun setData(vo: UsedMotorDetailsUserCarItemVO2?) {
            super.setData(vo)
            mData = vo
            // A null vo passes a null image path, and a null item passes null names below.
            ImageLoader.adapterLoadImg2(binding.ivTab1, vo?.getTabImg1(), 3)
            binding.tvTabName1.setBrandCarInfo(mData?.getCarportName(), mData?.getCarportGoodsName())

            // The holder is put into the binding again here, in addition to createViewHolder, so
            // the layout always sees this holder next to the current vo.
            binding.vh = this
            binding.vo = vo
            // This binds now rather than on the next frame, so a recycled holder does not briefly
            // show the previous card.
            binding.executePendingBindings()
        }

        //region reactive
        override fun getReactiveDataIfExist(): ReactiveData<out UsedMotorDetailsUserCarItemVO2>? {
            // Returns the last item given to setData, or null before the first call.
            return mData
        }

        override fun onPropertyChanged(observable: Observable?, data: UsedMotorDetailsUserCarItemVO2,
                                       propertyId: Int) {
            throw NotImplementedError("An operation is not implemented: not implemented")
        }

        /**
         * Double dispatch: the visitor gets this concrete holder type.
         */
        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }
        //endregion
    }
}
