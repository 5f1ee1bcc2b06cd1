/*
 * Describes one entrance item as an icon resource, a title and optional ad info. Impl holds these
 * values and keeps whatever reactive holder is bound to it. setToViewHolder hands the item itself
 * to the holder's setData.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import androidx.annotation.DrawableRes
import com.ralrarix.motorfans.business.bean.AdInfoBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UsedMotorMineEntranceItemVO2 : DataSet.Data, ReactiveData<UsedMotorMineEntranceItemVO2> {

    class Impl(@param:DrawableRes override val iconRes: Int, override val title: String,
            override val adData: AdInfoBean? = null) : UsedMotorMineEntranceItemVO2 {
        /**
         * Null until bindReactiveVh is called; unbindReactiveVh sets it back to null.
         */
        private var reactiveViewHolder: IReactiveViewHolder<UsedMotorMineEntranceItemVO2>? = null
        override fun bindReactiveVh(holder: IReactiveViewHolder<UsedMotorMineEntranceItemVO2>?) {
            this.reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }

    /**
     * 用来展示icon
     */
    val iconRes: Int
    /**
     * 用来展示文字
     */
    val title: String
    /**
     * When this is non-null, the row shows the ad's cover image and badge instead of iconRes.
     */
    val adData: AdInfoBean?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}
