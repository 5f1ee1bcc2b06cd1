/*
 * Builds the view holder for one row of the outer list that shows the user's cars as a horizontal
 * strip. Each holder owns a Pandora data set that maps UsedMotorDetailsUserCarItemVO2.Impl to the
 * item creator, plus an RvAdapter2 over that set and a horizontal LinearLayoutManager on
 * recyclerMotor. All of this is set up once in init. setData wraps up to six entities from the
 * section's list into item objects and replaces the data set with them. The item creator gets a
 * UsedMotorDetailsUserCarVHCreatorItemInteract built from this creator, and it shares
 * parentContext for tracking.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDetailsUserCarBinding
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class UsedMotorDetailsUserCarVHCreator(val itemInteract: UsedMotorDetailsUserCarItemInteract?,
                                       val parentContext:BuryPointContextWrapper
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UsedMotorDetailsUserCarVO2, AppVhUsedMotorDetailsUserCarBinding> {
        val binding = DataBindingUtil.inflate<AppVhUsedMotorDetailsUserCarBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_used_motor_details_user_car, parent, false)
        val holder = UsedMotorDetailsUserCarViewHolder(this,binding)
        binding.vh = holder

        binding.itemInteract = itemInteract

        return holder
    }

    internal class UsedMotorDetailsUserCarViewHolder(creator: UsedMotorDetailsUserCarVHCreator,
                                                     binding: AppVhUsedMotorDetailsUserCarBinding)
        : DataBindingViewHolder<UsedMotorDetailsUserCarVO2, AppVhUsedMotorDetailsUserCarBinding>(binding),
            IReactiveViewHolder<UsedMotorDetailsUserCarVO2> {

        /**
         * Property changes are ignored, so the strip changes only through setData.
         */
        override fun onPropertyChanged(observable: Observable?, data: UsedMotorDetailsUserCarVO2, propertyId: Int) {

        }

        var mData: UsedMotorDetailsUserCarVO2? = null
        val buryPointContext = UsedMotorDetailsUserCarBuryPointContext()
        /**
         * Each row holder has its own data set and adapter, so two rows never share items.
         */
        private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

        init {
            // The relation is registered before the adapter is created, so the adapter can resolve
            // a creator for every Impl item it gets.
            dataSet.registerDVRelation(UsedMotorDetailsUserCarItemVO2.Impl::class.java,
                    UsedMotorDetailsUserCarItemVHCreator(
                            UsedMotorDetailsUserCarVHCreatorItemInteract(creator),creator.parentContext))

            val adapter = RvAdapter2(dataSet)
            // This links the real data set to the adapter, so setData on dataSet reaches the inner
            // list.
            Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
            binding.recyclerMotor.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
            binding.recyclerMotor.setAdapter(adapter)
        }


        override fun setData(vo: UsedMotorDetailsUserCarVO2?) {
            super.setData(vo)
            mData = vo
            // A null vo skips the rebuild, so the previous cars stay in the strip while binding.vo
            // becomes null.
            if (vo != null) {
                // at most 6 items are shown
                val list = ArrayList<DataSet.Data>()
                val modelList = vo.mList()
                list.clear()
                for (unit in modelList) {
                    // The size check runs before each add, so 10 entities give the first 6, 3 give
                    // all 3, and an empty list gives an empty strip.
                    if (list.size >= 6) {
                        break
                    }
                    list.add(UsedMotorDetailsUserCarItemVO2.Impl(unit))
                }
                // The whole set is replaced each time, so no cards from a previously bound section
                // remain.
                dataSet.setData(list)
            }

            binding.vo = vo
            binding.executePendingBindings()
        }

        //region reactive
        override fun getReactiveDataIfExist(): ReactiveData<out UsedMotorDetailsUserCarVO2>? {
            // Returns the last section given to setData, or null before the first call.
            return mData
        }


        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }
        //endregion
    }
}
