/*
 * Builds data-bound view holders for recommended circle rows and links a checkbox to the item's
 * selected flag in both directions. setData stores the item, binds it to the layout and installs a
 * checkbox listener that writes isSelected. The item then reports the change as property 0, and
 * onPropertyChanged copies it back to the checkbox. The item finds this holder through
 * getReactiveDataIfExist, which returns the last item given to setData.
 */
package com.ralrarix.motorfans.modules.index.followuser.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRecommedCircleBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class RecommendCircleVHCreator(
    private val itemInteract: RecommendCircleItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup)
            : DataBindingViewHolder<RecommendCircleVO2, AppVhRecommedCircleBinding> {

        // Inflated without attaching to the parent, because the RecyclerView attaches item views
        // itself.
        val binding = DataBindingUtil.inflate<AppVhRecommedCircleBinding>(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_recommed_circle,
            parent, false
        )

        val vh = object : DataBindingViewHolder<RecommendCircleVO2, AppVhRecommedCircleBinding>(binding),
            IReactiveViewHolder<RecommendCircleVO2> {
            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun onPropertyChanged(
                observable: Observable?,
                data: RecommendCircleVO2,
                propertyId: Int
            ) {
                when (propertyId) {
                    // property id notified by RecommendCircleVO2.Impl when the selection changes
                    0 -> {
                        binding.checkBox.isChecked = data.isSelected
                    }
                }
            }

            override fun setData(data: RecommendCircleVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
                data?.apply {
                    // The listener is replaced on every setData, so a recycled holder writes only
                    // to the item it currently shows.
                    binding.checkBox.setOnCheckedChangeListener { button, checked ->
                        onCheckChanged(this, button, checked)
                    }
                }
                // Applies the new vo at once, so the row shows the right values before the next
                // frame.
                binding.executePendingBindings()
            }

            private fun onCheckChanged(
                vo: RecommendCircleVO2,
                button: CompoundButton?,
                checked: Boolean
            ) {
                vo.isSelected = checked
            }

            var mData: RecommendCircleVO2? = null
            override fun getReactiveDataIfExist(): ReactiveData<out RecommendCircleVO2>? {
                return mData
            }
        }

        // The holder and the callback are set once per holder here, not once per item.
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
