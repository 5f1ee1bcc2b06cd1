/*
 * Shows one row of the zone ranking from a ZoneRankVO2. setData binds the row, loads the avatar
 * through ImageLoader and sets up the level icon. The current item is kept in mData, and tapping
 * the avatar opens that user's profile page.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank

import android.view.View
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhZoneRankBinding
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder

class ZoneRankViewHolder(private val dataBinding: AppVhZoneRankBinding) : DataBindingViewHolder<ZoneRankVO2, AppVhZoneRankBinding>(dataBinding), IReactiveViewHolder<ZoneRankVO2> {

    /**
     * Read by onImageClick, so a tap always uses the item most recently passed to setData.
     */
    var mData: ZoneRankVO2? = null

    init {
        // tapping the avatar opens the user's profile
        dataBinding.img.setOnClickListener { view -> onImageClick(this, view) }
    }

    override fun onPropertyChanged(sender: Observable?, data: ZoneRankVO2, propertyId: Int) {
    }

    override fun setData(data: ZoneRankVO2?) {
        super.setData(data)
        this.mData = data

        dataBinding.vh = this
        dataBinding.vo = data

        ImageLoader.adapterLoadImg(dataBinding.img, data?.img)
        // Level arrives as a string. A missing or non-numeric value becomes null before it reaches
        // the icon.
        dataBinding.icon.initData(data?.level?.toIntOrNull(), data?.ownerType)

        dataBinding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ZoneRankVO2? {
        return mData
    }

    companion object {

        /**
         * The uid is parsed to an Int. A null item, a missing uid or a non-numeric uid opens the
         * profile page with 0.
         */
        fun onImageClick(holder: ZoneRankViewHolder, view: View) {
            UserBio2Activity.startActivity(holder.context, holder.mData?.uid?.toIntOrNull() ?: 0)
        }
    }
}
