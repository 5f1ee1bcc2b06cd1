/*
 * Creates the view holder for the first quick-access row on the mine page. createViewHolder
 * inflates the data-binding layout and returns an anonymous holder. On each setData the holder
 * stores the item, puts the shared interact on the binding and wires six tap targets, from creator
 * center to orders, to MineJumpUtils type keys sent through onItemClick. The holder offers the
 * stored item to the list as its reactive data.
 */
package com.ralrarix.motorfans.modules.mine.index.mine.vovh

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutEmMineQuickAccess1Binding
import com.ralrarix.motorfans.modules.mine.index.mine.utils.MineJumpUtils
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * itemInteract receives every tap from the holders this creator builds, so one instance serves all
 * of these rows.
 */
class EMMineQuickAccess1VHCreator(val itemInteract: EMMineQuickAccessInteract): ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<EMMineQuickAccess1VO,
            LayoutEmMineQuickAccess1Binding> {
        // Inflates without attaching to parent, because RecyclerView adds the item view itself;
        // the inflater comes from the tracking library's wrapper.
        val binding: LayoutEmMineQuickAccess1Binding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.layout_em_mine_quick_access_1,
                parent, false)
        return object : DataBindingViewHolder<EMMineQuickAccess1VO, LayoutEmMineQuickAccess1Binding>(binding),
                IReactiveViewHolder<EMMineQuickAccess1VO> {
            // The last item passed to setData; it is null until the first bind and is returned as
            // the reactive data.
            var mData: EMMineQuickAccess1VO?=null
            override fun onPropertyChanged(sender: Observable?, data: EMMineQuickAccess1VO?, propertyId: Int) {
            }

            override fun setData(data: EMMineQuickAccess1VO?) {
                super.setData(data)
                mData = data

                // The listeners are set again on every bind and replace the previous ones, so a
                // recycled holder keeps no stale handlers. Each of the six rows sends one type
                // key, and the interact handles it.
                binding.itemInteract = itemInteract
                //点击创作中心
                binding.llAction00.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        itemInteract.onItemClick(MineJumpUtils.TYPE_QUICK_ACCESS_CENTER)
                    }

                })
                //我的发布
                binding.llAction01.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        itemInteract.onItemClick(MineJumpUtils.TYPE_QUICK_ACCESS_PUBLISH)
                    }

                })
                //我喜欢的
                binding.llAction02.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        itemInteract.onItemClick(MineJumpUtils.TYPE_QUICK_ACCESS_LIKE)
                    }

                })
                //我的收藏
                binding.llAction03.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        itemInteract.onItemClick(MineJumpUtils.TYPE_QUICK_ACCESS_COLLECT)
                    }

                })
                //历史浏览记录
                binding.llAction04.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        itemInteract.onItemClick(MineJumpUtils.TYPE_QUICK_ACCESS_HISTORY)
                    }

                })
                //我的订单
                binding.llAction05.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        itemInteract.onItemClick(MineJumpUtils.TYPE_QUICK_ACCESS_ORDER)
                    }

                })
                // Applies the pending binding changes now instead of on the next frame, so the row
                // is up to date before it is drawn.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // This works because EMMineQuickAccess1VO extends ReactiveData; it returns null before
            // any data is set.
            override fun getReactiveDataIfExist(): ReactiveData<out EMMineQuickAccess1VO>? = mData
        }
    }
}
