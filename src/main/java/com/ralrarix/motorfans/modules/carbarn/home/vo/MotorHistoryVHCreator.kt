/*
 * Builds the view holder for one history row: a data-bound item whose inner horizontal
 * RecyclerView lists that row's history cards. Each holder creates its own Pandora data set and
 * adapter in its init block, and registers HistoryCardVO2.Impl there, before any data arrives.
 * setData copies the row's dataList into that nested set and then binds the row object. Card taps
 * go out through the same optional interact object that the row binding receives.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorHistoryBinding
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class MotorHistoryVHCreator(private val interact:MotorHistoryItemInteract?):ViewHolderCreator(){
    /**
     * Each call inflates a new binding with attachToRoot false, because the RecyclerView attaches
     * the item view itself.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorHistoryVO2, AppVhMotorHistoryBinding> {
        val binding = DataBindingUtil.inflate<AppVhMotorHistoryBinding>(LayoutInflater.from(parent.context), R.layout.app_vh_motor_history, parent, false)

        val holder = object : DataBindingViewHolder<MotorHistoryVO2, AppVhMotorHistoryBinding>(binding), IReactiveViewHolder<MotorHistoryVO2> {
            // Each holder owns its nested data set, so recycled rows never share a card list.
            private val dataSet= PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

            var mData: MotorHistoryVO2? = null

            init {
                // Only HistoryCardVO2.Impl items have a registered view holder in the nested list.
                dataSet.registerDVRelation(
                    HistoryCardVO2.Impl::class.java,
                    HistoryCardVHCreator(object : HistoryCardItemInteract {
                        override fun onItemClick(vo: HistoryCardVO2, pos: Int) {
                            // The card position is dropped, and when interact is null the tap does
                            // nothing.
                            interact?.onSingleClick(vo)
                        }

                    })
                )

                val adapter=RvAdapter2(dataSet)
                // Binding the real data set to the adapter makes later setData calls refresh the
                // nested list.
                Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), adapter)

                binding.recyclerHistory.run {
                    layoutManager= LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
                    setAdapter(adapter)
                }
            }

            override fun setData(data: MotorHistoryVO2?) {
                super.setData(data)
                // Kept so getReactiveDataIfExist can return the current row object.
                mData = data

                // With null data the nested list keeps its previous cards, while binding.vo
                // becomes null.
                if (data != null) {
                    dataSet.setData(data.dataList)
                }

                binding.vo = data
                // Applies the bindings at once, so a recycled row does not draw its old values
                // during layout.
                binding.executePendingBindings()

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MotorHistoryVO2>? {
                return mData
            }

            override fun onPropertyChanged(
                observable: Observable?,
                data: MotorHistoryVO2,
                i: Int
            ) {
            }
        }

        // The holder and interact are set once, when the holder is created, not on each bind.
        binding.vh = holder
        binding.itemInteract = interact
        return holder
    }

}
