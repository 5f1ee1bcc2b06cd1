/*
 * Binds one first-task item to its row. setData picks the row background, works out whether an
 * energy reward count is shown, and wires the read button to the creator's itemInteract. It then
 * pushes the holder and the item into the binding. mData keeps the last bound item for the click
 * handler and for getReactiveDataIfExist.
 */
package com.ralrarix.motorfans.mine.sign.vh

import android.view.View

import androidx.databinding.Observable

import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhFirstTaskBinding
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.zennerel.emotofine.R

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class FirstTaskViewHolder(
    private val binding: AppVhFirstTaskBinding,
    private val creator: FirstTaskVHCreator
) : DataBindingViewHolder<FirstTaskVO2, AppVhFirstTaskBinding>(binding),
    IReactiveViewHolder<FirstTaskVO2> {
    var mData: FirstTaskVO2? = null

    override fun setData(data: FirstTaskVO2?) {
        super.setData(data)
        mData = data
        data?.apply {
            if (onlyOneInList) {
                binding.viewRoot.setBackgroundResource(R.drawable.shape_color_primary_radius_10dp_night)
            } else {
                binding.viewRoot.setBackgroundResource(R.drawable.shape_color_primary_top_radius_10dp_night)
            }

            binding.energyCnt?.setVisible(mData?.showEnergyCnt==true)
        }

        binding.energyCnt?.apply {
            // The count is actEssayAward parsed as an integer, and it is used only when
            // showEnergyCnt is true. For example, "5" gives 5 and shows "+5", while null, "abc" or
            // a false flag give 0 and hide the view.
            val enc =takeIf { data?.showEnergyCnt == true }?.run {
                data?.item?.actEssayAward?.toIntOrNull()?:0
            } ?:0

            if (enc>0){
                visible()
                text="+${data?.item?.actEssayAward}"
            }else{
                gone()
            }
        }

        // When clicked, the listener reads mData rather than the data bound here, then hides the
        // count at once. The count shows again only if a later setData finds a positive award.
        binding.toReadBtn?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                mData?.apply {
                    creator.itemInteract?.onDoneClick(adapterPosition, this)
                }
                binding.energyCnt.gone()
            }

        })
        binding.vh = this
        binding.vo = data
        // Applies the bindings now instead of on the next frame, so a reused row does not briefly
        // show the previous item.
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun onPropertyChanged(sender: Observable?, data: FirstTaskVO2, propertyId: Int) {
    }

    override fun getReactiveDataIfExist(): ReactiveData<out FirstTaskVO2>? {
        return mData
    }
}
