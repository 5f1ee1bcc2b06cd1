/*
 * Builds list rows for daily game tasks: it inflates the task row layout, wraps it in an anonymous
 * reactive view holder and fills it from a RefitGameTaskVO2. The list machinery calls
 * createViewHolder once per row and setData each time a row is bound. setData writes the icon,
 * label and button image directly, then hands the holder and item to the layout's binding
 * variables.
 */
package com.zennerel.emotofine.refit.game

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhRefitGameTaskBinding
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RefitGameTaskVHCreator(val itemInteract: RefitGameTaskItemInteract?) :
    ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RefitGameTaskVO2, AppVhRefitGameTaskBinding> {
        val binding = DataBindingUtil.inflate<AppVhRefitGameTaskBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_refit_game_task,
            parent,
            false
        )

        val vh = object : DataBindingViewHolder<RefitGameTaskVO2, AppVhRefitGameTaskBinding>(binding),
            IReactiveViewHolder<RefitGameTaskVO2> {

            // Last item passed to setData, returned by getReactiveDataIfExist; null until the
            // first bind.
            var mData: RefitGameTaskVO2? = null

            override fun onPropertyChanged(
                sender: Observable?,
                data: RefitGameTaskVO2,
                propertyId: Int
            ) {

            }

            override fun setData(data: RefitGameTaskVO2?) {
                super.setData(data)
                mData = data
                // With a null item or null task info these views are left untouched, and only the
                // binding variables below change.
                if (data?.taskDayInfo != null) {
                    ImageLoader.adapterLoadImg(binding?.icon,data.taskDayInfo?.icon)
                    // The label is the name followed by progress; for example taskName Ride,
                    // compareTimes 2 and times 5 give Ride(2/5).
                    binding?.content?.text = "${data.taskDayInfo?.taskName}(${data.taskDayInfo?.compareTimes}/${data.taskDayInfo?.times})"
                    // Finished button art is used only when isCompareFlag() returns true; false or
                    // a null task info falls back to buttonImg.
                    if(data.taskDayInfo?.isCompareFlag() == true){
                        ImageLoader.adapterLoadImg(binding?.btn,data.taskDayInfo?.buttonImgFinished)
                    }else{
                        ImageLoader.adapterLoadImg(binding?.btn,data.taskDayInfo?.buttonImg)
                    }
                }
                binding.vh = this
                binding.vo = data
                // Applies the new vh and vo immediately rather than on the next frame, so a
                // recycled row does not briefly show the previous item.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<RefitGameTaskVO2>? {
                return mData
            }
        }
        // Set once at creation so the layout can reach the holder and the interaction callbacks
        // even before the first setData.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
