/*
 * Holds one nearby-user avatar cell for MAdapter, passing gender and avatar to MotorGenderView and
 * showing the icon only when isRegionalKnight is true.
 */
package com.ralrarix.motorfans.modules.home.near2

import android.view.View
import android.widget.ImageView
import com.fenrovio.base.ui.EmittingView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.MotorGenderView
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.home.moment.topic.widget.vh.NearByUserItemVO2

class MViewHolder(
        itemView: View,
        margin: Int,
        val op: Int
) :
        EmittingView.ViewHolder(itemView, margin) {

    val icon: ImageView = itemView.findViewById(R.id.iv_icon)
    val genderView: MotorGenderView = itemView.findViewById(R.id.iv_left)

    /**
     * Used by MAdapter's bind logging; op is the position the holder was created for.
     */
    override fun toString(): String {
        return "MViewHolder(op=$op,nextm:$marginNext)"
    }

    fun setData(data: NearByUserItemVO2) {
        genderView.setData(data.gender.toString(), data.avatar)

        icon.setVisible(data.isRegionalKnight)
    }
}
