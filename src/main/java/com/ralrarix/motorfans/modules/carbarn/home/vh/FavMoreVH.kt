/*
 * A plain view holder for the "more" card. It inflates the section layout, sends every click on
 * the whole row to FavMoreItemInteract.onClick, and on bind only stores the value object. Creator
 * passes its non-null interaction to each holder it makes.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ViewHolderCreator

/**
 * Description: vh for 更多卡片
 *
 */
class FavMoreVH constructor(itemView: View, val itemInteract: FavMoreItemInteract?)
    : AbsViewHolder2<FavMoreVO>(itemView) {

    var mData: FavMoreVO? = null

    init {
        // The click ignores mData and the position, so it behaves the same for any bound
        // FavMoreVO, even before setData.
        itemView.setOnClickListener {
            itemInteract?.onClick()
        }
    }

    class Creator constructor(val itemInteract: FavMoreItemInteract)
        : ViewHolderCreator() {

        override fun createViewHolder(parent: ViewGroup?): IViewHolder<*> {
            // attachToRoot is false, so RecyclerView attaches the view itself.
            return FavMoreVH(
                LayoutInflater.from(parent?.context)
                    .inflate(R.layout.app_vh_index_motor_section2, parent,false),
                itemInteract
            )
        }

    }

    interface FavMoreItemInteract {

        fun onClick()

    }

    override fun setData(data: FavMoreVO?) {
        mData = data
    }

}
