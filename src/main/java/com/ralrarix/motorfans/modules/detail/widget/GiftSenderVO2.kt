/*
 * Wraps gift-sender DTOs as pandora list items that expose a uid, an avatar URL and an optional
 * rank. The companion builds ranked items from a list in list order, and the rank is shown only
 * when showRank was set.
 */
package com.ralrarix.motorfans.modules.detail.widget

import com.ralrarix.motorfans.api.coins.dto.GiftInfoEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

@Deprecated("不用了")
interface GiftSenderVO2 : DataSet.Data {
    val uid: Int
    val avatarUrl: String
    val displayRank: Int?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(val dto: GiftInfoEntity.GiftSender, val showRank: Boolean, var rank: Int) : GiftSenderVO2 {
        companion object {
            fun wrap(dto: GiftInfoEntity.GiftSender, showRank: Boolean, rank: Int): Impl = Impl(dto, showRank, rank)

            /**
             * A null list gives an empty result. Otherwise entries get ranks 1, 2, 3 and so on,
             * and adding stops once step exceeds count. For example, five senders with count 3
             * yield ranks 1 to 3, and a count of 0 or less yields nothing.
             */
            fun wrap(list: List<GiftInfoEntity.GiftSender>?, showRank: Boolean, count: Int): List<Impl> {
                if (null == list) return ArrayList()
                val result = ArrayList<Impl>()
                var step = 1
                list.forEach {
                    if (step > count) return@forEach

                    result.add(wrap(it, showRank, step))
                    step++
                }
                return result
            }
        }

        override val displayRank: Int?
            get() {
                // Null whenever showRank is false, whatever rank holds.
                return if (showRank) rank else null
            }

        override val uid: Int
            get() = dto.uid
        override val avatarUrl: String
            get() = dto.avatar ?: ""
    }
}
