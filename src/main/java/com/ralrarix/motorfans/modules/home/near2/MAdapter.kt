/*
 * Adapter for an EmittingView that shows nearby user avatars, capping the visible count at max and
 * mapping each slot to a data index that shifts with op. Each holder's margin depends on its
 * creation position and the item count, and that position is also stored in the holder.
 */
package com.ralrarix.motorfans.modules.home.near2

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenderen.android.log.L
import com.fenrovio.base.ui.EmittingView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.home.moment.topic.widget.vh.NearByUserItemVO2

class MAdapter(
        val data: List<NearByUserItemVO2>,
        var max: Int
) : EmittingView.Adapter<MViewHolder>() {
    fun getItem(position: Int, op: Int): Int {
        L.v("lmsg", "$position,$op")

        // Adding data.size * 2 keeps the sum non-negative before the modulo, since itemCount and
        // op % data.size never exceed data.size. Example: size 5, max 3, position 0 and op 1 give
        // (0+10-3-1)%5 = 1.
        val n = (position + data.size * 2 - getItemCount() - op % data.size) % data.size

        L.v("lmsg", "${data.size} getItem return:$n")
        return n
    }

    override fun onBindViewHolder(position: Int, op: Int, holder: MViewHolder) {
        L.v("lmsg", "onbind $position,$op,$holder")
        holder.setData(data[getItem(position, op)])
    }

    override fun onCreateViewHolder(position: Int, parent: ViewGroup): MViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        // The first item gets 30 when more than three items show, none for a single item, and -13
        // otherwise; later items get -13 except the last, which gets 0, all converted with toPx.
        val margin: Int = if (position == 0) {
            if (getItemCount() > 3) {
                (30).toPx(parent)
            } else if (getItemCount() == 1) {
                0
            } else {
                // 'negative' margin means 'reserved width'
                -(13).toPx(parent)
            }
        } else {
            if (position != getItemCount() - 1) {
                -(13).toPx(parent)
            } else {
                0
            }
        }
        return MViewHolder(
                inflater.inflate(
                        R.layout.app_widget_nearby_user_item,
                        parent,
                        false
                ),
                margin,
                position
        )
    }

    override fun getItemCount(): Int {
        return minOf(data.size, max)
    }

}
