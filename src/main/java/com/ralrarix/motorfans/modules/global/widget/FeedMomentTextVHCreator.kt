/*
 * Creates the view holder for a feed moment's text row, adding startPadding to the inflated start
 * padding. Each bind picks the text colour from the item's local read flag and subscribes to that
 * item's read changes. It then sets the binding's vo and runs pending bindings at once. When the
 * listener fires for the still-bound item, reloadData calls setData again, which recolours the
 * text and subscribes once more.
 */
package com.ralrarix.motorfans.modules.global.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFeedMomentTextBinding
import com.ralrarix.motorfans.modules.global.binding.textColor
import osp.leobert.android.pandora.rv.ViewHolderCreator

class FeedMomentTextVHCreator(private val itemInteract: FeedMomentTextItemInteract?,
                              private val startPadding: Int)
    : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup)
            : DataBindingViewHolder<FeedMomentTextVO2, AppVhFeedMomentTextBinding> {
        val dataBinding = DataBindingUtil.inflate<AppVhFeedMomentTextBinding>(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_feed_moment_text,
            parent,
            false)

        dataBinding.root.setPadding(dataBinding.root.paddingStart + startPadding,
            dataBinding.root.paddingTop,
            dataBinding.root.paddingEnd,
            dataBinding.root.paddingBottom)

        val vh = object : DataBindingViewHolder<FeedMomentTextVO2, AppVhFeedMomentTextBinding>(
            dataBinding) {

            var mData: FeedMomentTextVO2? = null


            override fun setData(vo: FeedMomentTextVO2?) {
                super.setData(vo)
                mData = vo
                // 判断本地是否已读
                if (vo?.getLocalRead() == true) {
                    dataBinding.vhMomentTextContent.textColor(com.zennerel.emotofine.R.color.c999999)
                } else {
                    dataBinding.vhMomentTextContent.textColor(com.zennerel.emotofine.R.color.th4)
                }


                // Registered on each bind for the newly bound data. When that item is marked read
                // while it is still bound here, the holder rebinds itself so the colour updates.
                // The lambda returns 0 as the listener's result.
                val boundItem = mData
                boundItem?.setLocalReadListener {
                    // Identity, not equality, is compared, so an equal but different object bound
                    // later does not trigger a reload.
                    if (mData === boundItem) {
                        reloadData()
                    }
                    0
                }
                dataBinding.vo = vo
                // Applies the new vo right away instead of on the next frame, so a rebind
                // triggered by the read listener shows at once.
                dataBinding.executePendingBindings()
            }

            /***
             * 重新绑定当前数据，以刷新已读状态
             */
            private fun reloadData() {
                setData(mData)
            }

        }

        dataBinding.vh = vh
        dataBinding.itemInteract = itemInteract

        return vh
    }
}
