/*
 * Creates normal-task rows from an inflated binding. The local holder class captures the creator's
 * listMode, showMore and itemInteract, so every holder it builds shares those settings. Layout
 * tweaks and the more-click listener are applied once, when a holder is built. setData then
 * restyles the row for each item by whether it is the last one, and binds the holder and the item.
 */
package com.ralrarix.motorfans.mine.sign.vh

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhNormalTaskBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class NormalTaskVHCreator(val itemInteract: NormalTaskItemInteract?,
                          val listMode: Boolean = false,
                          val showMore: Boolean = false) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<NormalTaskVO2, AppVhNormalTaskBinding> {
        val c = DataBindingUtil.inflate<AppVhNormalTaskBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_normal_task, parent, false)

        class NormalTaskViewHolder(c: AppVhNormalTaskBinding) : DataBindingViewHolder<NormalTaskVO2, AppVhNormalTaskBinding>(c), IReactiveViewHolder<NormalTaskVO2> {

            var mData: NormalTaskVO2? = null

            init {
                // List mode drops the divider and all root padding. This runs only at
                // construction, so it cannot change per item.
                if (listMode) {
                    c.divider.gone()
                    c.viewRoot.setPadding(0, 0, 0, 0)
                }
                // With a null itemInteract the click does nothing.
                c.textMore.setOnClickListener { itemInteract?.onMoreClick() }
            }

            override fun onPropertyChanged(sender: Observable?, data: NormalTaskVO2, propertyId: Int) {
            }

            override fun setData(data: NormalTaskVO2?) {
                super.setData(data)
                this.mData = data
                data?.let {
                    c.apply {
                        // The last row may show the more link, only when showMore is set, and gets
                        // the bottom-rounded background. Other rows always hide the link and use a
                        // flat color. Each branch sets both, so recycled holders do not carry over
                        // the previous row's state.
                        if (it.lastOneInList) {

                            if (showMore) {
                                textMore.visible()
                            } else {
                                textMore.gone()
                            }
                            viewRoot.setBackgroundResource(com.zennerel.emotofine.R.drawable.shape_color_primary_bottom_radius_10dp_night)
                        } else {
                            textMore.gone()
                            viewRoot.setBackgroundColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.cFFFFFF_292A30))
                        }
                    }
                }
                c.vh = this
                c.vo = data
                c.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out NormalTaskVO2>? {
                return mData
            }
        }

        val vh = NormalTaskViewHolder(c)
        c.vh = vh
        // The interaction callback is placed on the binding once here; setData does not set it
        // again.
        c.itemInteract = itemInteract
        return vh
    }
}
