/*
 * Adds a full-row view type for entries whose achvId is -4, with its own layout and binding. Every
 * other item is created and bound by MedalListAdapter.
 */
package com.ralrarix.motorfans.modules.mine.bio.fragment.adapter

import android.view.View
import android.view.ViewGroup
import com.zenderen.base.BaseRecyclerViewHolder
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.medal.adapter.MedalListAdapter
import com.ralrarix.motorfans.medal.vo.MedalEntity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder

class PersonMedalRecyclerAdapter(userId: Int) : MedalListAdapter(userId) {

    /**
     * The constructor parameter is not a property, so this copy keeps the id for comparing with
     * the signed-in user when binding.
     */
    private val userId2: Int = userId

    private val rideViewType = 3

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        return if (viewType == rideViewType) {
            BaseRecyclerViewHolder.createViewHolder(viewGroup, R.layout.item_bio_medal_ride)
        } else {
            super.onCreateViewHolder(viewGroup, viewType)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val type = getItem(position).achvId
        return if (type == -4) {
            rideViewType
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onBind(viewHolder: BaseRecyclerViewHolder, position: Int, item: MedalEntity) {
        // Derives the type from the position again, so binding matches the holder that
        // onCreateViewHolder made for that position.
        if (getItemViewType(position) == rideViewType) {
            viewHolder.getTextView(R.id.tv_distance).text = item.content
            // The ride-record link shows only when the profile being viewed belongs to the
            // signed-in user.
            viewHolder.getTextView(R.id.tv_my_ride_record).visibility = if (userId2 == IUserInfoHolder.userInfo.uid) View.VISIBLE else View.GONE
        } else {
            super.onBind(viewHolder, position, item)
        }
    }
}
