/*
 * Builds the recycler-view holder for a left-side parts list row whose look shows whether its item
 * is selected. A click listener attached once at creation reports the holder's current item to an
 * optional PartsLeftItemInteract. setData stores the item and sets the row text from the item's
 * content name. It then styles the row as selected or normal from isSelect, pushes the holder and
 * item into the binding and flushes it.
 */
package com.zennerel.emotofine.refit.parts

import android.graphics.Typeface
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhPartsLeftBinding
import com.ralrarix.motorfans.modules.global.binding.backgroundRes
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class PartsLeftVHCreator(internal val itemInteract: PartsLeftItemInteract?) :
    ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<PartsLeftVO2, AppVhPartsLeftBinding> {
        val binding: AppVhPartsLeftBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_parts_left,
            parent,
            false
        )
        val dataBindingViewHolder = object :
            DataBindingViewHolder<PartsLeftVO2, AppVhPartsLeftBinding>(binding),
            IReactiveViewHolder<PartsLeftVO2> {

            var mData: PartsLeftVO2? = null

            init {
                // Reads mData at click time, so it reports the item setData last stored and
                // ignores taps made before the first one.
                binding.content?.setOnClickListener {
                    mData?.let { data -> itemInteract?.onClickListener(data) }
                }
            }

            override fun onPropertyChanged(
                sender: Observable?,
                data: PartsLeftVO2,
                propertyId: Int
            ) {
            }

            override fun setData(data: PartsLeftVO2?) {
                super.setData(data)
                mData = data
                // Falls back to an empty string when the item or its content is null, so a
                // recycled row drops the old text.
                binding.content.text = data?.content?.name ?: ""

                // Both branches set the background, text colour and typeface because a recycled
                // holder keeps the previous item's styling. For example, a row that showed a
                // selected item and is rebound to one with isSelect false goes back to the
                // unselected background, text colour and normal weight. A null item takes the
                // normal branch.
                if (mData!=null&&mData!!.isSelect) {
                    binding.content.backgroundRes(R.color.cffffff);
                    binding.content.setTextColor(ContextCompat.getColor(context,R.color.c26CC92));//设置字体颜色
                    binding.content.setTypeface(Typeface.DEFAULT_BOLD);//设置字体加粗

                } else {
                    binding.content.backgroundRes(R.color.cf6f6f6);
                    binding.content.setTextColor(ContextCompat.getColor(context,R.color.c111111));//设置字体颜色
                    binding.content.setTypeface(Typeface.DEFAULT);//设置正常

                }

                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out PartsLeftVO2>? {
                return this.mData
            }
        }
        // Set here as well as in setData so the layout's holder variable is filled before the
        // first setData.
        binding.vh      = dataBindingViewHolder
        binding.itemInteract = itemInteract
        return dataBindingViewHolder
    }
}
